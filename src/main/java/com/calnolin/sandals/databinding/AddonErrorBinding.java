/*
 * Binds the addon_error layout, a LinearLayout root that doubles as the error modal, to fields for
 * its title, description and one button. The button is a LinearLayout container plus a
 * CustomTextView label. inflate creates the layout and delegates to bind. bind reuses the root for
 * the modal field, looks up the four children in order, and throws with the first missing ID.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

public final class AddonErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addonErrorModal;

  @NonNull
  public final CustomTextView addonErrorModalDescription;

  @NonNull
  public final CustomTextView addonErrorModalTitle;

  /**
   * This is only the button's container. Its label is addonModalErrorButtonText.
   */
  @NonNull
  public final LinearLayout addonModalErrorButton;

  @NonNull
  public final CustomTextView addonModalErrorButtonText;

  private AddonErrorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addonErrorModal,
      @NonNull CustomTextView addonErrorModalDescription,
      @NonNull CustomTextView addonErrorModalTitle,
      @NonNull LinearLayout addonModalErrorButton,
      @NonNull CustomTextView addonModalErrorButtonText) {
    this.rootView = rootView;
    this.addonErrorModal = addonErrorModal;
    this.addonErrorModalDescription = addonErrorModalDescription;
    this.addonErrorModalTitle = addonErrorModalTitle;
    this.addonModalErrorButton = addonModalErrorButton;
    this.addonModalErrorButtonText = addonModalErrorButtonText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddonErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the modal detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddonErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the modal root. Attaching then happens through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.addon_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddonErrorBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Casting here makes a non-LinearLayout root fail with ClassCastException before any child
      // is checked.
      LinearLayout addonErrorModal = (LinearLayout) rootView;

      // The description is checked before the title. If both are absent, the message names the
      // description.
      id = R.id.addon_error_modal_description;
      CustomTextView addonErrorModalDescription = ViewBindings.findChildViewById(rootView, id);
      if (addonErrorModalDescription == null) {
        break missingId;
      }

      id = R.id.addon_error_modal_title;
      CustomTextView addonErrorModalTitle = ViewBindings.findChildViewById(rootView, id);
      if (addonErrorModalTitle == null) {
        break missingId;
      }

      id = R.id.addon_modal_error_button;
      LinearLayout addonModalErrorButton = ViewBindings.findChildViewById(rootView, id);
      if (addonModalErrorButton == null) {
        break missingId;
      }

      id = R.id.addon_modal_error_button_text;
      CustomTextView addonModalErrorButtonText = ViewBindings.findChildViewById(rootView, id);
      if (addonModalErrorButtonText == null) {
        break missingId;
      }

      return new AddonErrorBinding((LinearLayout) rootView, addonErrorModal,
          addonErrorModalDescription, addonErrorModalTitle, addonModalErrorButton,
          addonModalErrorButtonText);
    }
    // Only the first missing ID is reported. Later children are never looked up once one lookup
    // fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
