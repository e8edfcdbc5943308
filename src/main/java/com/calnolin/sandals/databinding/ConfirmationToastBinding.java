/*
 * Binds the confirmation_toast layout: a RelativeLayout root and one CustomTextView child found by
 * id. bind returns the binding once that child is found, and otherwise throws a
 * NullPointerException naming the missing id.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

public final class ConfirmationToastBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as CustomTextView, so a view with this id that is not a CustomTextView fails with
   * ClassCastException when assigned in bind.
   */
  @NonNull
  public final CustomTextView message;

  /**
   * The same object as rootView, offered as a public field next to getRoot().
   */
  @NonNull
  public final RelativeLayout toast;

  private ConfirmationToastBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView message, @NonNull RelativeLayout toast) {
    this.rootView = rootView;
    this.message = message;
    this.toast = toast;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmationToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmationToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.confirmation_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmationToastBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.message;
      CustomTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The root is reused rather than looked up, so only the message id can lead to the exception
      // below.
      RelativeLayout toast = (RelativeLayout) rootView;

      return new ConfirmationToastBinding((RelativeLayout) rootView, message, toast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
