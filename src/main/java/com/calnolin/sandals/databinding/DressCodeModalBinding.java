/*
 * Binds the dress_code_modal layout: a LinearLayout root with a nested LinearLayout, two
 * ImageViews, a CustomTextView and a TextView looked up by id. The root is stored twice, as the
 * private rootView returned by getRoot and as the public dressCodeModal field. inflate always ends
 * in bind, which checks each child in order and throws a NullPointerException naming the first
 * missing id.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

public final class DressCodeModalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout closeModal;

  @NonNull
  public final ImageView dressCodeImage;

  /**
   * Same object as the root; set from rootView in bind, not looked up.
   */
  @NonNull
  public final LinearLayout dressCodeModal;

  @NonNull
  public final ImageView logoChevron;

  @NonNull
  public final CustomTextView modalDescription;

  @NonNull
  public final TextView modalTitle;

  private DressCodeModalBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout closeModal,
      @NonNull ImageView dressCodeImage, @NonNull LinearLayout dressCodeModal,
      @NonNull ImageView logoChevron, @NonNull CustomTextView modalDescription,
      @NonNull TextView modalTitle) {
    this.rootView = rootView;
    this.closeModal = closeModal;
    this.dressCodeImage = dressCodeImage;
    this.dressCodeModal = dressCodeModal;
    this.logoChevron = logoChevron;
    this.modalDescription = modalDescription;
    this.modalTitle = modalTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DressCodeModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DressCodeModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the LinearLayout root itself, which bind needs;
    // parent is used only for layout params unless attachToParent adds the view below.
    View root = inflater.inflate(R.layout.dress_code_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DressCodeModalBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.close_modal;
      LinearLayout closeModal = ViewBindings.findChildViewById(rootView, id);
      if (closeModal == null) {
        break missingId;
      }

      id = R.id.dress_code_image;
      ImageView dressCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (dressCodeImage == null) {
        break missingId;
      }

      // No lookup is needed because this field is the root, so id keeps its previous value and
      // there is no missing-view case for it; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout dressCodeModal = (LinearLayout) rootView;

      id = R.id.logo_chevron;
      ImageView logoChevron = ViewBindings.findChildViewById(rootView, id);
      if (logoChevron == null) {
        break missingId;
      }

      id = R.id.modal_description;
      CustomTextView modalDescription = ViewBindings.findChildViewById(rootView, id);
      if (modalDescription == null) {
        break missingId;
      }

      id = R.id.modal_title;
      TextView modalTitle = ViewBindings.findChildViewById(rootView, id);
      if (modalTitle == null) {
        break missingId;
      }

      return new DressCodeModalBinding((LinearLayout) rootView, closeModal, dressCodeImage,
          dressCodeModal, logoChevron, modalDescription, modalTitle);
    }
    // Example: if close_modal, dress_code_image and logo_chevron are found but modal_description
    // is not, id is R.id.modal_description and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
