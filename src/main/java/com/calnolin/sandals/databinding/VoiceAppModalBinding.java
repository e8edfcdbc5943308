/*
 * Gives typed access to the six required child views of the voice_app_modal layout, whose root
 * must be a RelativeLayout. Callers inflate it through either inflate method or pass an existing
 * view to bind. bind looks up each id and throws on the first one missing; otherwise it builds the
 * binding, so every field is non-null on any instance.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;

public final class VoiceAppModalBinding implements ViewBinding {
  /**
   * Private, reached through getRoot, and typed as RelativeLayout because bind casts the given
   * view to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * modalButton is a LinearLayout, not a Button, and its text sits in the separate modalButtonText
   * view; no click handler is set here.
   */
  @NonNull
  public final LinearLayout modalButton;

  @NonNull
  public final TextView modalButtonText;

  @NonNull
  public final TextView modalDescription1;

  @NonNull
  public final TextView modalDescription2;

  @NonNull
  public final TextView modalDescription3;

  @NonNull
  public final TextView modalTitle;

  private VoiceAppModalBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout modalButton,
      @NonNull TextView modalButtonText, @NonNull TextView modalDescription1,
      @NonNull TextView modalDescription2, @NonNull TextView modalDescription3,
      @NonNull TextView modalTitle) {
    this.rootView = rootView;
    this.modalButton = modalButton;
    this.modalButtonText = modalButtonText;
    this.modalDescription1 = modalDescription1;
    this.modalDescription2 = modalDescription2;
    this.modalDescription3 = modalDescription3;
    this.modalTitle = modalTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceAppModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceAppModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the modal's own root; when attachToParent is
    // true the root is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.voice_app_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceAppModalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // The description views are checked in the order 1, 2, 3, so if only descriptions are absent
    // the message names the lowest-numbered missing one.
    missingId: {
      id = R.id.modal_button;
      LinearLayout modalButton = ViewBindings.findChildViewById(rootView, id);
      if (modalButton == null) {
        break missingId;
      }

      id = R.id.modal_button_text;
      TextView modalButtonText = ViewBindings.findChildViewById(rootView, id);
      if (modalButtonText == null) {
        break missingId;
      }

      id = R.id.modal_description_1;
      TextView modalDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (modalDescription1 == null) {
        break missingId;
      }

      id = R.id.modal_description_2;
      TextView modalDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (modalDescription2 == null) {
        break missingId;
      }

      id = R.id.modal_description_3;
      TextView modalDescription3 = ViewBindings.findChildViewById(rootView, id);
      if (modalDescription3 == null) {
        break missingId;
      }

      id = R.id.modal_title;
      TextView modalTitle = ViewBindings.findChildViewById(rootView, id);
      if (modalTitle == null) {
        break missingId;
      }

      // Reached only once all six lookups return non-null views; a root that is a ViewGroup but
      // not a RelativeLayout still throws ClassCastException at the cast.
      return new VoiceAppModalBinding((RelativeLayout) rootView, modalButton, modalButtonText,
          modalDescription1, modalDescription2, modalDescription3, modalTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
