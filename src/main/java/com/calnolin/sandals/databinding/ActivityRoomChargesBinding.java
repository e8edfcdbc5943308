/*
 * Binds the activity_room_charges layout: a CoordinatorLayout root with a back-button section, a
 * list, a scroll view, an empty-state text, two total text views and two nav sections. Three of
 * these sections get nested bindings. Inflating always ends in bind, which resolves the nine child
 * ids in a fixed order. Each nested binding is built as soon as its view is found, and the method
 * returns an instance only if every id resolves. Otherwise it throws NullPointerException naming
 * the first id that was missing.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;

public final class ActivityRoomChargesBinding implements ViewBinding {
  /**
   * getRoot returns this field; bind passes the same cast root here and to rootView, so the two
   * refer to one object.
   */
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final BackToMainButtonBinding backButtonLayout;

  @NonNull
  public final BottomNavBarBinding bottomNavBar;

  /**
   * emptyView, roomChargesRecyclerView and the two total text views are all required. bind fails
   * if any is absent, even though the layout might show only some of them at a time.
   */
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView roomChargesRecyclerView;

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TopNavBarBinding topNavBar;

  @NonNull
  public final TextView totalChargesTextView;

  @NonNull
  public final TextView totalTextView;

  /**
   * Private, so every instance comes from bind with all ten arguments non-null; the first and
   * seventh are the same root view.
   */
  private ActivityRoomChargesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BackToMainButtonBinding backButtonLayout,
      @NonNull BottomNavBarBinding bottomNavBar, @NonNull TextView emptyView,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView roomChargesRecyclerView, @NonNull CoordinatorLayout rootView2,
      @NonNull TopNavBarBinding topNavBar, @NonNull TextView totalChargesTextView,
      @NonNull TextView totalTextView) {
    this.rootView_ = rootView;
    this.backButtonLayout = backButtonLayout;
    this.bottomNavBar = bottomNavBar;
    this.emptyView = emptyView;
    this.nestedScrollView = nestedScrollView;
    this.roomChargesRecyclerView = roomChargesRecyclerView;
    this.rootView = rootView2;
    this.topNavBar = topNavBar;
    this.totalChargesTextView = totalChargesTextView;
    this.totalTextView = totalTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityRoomChargesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomChargesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives layout params that match it, while attaching waits for attachToParent.
    // If that flag is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_room_charges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomChargesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if total_charges_text_view and total_text_view are both absent, all earlier lookups
    // and the three nested binds succeed. The block then breaks with id equal to
    // R.id.total_charges_text_view, because it is checked first.
    missingId: {
      id = R.id.back_button_layout;
      View backButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (backButtonLayout == null) {
        break missingId;
      }
      // Each nested bind runs on the found view before the next lookup, so an exception from it
      // propagates before bottom_nav_bar and later ids are searched.
      BackToMainButtonBinding backButtonLayoutBinding = BackToMainButtonBinding.bind(backButtonLayout);

      id = R.id.bottom_nav_bar;
      View bottomNavBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavBar == null) {
        break missingId;
      }
      BottomNavBarBinding bottomNavBarBinding = BottomNavBarBinding.bind(bottomNavBar);

      id = R.id.empty_view;
      // The generic lookup casts on assignment, so a view with this id but another class throws
      // ClassCastException here rather than breaking out of the block.
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.room_charges_recycler_view;
      RecyclerView roomChargesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (roomChargesRecyclerView == null) {
        break missingId;
      }

      // The cast happens before top_nav_bar and the two total views are searched, so a root that
      // is not a CoordinatorLayout fails ahead of those checks.
      CoordinatorLayout rootView2 = (CoordinatorLayout) rootView;

      id = R.id.top_nav_bar;
      View topNavBar = ViewBindings.findChildViewById(rootView, id);
      if (topNavBar == null) {
        break missingId;
      }
      TopNavBarBinding topNavBarBinding = TopNavBarBinding.bind(topNavBar);

      id = R.id.total_charges_text_view;
      TextView totalChargesTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalChargesTextView == null) {
        break missingId;
      }

      id = R.id.total_text_view;
      TextView totalTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalTextView == null) {
        break missingId;
      }

      return new ActivityRoomChargesBinding((CoordinatorLayout) rootView, backButtonLayoutBinding,
          bottomNavBarBinding, emptyView, nestedScrollView, roomChargesRecyclerView, rootView2,
          topNavBarBinding, totalChargesTextView, totalTextView);
    }
    // Only the break reaches here. getResourceName converts the numeric id into its
    // package:type/entry form, which the message then appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
