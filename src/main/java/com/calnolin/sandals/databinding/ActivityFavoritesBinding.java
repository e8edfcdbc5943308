/*
 * Binds the activity_favorites layout, a CoordinatorLayout root with three included layouts:
 * bottom nav bar, favorites content and top nav bar. inflate produces the view tree and calls
 * bind, which resolves each included view by ID, wraps it in its own binding class and assembles
 * the result through the private constructor. The root is exposed twice, through getRoot and
 * through the public rootView field, both pointing at the same view. If an ID cannot be found,
 * bind throws a NullPointerException naming it.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;

public final class ActivityFavoritesBinding implements ViewBinding {
  /**
   * Backs getRoot; bind passes the same cast root here and to the public rootView field.
   */
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final BottomNavBarBinding bottomNavBar;

  @NonNull
  public final ContentFavoritesBinding favoritesLayout;

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TopNavBarBinding topNavBar;

  private ActivityFavoritesBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull BottomNavBarBinding bottomNavBar, @NonNull ContentFavoritesBinding favoritesLayout,
      @NonNull CoordinatorLayout rootView, @NonNull TopNavBarBinding topNavBar) {
    this.rootView_ = rootView_;
    this.bottomNavBar = bottomNavBar;
    this.favoritesLayout = favoritesLayout;
    this.rootView = rootView;
    this.topNavBar = topNavBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in this call so the returned view is the layout root; when attachToParent
    // is true, a non-null parent is required for addView.
    View root = inflater.inflate(R.layout.activity_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoritesBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being searched, so a break exits with it naming the first missing
    // view; top_nav_bar is checked last.
    missingId: {
      id = R.id.bottom_nav_bar;
      View bottomNavBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavBar == null) {
        break missingId;
      }
      BottomNavBarBinding binding_bottomNavBar = BottomNavBarBinding.bind(bottomNavBar);

      id = R.id.favorites_layout;
      View favoritesLayout = ViewBindings.findChildViewById(rootView, id);
      if (favoritesLayout == null) {
        break missingId;
      }
      ContentFavoritesBinding binding_favoritesLayout = ContentFavoritesBinding.bind(favoritesLayout);

      // The cast comes before the top_nav_bar lookup, so a root that is not a CoordinatorLayout
      // throws ClassCastException even when that later view exists.
      CoordinatorLayout rootView_ = (CoordinatorLayout) rootView;

      id = R.id.top_nav_bar;
      View topNavBar = ViewBindings.findChildViewById(rootView, id);
      if (topNavBar == null) {
        break missingId;
      }
      TopNavBarBinding binding_topNavBar = TopNavBarBinding.bind(topNavBar);

      // Both root parameters receive the same object: the first cast directly and rootView_ from
      // the earlier cast.
      return new ActivityFavoritesBinding((CoordinatorLayout) rootView, binding_bottomNavBar,
          binding_favoritesLayout, rootView_, binding_topNavBar);
    }
    // For example, a missing favorites_layout leaves id at R.id.favorites_layout, so the message
    // ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
