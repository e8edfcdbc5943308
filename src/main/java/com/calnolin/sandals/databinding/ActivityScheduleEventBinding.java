/*
 * Exposes the activity_schedule_event layout as typed fields: a title, a description, time and
 * location rows, a nested scroll view, a spacer and an image area. inflate builds the tree, and
 * bind resolves each child by ID in a fixed order before the private constructor stores them. The
 * CoordinatorLayout root is stored twice: in the private root field returned by getRoot and in the
 * public rootView field, so callers reach the same object either way. A missing child aborts with
 * a NullPointerException naming its ID.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

public final class ActivityScheduleEventBinding implements ViewBinding {
  /**
   * Backing field for getRoot; it holds the same object as rootView below.
   */
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final TextView description;

  @NonNull
  public final RelativeLayout imageScrollerView;

  @NonNull
  public final LinearLayout locationLayout;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * The same instance as root, exposed publicly; bind fills both from casts of the one argument.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Space spaceView;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final CustomTextView title;

  private ActivityScheduleEventBinding(@NonNull CoordinatorLayout root,
      @NonNull TextView description, @NonNull RelativeLayout imageScrollerView,
      @NonNull LinearLayout locationLayout, @NonNull TextView locationTextView,
      @NonNull NestedScrollView nestedScrollView, @NonNull CoordinatorLayout rootView,
      @NonNull Space spaceView, @NonNull LinearLayout timeLayout, @NonNull TextView timeTextView,
      @NonNull CustomTextView title) {
    this.root = root;
    this.description = description;
    this.imageScrollerView = imageScrollerView;
    this.locationLayout = locationLayout;
    this.locationTextView = locationTextView;
    this.nestedScrollView = nestedScrollView;
    this.rootView = rootView;
    this.spaceView = spaceView;
    this.timeLayout = timeLayout;
    this.timeTextView = timeTextView;
    this.title = title;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityScheduleEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent gives layout params without receiving the view; when
    // attachToParent is true the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_schedule_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduleEventBinding bind(@NonNull View rootView) {
    int id;
    // Each check sets id first, so break missingId leaves the ID of the first view not found; the
    // checks run in the listed order and stop at the first miss.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image_scroller_view;
      RelativeLayout imageScrollerView = ViewBindings.findChildViewById(rootView, id);
      if (imageScrollerView == null) {
        break missingId;
      }

      id = R.id.location_layout;
      LinearLayout locationLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.location_text_view;
      TextView locationTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationTextView == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // The cast happens here, before space_view is looked up, so a root that is not a
      // CoordinatorLayout raises ClassCastException even if later views are missing.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.space_view;
      Space spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      id = R.id.time_layout;
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.time_text_view;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The first and seventh arguments are both the root: one cast inline for root, and the local
      // coordinatorLayout for rootView.
      return new ActivityScheduleEventBinding((CoordinatorLayout) rootView, description,
          imageScrollerView, locationLayout, locationTextView, nestedScrollView, coordinatorLayout, spaceView,
          timeLayout, timeTextView, title);
    }
    // Turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
