/*
 * Binds the confirmation_toast_addon layout: a RelativeLayout root holding a title TextView and a
 * message TextView. bind finds both children by id and then wraps the root, and a missing child
 * yields a NullPointerException naming its id.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;

public final class ConfirmationToastAddonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView messageAddon;

  @NonNull
  public final TextView titleAddon;

  /**
   * Set to rootView itself in bind, so toastAddon and getRoot() return the same object.
   */
  @NonNull
  public final RelativeLayout toastAddon;

  private ConfirmationToastAddonBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView messageAddon, @NonNull TextView titleAddon,
      @NonNull RelativeLayout toastAddon) {
    this.rootView = rootView;
    this.messageAddon = messageAddon;
    this.titleAddon = titleAddon;
    this.toastAddon = toastAddon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmationToastAddonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmationToastAddonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.confirmation_toast_addon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmationToastAddonBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The message is looked up before the title, so message_addon is the id reported when both
      // are absent.
      id = R.id.message_addon;
      TextView messageAddon = ViewBindings.findChildViewById(rootView, id);
      if (messageAddon == null) {
        break missingId;
      }

      id = R.id.title_addon;
      TextView titleAddon = ViewBindings.findChildViewById(rootView, id);
      if (titleAddon == null) {
        break missingId;
      }

      // The root is cast directly rather than looked up; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      RelativeLayout toastAddon = (RelativeLayout) rootView;

      return new ConfirmationToastAddonBinding((RelativeLayout) rootView, messageAddon, titleAddon,
          toastAddon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
