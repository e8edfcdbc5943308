/*
 * Gives typed access to the content_missing_points_thank_you layout: a LinearLayout root holding a
 * button layout, its label and three text views. inflate creates the views and bind validates
 * them. A missing child makes bind throw a NullPointerException that names the first absent id in
 * lookup order.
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

public final class ContentMissingPointsThankYouBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView backToMainButtonText;

  /**
   * A LinearLayout found by id inside the root, distinct from the root. Click handling, if any, is
   * set up by whoever holds this binding.
   */
  @NonNull
  public final LinearLayout backToPointsButton;

  /**
   * Same object as rootView, kept as a public field under the layout's name.
   */
  @NonNull
  public final LinearLayout contentMissingPointsThankYou;

  @NonNull
  public final CustomTextView text1;

  @NonNull
  public final CustomTextView text2;

  @NonNull
  public final CustomTextView title;

  private ContentMissingPointsThankYouBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView backToMainButtonText, @NonNull LinearLayout backToPointsButton,
      @NonNull LinearLayout contentMissingPointsThankYou, @NonNull CustomTextView text1,
      @NonNull CustomTextView text2, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.backToMainButtonText = backToMainButtonText;
    this.backToPointsButton = backToPointsButton;
    this.contentMissingPointsThankYou = contentMissingPointsThankYou;
    this.text1 = text1;
    this.text2 = text2;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMissingPointsThankYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMissingPointsThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_missing_points_thank_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMissingPointsThankYouBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in this order. A break jumps past the return to the throw with id naming the
    // child that was not found.
    missingId: {
      id = R.id.back_to_main_button_text;
      CustomTextView backToMainButtonText = ViewBindings.findChildViewById(rootView, id);
      if (backToMainButtonText == null) {
        break missingId;
      }

      id = R.id.back_to_points_button;
      LinearLayout backToPointsButton = ViewBindings.findChildViewById(rootView, id);
      if (backToPointsButton == null) {
        break missingId;
      }

      // Placed after two lookups, so a missing back_to_main_button_text or back_to_points_button
      // is reported before a root of the wrong type can cause a ClassCastException.
      LinearLayout contentMissingPointsThankYou = (LinearLayout) rootView;

      id = R.id.text1;
      CustomTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      CustomTextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ContentMissingPointsThankYouBinding((LinearLayout) rootView,
          backToMainButtonText, backToPointsButton, contentMissingPointsThankYou, text1, text2,
          title);
    }
    // Reached only by a break. Here id is always one of the five looked-up ids, never the root's
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
