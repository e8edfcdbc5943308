/*
 * Wraps a CoordinatorLayout-rooted layout that consists of three included sub-layouts held as
 * nested bindings, with no toolbar. Both inflate methods end in bind, which finds the three
 * required children by id and throws for the first one absent.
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

public final class ActivityOeeindexBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final BottomNavBarBinding bottomNavBar;

  @NonNull
  public final ContentOeeindexBinding oeeIndexLayout;

  /**
   * Receives the same cast root that getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TopNavBarBinding topNavBar;

  private ActivityOeeindexBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull BottomNavBarBinding bottomNavBar,
      @NonNull ContentOeeindexBinding oeeIndexLayout, @NonNull CoordinatorLayout rootView,
      @NonNull TopNavBarBinding topNavBar) {
    this.rootView_ = rootView_;
    this.bottomNavBar = bottomNavBar;
    this.oeeIndexLayout = oeeIndexLayout;
    this.rootView = rootView;
    this.topNavBar = topNavBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityOeeindexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOeeindexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, which bind requires.
    // Attaching is done separately when attachToParent is true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_oeeindex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOeeindexBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before every lookup so that after a break it still names the view that was
    // not found. For example, if oee_index_layout is missing, bottom_nav_bar has already been
    // bound and the message names oee_index_layout.
    missingId: {
      id = R.id.bottom_nav_bar;
      View bottomNavBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavBar == null) {
        break missingId;
      }
      BottomNavBarBinding bottomNavBarBinding = BottomNavBarBinding.bind(bottomNavBar);

      id = R.id.oee_index_layout;
      View oeeIndexLayout = ViewBindings.findChildViewById(rootView, id);
      if (oeeIndexLayout == null) {
        break missingId;
      }
      ContentOeeindexBinding oeeIndexLayoutBinding = ContentOeeindexBinding.bind(oeeIndexLayout);

      // This cast throws ClassCastException when the root is not a CoordinatorLayout, after the
      // bottom bar and content lookups have passed.
      CoordinatorLayout rootView_ = (CoordinatorLayout) rootView;

      id = R.id.top_nav_bar;
      View topNavBar = ViewBindings.findChildViewById(rootView, id);
      if (topNavBar == null) {
        break missingId;
      }
      TopNavBarBinding topNavBarBinding = TopNavBarBinding.bind(topNavBar);

      return new ActivityOeeindexBinding(rootView_, bottomNavBarBinding,
          oeeIndexLayoutBinding, rootView_, topNavBarBinding);
    }
    // Converts the int id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
