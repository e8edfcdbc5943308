/*
 * Binds the additional_guest_booking_label_item layout, a RelativeLayout holding one title
 * TextView. inflate builds the tree and passes its root to bind, which returns a binding when the
 * title is found and otherwise throws an exception naming the missing id.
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

public final class AdditionalGuestBookingLabelItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView title;

  private AdditionalGuestBookingLabelItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdditionalGuestBookingLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdditionalGuestBookingLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; the root is attached by hand and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.additional_guest_booking_label_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdditionalGuestBookingLabelItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title;
      // The single required lookup, so a null title is the only way to reach the exception below.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new AdditionalGuestBookingLabelItemBinding((RelativeLayout) rootView, title);
    }
    // getResourceName turns the missing id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
