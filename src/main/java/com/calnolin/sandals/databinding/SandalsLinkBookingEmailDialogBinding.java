/*
 * Binds the link-booking email dialog layout, which has a message and two button containers.
 * inflate loads R.layout.sandals_link_booking_email_dialog and calls bind. bind checks message,
 * negative_button and positive_button in that order, and returns the binding only if all three
 * exist.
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

public final class SandalsLinkBookingEmailDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final LinearLayout negativeButton;

  /**
   * Both action buttons are LinearLayout containers, so their labels or icons, if any, are
   * separate children that these fields do not expose.
   */
  @NonNull
  public final LinearLayout positiveButton;

  private SandalsLinkBookingEmailDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView message, @NonNull LinearLayout negativeButton,
      @NonNull LinearLayout positiveButton) {
    this.rootView = rootView;
    this.message = message;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SandalsLinkBookingEmailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SandalsLinkBookingEmailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in this call, so inflate returns the layout root rather than parent.
    // Attaching, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.sandals_link_booking_email_dialog, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SandalsLinkBookingEmailDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error path below,
    // skipping the constructor call.
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.negative_button;
      LinearLayout negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positive_button;
      LinearLayout positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; a different root element would throw
      // ClassCastException.
      return new SandalsLinkBookingEmailDialogBinding((LinearLayout) rootView, message,
          negativeButton, positiveButton);
    }
    // id holds the first ID whose lookup returned null, so the message names exactly one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
