/*
 * Wraps the content_included_activities_land_sports layout with a ScrollView root: inflate builds
 * the tree, and bind checks for three children (content, header_image and title) and keeps them in
 * public final fields. The scroll field is the root itself. If a child is missing, bind throws an
 * exception naming the first absent id.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

public final class ContentIncludedActivitiesLandSportsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CustomTextView content;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final CustomTextView title;

  private ContentIncludedActivitiesLandSportsBinding(@NonNull ScrollView rootView,
      @NonNull CustomTextView content, @NonNull ImageView headerImage, @NonNull ScrollView scroll,
      @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.content = content;
    this.headerImage = headerImage;
    this.scroll = scroll;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentIncludedActivitiesLandSportsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the caller is responsible for adding the returned root to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentIncludedActivitiesLandSportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is this layout's root for bind. The branch
    // below attaches when asked and throws if parent is null.
    View root = inflater.inflate(R.layout.content_included_activities_land_sports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentIncludedActivitiesLandSportsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view breaks out with the id to report.
    int id;
    missingId: {
      id = R.id.content;
      CustomTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.header_image;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      // The root is cast instead of looked up; a non-ScrollView root throws ClassCastException
      // before title is checked.
      ScrollView scroll = (ScrollView) rootView;

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all three lookups succeeded.
      return new ContentIncludedActivitiesLandSportsBinding((ScrollView) rootView, content,
          headerImage, scroll, title);
    }
    // For a tree with no header_image, the message names com.calnolin.sandals:id/header_image, and
    // title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
