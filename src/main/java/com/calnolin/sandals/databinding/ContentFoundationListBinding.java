/*
 * Wraps the content_foundation_list layout, whose root is a NestedScrollView: inflate builds the
 * tree and passes its root to bind, which finds seven required children by id and keeps them, with
 * the root, in public final fields. The scroll field is not looked up; it is the root itself, so
 * scroll and getRoot() return the same object. Any child missing from the tree makes bind throw
 * instead of returning a partly filled binding.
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

public final class ContentFoundationListBinding implements ViewBinding {
  /**
   * Same object as scroll; it is kept privately so getRoot can satisfy ViewBinding.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView categoriesFoundationRecyclerView;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final LinearLayout learnActivitiesLayout;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final CustomTextView logoTitle;

  /**
   * Alias of the root view rather than a separate child, set by a cast in bind.
   */
  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final CustomTextView subtitle;

  @NonNull
  public final CustomTextView title;

  private ContentFoundationListBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView categoriesFoundationRecyclerView, @NonNull ImageView headerImage,
      @NonNull LinearLayout learnActivitiesLayout, @NonNull ImageView logoImage,
      @NonNull CustomTextView logoTitle, @NonNull NestedScrollView scroll,
      @NonNull CustomTextView subtitle, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.categoriesFoundationRecyclerView = categoriesFoundationRecyclerView;
    this.headerImage = headerImage;
    this.learnActivitiesLayout = learnActivitiesLayout;
    this.logoImage = logoImage;
    this.logoTitle = logoTitle;
    this.scroll = scroll;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFoundationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no parent layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFoundationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only informs layout params here. Attaching is done by the addView below when
    // requested, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.content_foundation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentFoundationListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view breaks out with the id to report.
    int id;
    // The labelled block lets every failed lookup jump straight to the shared error path after it,
    // skipping the constructor call.
    missingId: {
      id = R.id.categories_foundation_recycler_view;
      RecyclerView categoriesFoundationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoriesFoundationRecyclerView == null) {
        break missingId;
      }

      id = R.id.header_image;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.learn_activities_layout;
      LinearLayout learnActivitiesLayout = ViewBindings.findChildViewById(rootView, id);
      if (learnActivitiesLayout == null) {
        break missingId;
      }

      id = R.id.logo_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.logo_title;
      CustomTextView logoTitle = ViewBindings.findChildViewById(rootView, id);
      if (logoTitle == null) {
        break missingId;
      }

      // No id lookup is needed because the root is the scroll view; id still holds logo_title's
      // value, but it is never read on this path. If the root is not a NestedScrollView, this cast
      // throws ClassCastException before subtitle and title are checked.
      NestedScrollView scroll = (NestedScrollView) rootView;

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

      return new ContentFoundationListBinding((NestedScrollView) rootView,
          categoriesFoundationRecyclerView, headerImage, learnActivitiesLayout, logoImage,
          logoTitle, scroll, subtitle, title);
    }
    // Only the first missing id is reported; for example, if title alone is absent, the message
    // names com.calnolin.sandals:id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
