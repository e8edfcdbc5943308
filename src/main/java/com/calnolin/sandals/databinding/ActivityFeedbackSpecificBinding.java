/*
 * Binds the activity_feedback_specific layout: a CoordinatorLayout root with a toolbar, a circular
 * progress view and included bottom nav bar, specific feedback content and top nav bar. inflate
 * builds the view tree and passes its root to bind, which looks up each child by ID, wraps the
 * included layouts in their own bindings and calls the private constructor. The included content
 * sits under R.id.feedback_layout and is wrapped by ContentFeedbackSpecificBinding. A missing
 * child makes bind throw a NullPointerException naming its ID.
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

public final class ActivityFeedbackSpecificBinding implements ViewBinding {
  /**
   * The only root reference, handed out by getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomNavBarBinding bottomNavBar;

  @NonNull
  public final ContentFeedbackSpecificBinding feedbackLayout;

  @NonNull
  public final CircularProgressView progressView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TopNavBarBinding topNavBar;

  private ActivityFeedbackSpecificBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomNavBarBinding bottomNavBar,
      @NonNull ContentFeedbackSpecificBinding feedbackLayout,
      @NonNull CircularProgressView progressView, @NonNull Toolbar toolbar,
      @NonNull TopNavBarBinding topNavBar) {
    this.rootView = rootView;
    this.bottomNavBar = bottomNavBar;
    this.feedbackLayout = feedbackLayout;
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
  public static ActivityFeedbackSpecificBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackSpecificBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the result as the layout root rather than the parent; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_feedback_specific, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackSpecificBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup so that a break out of this labeled block leaves it on
    // the first view that was not found; views after it are never examined.
    missingId: {
      id = R.id.bottom_nav_bar;
      View bottomNavBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavBar == null) {
        break missingId;
      }
      BottomNavBarBinding binding_bottomNavBar = BottomNavBarBinding.bind(bottomNavBar);

      id = R.id.feedback_layout;
      View feedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLayout == null) {
        break missingId;
      }
      // The included content is wrapped before progress_view, toolbar and top_nav_bar are checked,
      // so this nested bind runs even if one of those turns out to be absent.
      ContentFeedbackSpecificBinding binding_feedbackLayout = ContentFeedbackSpecificBinding.bind(feedbackLayout);

      id = R.id.progress_view;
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

      // Casting the root throws ClassCastException for a root that is not a CoordinatorLayout;
      // this happens only after all five children were found.
      return new ActivityFeedbackSpecificBinding((CoordinatorLayout) rootView, binding_bottomNavBar,
          binding_feedbackLayout, progressView, toolbar, binding_topNavBar);
    }
    // For instance, if top_nav_bar is missing, id is R.id.top_nav_bar here and the message ends
    // with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
