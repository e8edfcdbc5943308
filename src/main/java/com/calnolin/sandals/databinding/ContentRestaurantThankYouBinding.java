/*
 * Gives typed access to the views of the content_restaurant_thank_you layout, whose root is a
 * RelativeLayout. Both inflate overloads end in bind. bind looks up each required child by id in a
 * fixed order. It then either builds the binding through the private constructor or throws, naming
 * the first id it could not find.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;

public final class ContentRestaurantThankYouBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding built from the child with id back_button_layout, not the child view itself.
   */
  @NonNull
  public final BackToMainButtonBinding backButtonLayout;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final ScrollView scroll;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private ContentRestaurantThankYouBinding(@NonNull RelativeLayout rootView,
      @NonNull BackToMainButtonBinding backButtonLayout, @NonNull TextView description,
      @NonNull TextView pageTitle, @NonNull ScrollView scroll) {
    this.rootView = rootView;
    this.backButtonLayout = backButtonLayout;
    this.description = description;
    this.pageTitle = pageTitle;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentRestaurantThankYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentRestaurantThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params for the root, and
    // attaching is done separately below. Passing attachToParent true with a null parent therefore
    // fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.content_restaurant_thank_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentRestaurantThankYouBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out to report the id that was missing.
    int id;
    missingId: {
      View backButtonLayout;
      id = R.id.back_button_layout;
      backButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (backButtonLayout == null) {
        break missingId;
      }
      BackToMainButtonBinding binding_backButtonLayout = BackToMainButtonBinding.bind(backButtonLayout);

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root, so any other root type throws ClassCastException
      // even after every child was found.
      return new ContentRestaurantThankYouBinding((RelativeLayout) rootView, binding_backButtonLayout,
          description, pageTitle, scroll);
    }
    // Reached only by a break, with id holding the lookup that failed. If description is absent,
    // id is R.id.description and the message ends with a name of the form package:id/description.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
