/*
 * Holds typed references to the views of the activity_resort_deals_info layout under a
 * CoordinatorLayout root: description and title text, a header image, a nested scroll view and a
 * Space. inflate builds the layout and hands it to bind. bind resolves the five IDs in a fixed
 * order and stops at the first missing one with a NullPointerException that carries that ID's
 * resource name.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

public final class ActivityResortDealsInfoBinding implements ViewBinding {
  /**
   * Backs getRoot; the only constructor call passes the same root for this field and for rootView.
   */
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Space spaceView;

  @NonNull
  public final CustomTextView title;

  private ActivityResortDealsInfoBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull TextView description, @NonNull ImageView headerImage,
      @NonNull NestedScrollView nestedScrollView, @NonNull CoordinatorLayout rootView,
      @NonNull Space spaceView, @NonNull CustomTextView title) {
    this.rootView_ = rootView_;
    this.description = description;
    this.headerImage = headerImage;
    this.nestedScrollView = nestedScrollView;
    this.rootView = rootView;
    this.spaceView = spaceView;
    this.title = title;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityResortDealsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResortDealsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView below attaches the root instead of the inflater; passing true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_resort_deals_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResortDealsInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.header_image;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // The cast comes after the first three lookups but before space_view and title. A root that
      // is not a CoordinatorLayout therefore fails with ClassCastException here, even when title
      // is also missing.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.space_view;
      Space spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      // title must be a CustomTextView, while description is looked up as a plain TextView.
      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityResortDealsInfoBinding(root, description,
          headerImage, nestedScrollView, root, spaceView, title);
    }
    // Only a break reaches this line, so id is the ID that failed; for a missing title the message
    // ends in a name of the form package:id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
