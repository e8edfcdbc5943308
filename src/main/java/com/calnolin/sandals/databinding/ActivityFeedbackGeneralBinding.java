/*
 * Binds the activity_feedback_general layout: a CoordinatorLayout root with a toolbar, a circular
 * progress view and included bottom nav bar, general feedback content and top nav bar. inflate
 * creates the view tree and passes its root to bind. bind finds each child by ID, wraps the
 * included ones in their own binding classes and builds the object through the private
 * constructor. Callers use the public fields for the individual parts and getRoot for the whole
 * screen. A child that cannot be found makes bind throw a NullPointerException naming its ID.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.calnolin.sandals.R;

public final class ActivityFeedbackGeneralBinding implements ViewBinding {
  /**
   * Private and served only by getRoot; no public root field exists in this binding.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomNavBarBinding bottomNavBar;

  @NonNull
  public final ContentFeedbackGeneralBinding feedbackGeneralLayout;

  @NonNull
  public final CircularProgressView progressView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TopNavBarBinding topNavBar;

  private ActivityFeedbackGeneralBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomNavBarBinding bottomNavBar,
      @NonNull ContentFeedbackGeneralBinding feedbackGeneralLayout,
      @NonNull CircularProgressView progressView, @NonNull Toolbar toolbar,
      @NonNull TopNavBarBinding topNavBar) {
    this.rootView = rootView;
    this.bottomNavBar = bottomNavBar;
    this.feedbackGeneralLayout = feedbackGeneralLayout;
    this.progressView = progressView;
    this.toolbar = toolbar;
    this.topNavBar = topNavBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to parent only when asked, so bind always sees the
    // layout root; a null parent with attachToParent true makes addView fail.
    View root = inflater.inflate(R.layout.activity_feedback_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackGeneralBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup id is set to the ID being searched; on a miss the break carries that
    // value to the code after the block, so only the first missing ID in this order is reported.
    missingId: {
      id = R.id.bottom_nav_bar;
      View bottomNavBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavBar == null) {
        break missingId;
      }
      // Wrapped immediately after the lookup, before later children are checked, so this nested
      // bind runs even if a later child turns out to be missing.
      BottomNavBarBinding binding_bottomNavBar = BottomNavBarBinding.bind(bottomNavBar);

      id = R.id.feedback_general_layout;
      View feedbackGeneralLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackGeneralLayout == null) {
        break missingId;
      }
      ContentFeedbackGeneralBinding binding_feedbackGeneralLayout = ContentFeedbackGeneralBinding.bind(feedbackGeneralLayout);

      id = R.id.progress_view;
      // The progress indicator is a plain view here, not an included layout, so it is stored
      // without a nested binding.
      CircularProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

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
      TopNavBarBinding binding_topNavBar = TopNavBarBinding.bind(topNavBar);

      // The root cast throws ClassCastException if the layout root is not a CoordinatorLayout, and
      // runs only after every child was found.
      return new ActivityFeedbackGeneralBinding((CoordinatorLayout) rootView, binding_bottomNavBar,
          binding_feedbackGeneralLayout, progressView, toolbar, binding_topNavBar);
    }
    // Example: with no toolbar view, id remains R.id.toolbar and the exception message ends with
    // that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
