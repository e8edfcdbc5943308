/*
 * Binds the views of a screen layout rooted at a CoordinatorLayout: a toolbar, a LinearLayout
 * progress view and three included layouts held as nested bindings. inflate with only an inflater
 * delegates with no parent. The three-argument form inflates, optionally attaches, then calls
 * bind. bind resolves the children in a fixed order and stops at the first missing id with a
 * NullPointerException that names it.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;

public final class ActivityOeecategoryResultsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final BottomNavBarBinding bottomNavBar;

  @NonNull
  public final ContentOeecategoryResultsBinding categoryResultsLayout;

  /**
   * Typed as LinearLayout, so the view under progress_view must be one or the lookup's implicit
   * cast fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout progressView;

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TopNavBarBinding topNavBar;

  private ActivityOeecategoryResultsBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull BottomNavBarBinding bottomNavBar,
      @NonNull ContentOeecategoryResultsBinding categoryResultsLayout,
      @NonNull LinearLayout progressView, @NonNull CoordinatorLayout rootView,
      @NonNull Toolbar toolbar, @NonNull TopNavBarBinding topNavBar) {
    this.rootView_ = rootView_;
    this.bottomNavBar = bottomNavBar;
    this.categoryResultsLayout = categoryResultsLayout;
    this.progressView = progressView;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.topNavBar = topNavBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityOeecategoryResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOeecategoryResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_oeecategory_results, parent, false);
    // Attachment happens only when asked; a true flag with a null parent throws here before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOeecategoryResultsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block is exited by break on the first null lookup, which skips the return. At
    // that point id holds the missing id, e.g. R.id.progress_view when that view is absent.
    missingId: {
      id = R.id.bottom_nav_bar;
      View bottomNavBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavBar == null) {
        break missingId;
      }
      BottomNavBarBinding bottomNavBarBinding = BottomNavBarBinding.bind(bottomNavBar);

      id = R.id.category_results_layout;
      View categoryResultsLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryResultsLayout == null) {
        break missingId;
      }
      // The included layout's own bind runs immediately, so any failure inside it surfaces before
      // progress_view, toolbar or top_nav_bar are checked.
      ContentOeecategoryResultsBinding categoryResultsLayoutBinding = ContentOeecategoryResultsBinding.bind(categoryResultsLayout);

      id = R.id.progress_view;
      LinearLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // rootView_ and the public rootView both receive this one cast reference.
      CoordinatorLayout rootView_ = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_nav_bar;
      View topNavBar = ViewBindings.findChildViewById(rootView, id);
      if (topNavBar == null) {
        break missingId;
      }
      TopNavBarBinding topNavBarBinding = TopNavBarBinding.bind(topNavBar);

      return new ActivityOeecategoryResultsBinding(rootView_,
          bottomNavBarBinding, categoryResultsLayoutBinding, progressView, rootView_,
          toolbar, topNavBarBinding);
    }
    // The numeric id is turned into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
