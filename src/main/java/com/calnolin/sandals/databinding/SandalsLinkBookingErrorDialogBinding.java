/*
 * Binds the link-booking error dialog layout. inflate loads
 * R.layout.sandals_link_booking_error_dialog and hands its root to bind. bind requires
 * description, message and positive_button below that root, and stores them in public final fields
 * of a new binding.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;

public final class SandalsLinkBookingErrorDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView message;

  @NonNull
  public final LinearLayout positiveButton;

  private SandalsLinkBookingErrorDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView description, @NonNull TextView message,
      @NonNull LinearLayout positiveButton) {
    this.rootView = rootView;
    this.description = description;
    this.message = message;
    this.positiveButton = positiveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SandalsLinkBookingErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SandalsLinkBookingErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attach false gives the root the parent's layout params and
    // returns the root itself, which is the view bind expects.
    View root = inflater.inflate(R.layout.sandals_link_booking_error_dialog, parent, false);
    if (attachToParent) {
      // Only when attachToParent is true is the root added to parent, so parent must be non-null
      // in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SandalsLinkBookingErrorDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order description, message, positive_button. If both description and
    // message are missing, id still holds R.id.description at the break, and that is the one
    // reported.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.positive_button;
      LinearLayout positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other type throws
      // ClassCastException before a binding exists.
      return new SandalsLinkBookingErrorDialogBinding((LinearLayout) rootView, description, message,
          positiveButton);
    }
    // getResourceName expands id into its package-qualified name, such as
    // <package>:id/description, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
