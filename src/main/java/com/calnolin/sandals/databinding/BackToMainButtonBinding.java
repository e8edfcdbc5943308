/*
 * Binds the back_to_main_button layout, where the root LinearLayout is itself the button and holds
 * one CustomTextView for its label. The inflate overloads build the tree and defer to bind. bind
 * reuses the root as backToMainButton without a lookup, then finds the label by id, throwing a
 * NullPointerException naming it if it is absent.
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

public final class BackToMainButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, so getRoot and this field return one view.
   */
  @NonNull
  public final LinearLayout backToMainButton;

  @NonNull
  public final CustomTextView backToMainButtonText;

  private BackToMainButtonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout backToMainButton, @NonNull CustomTextView backToMainButtonText) {
    this.rootView = rootView;
    this.backToMainButton = backToMainButton;
    this.backToMainButtonText = backToMainButtonText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackToMainButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackToMainButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.back_to_main_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackToMainButtonBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on a miss, id holds the missing one.
    int id;
    missingId: {
      // The root is cast rather than looked up, so no id check exists for it; a root that is not a
      // LinearLayout throws ClassCastException before the label is searched.
      LinearLayout backToMainButton = (LinearLayout) rootView;

      // The only lookup, so back_to_main_button_text is the only id the error can report.
      id = R.id.back_to_main_button_text;
      CustomTextView backToMainButtonText = ViewBindings.findChildViewById(rootView, id);
      if (backToMainButtonText == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as the button, so both fields share
      // one view.
      return new BackToMainButtonBinding((LinearLayout) rootView, backToMainButton,
          backToMainButtonText);
    }
    // The name is taken from the id of the label, since the root is never looked up by id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
