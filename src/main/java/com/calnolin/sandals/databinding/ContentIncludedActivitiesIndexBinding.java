/*
 * Wraps the content_included_activities_index layout, rooted in a NestedScrollView. inflate builds
 * the tree, and bind finds five required children (a recycler view, a daily activities layout, a
 * header image and two text views) and stores them in public final fields. scroll is the root
 * itself. A missing child ends bind with an exception naming the first absent id, so callers get
 * either a full binding or none.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

public final class ContentIncludedActivitiesIndexBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView categoriesRecyclerView;

  @NonNull
  public final LinearLayout dailyActivitiesLayout;

  @NonNull
  public final ImageView headerImage;

  /**
   * Same object as getRoot(), taken by a cast in bind rather than by a lookup.
   */
  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final CustomTextView subtitleNew;

  @NonNull
  public final CustomTextView title;

  private ContentIncludedActivitiesIndexBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView categoriesRecyclerView, @NonNull LinearLayout dailyActivitiesLayout,
      @NonNull ImageView headerImage, @NonNull NestedScrollView scroll,
      @NonNull CustomTextView subtitleNew, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.categoriesRecyclerView = categoriesRecyclerView;
    this.dailyActivitiesLayout = dailyActivitiesLayout;
    this.headerImage = headerImage;
    this.scroll = scroll;
    this.subtitleNew = subtitleNew;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentIncludedActivitiesIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the returned tree is detached, and its root gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentIncludedActivitiesIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the inflated root that bind expects;
    // attachment follows below if requested.
    View root = inflater.inflate(R.layout.content_included_activities_index, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentIncludedActivitiesIndexBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view breaks out with the id to report.
    int id;
    missingId: {
      id = R.id.categories_recycler_view;
      RecyclerView categoriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoriesRecyclerView == null) {
        break missingId;
      }

      id = R.id.daily_activities_layout;
      LinearLayout dailyActivitiesLayout = ViewBindings.findChildViewById(rootView, id);
      if (dailyActivitiesLayout == null) {
        break missingId;
      }

      id = R.id.header_image;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here, after header_image and before
      // subtitleNew are checked.
      NestedScrollView scroll = (NestedScrollView) rootView;

      // Looked up as subtitleNew; a missing view here is reported as
      // com.calnolin.sandals:id/subtitleNew.
      id = R.id.subtitleNew;
      CustomTextView subtitleNew = ViewBindings.findChildViewById(rootView, id);
      if (subtitleNew == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ContentIncludedActivitiesIndexBinding((NestedScrollView) rootView,
          categoriesRecyclerView, dailyActivitiesLayout, headerImage, scroll, subtitleNew, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
