/*
 * Gives typed access to the views of the content_online_checkin_thank_you layout. Both inflate
 * overloads end in bind, which can also be called on an existing view tree. bind looks up every
 * required child by id before it calls the private constructor, so a returned instance has no null
 * field, and a missing child ends in a NullPointerException.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

public final class ContentOnlineCheckinThankYouBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Wraps the view found under back_to_main_layout in its own binding, so that included layout's
   * children are reached through this object and not through fields of this class.
   */
  @NonNull
  public final BackToMainButtonBinding backToMainLayout;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final CustomTextView description;

  @NonNull
  public final CustomTextView subtitle;

  @NonNull
  public final CustomTextView title;

  private ContentOnlineCheckinThankYouBinding(@NonNull RelativeLayout rootView,
      @NonNull BackToMainButtonBinding backToMainLayout, @NonNull ImageView bgImage,
      @NonNull CustomTextView description, @NonNull CustomTextView subtitle,
      @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.backToMainLayout = backToMainLayout;
    this.bgImage = bgImage;
    this.description = description;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentOnlineCheckinThankYouBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentOnlineCheckinThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so the inflater can build layout params for it.
    // Attaching is done separately below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.content_online_checkin_thank_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentOnlineCheckinThankYouBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.back_to_main_layout;
      View backToMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (backToMainLayout == null) {
        break missingId;
      }
      BackToMainButtonBinding binding_backToMainLayout = BackToMainButtonBinding.bind(backToMainLayout);

      id = R.id.bg_image;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.description;
      CustomTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.subtitle;
      CustomTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new ContentOnlineCheckinThankYouBinding((RelativeLayout) rootView, binding_backToMainLayout,
          bgImage, description, subtitle, title);
    }
    // This is reached only through a break, with id still holding the lookup that failed. For a
    // missing title, the message ends in a resource name of the form package:id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
