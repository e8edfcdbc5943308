/*
 * Binds the enrollment success dialog layout. inflate loads
 * R.layout.sandals_enrollment_success_dialog and hands its root to bind, which finds the message
 * text and the positive button container by ID. The binding is returned only when both are found,
 * so its fields are never null.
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

public final class SandalsEnrollmentSuccessDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView message;

  /**
   * This is a LinearLayout container, not a Button, so any click listener is set on the whole row.
   */
  @NonNull
  public final LinearLayout positiveButton;

  private SandalsEnrollmentSuccessDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView message, @NonNull LinearLayout positiveButton) {
    this.rootView = rootView;
    this.message = message;
    this.positiveButton = positiveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SandalsEnrollmentSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SandalsEnrollmentSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params and still
    // returns the layout root for bind.
    View root = inflater.inflate(R.layout.sandals_enrollment_success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SandalsEnrollmentSuccessDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The message is looked up before positive_button. If both are absent, id still holds
    // R.id.message at the break, so the exception names message.
    missingId: {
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

      return new SandalsEnrollmentSuccessDialogBinding((LinearLayout) rootView, message,
          positiveButton);
    }
    // This is reached only through a break. It turns the numeric id into its resource name for the
    // NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
