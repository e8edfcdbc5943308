/*
 * Wraps the feedback thank-you screen's layout in typed fields: a CoordinatorLayout root holding a
 * toolbar and three included layouts. Both inflate overloads end in bind. bind finds each required
 * view under the root, wraps each included layout in its own binding and builds the instance. If
 * any view cannot be found, bind throws a NullPointerException that names that view's resource.
 * All fields are final, so the references stay fixed once bind returns.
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

import com.calnolin.sandals.R;

public final class ActivityFeedbackThankyouBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomNavBarBinding bottomNavBar;

  @NonNull
  public final ContentFeedbackThankyouBinding feedbackThankYou;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TopNavBarBinding topNavBar;

  private ActivityFeedbackThankyouBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomNavBarBinding bottomNavBar,
      @NonNull ContentFeedbackThankyouBinding feedbackThankYou, @NonNull Toolbar toolbar,
      @NonNull TopNavBarBinding topNavBar) {
    this.rootView = rootView;
    this.bottomNavBar = bottomNavBar;
    this.feedbackThankYou = feedbackThankYou;
    this.toolbar = toolbar;
    this.topNavBar = topNavBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout that bind received; the cast in bind is what guarantees this
    // type.
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackThankyouBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackThankyouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater uses parent only for layout params, and the attach step
    // below does the adding. When attachToParent is true, parent must be non-null for addView to
    // succeed.
    View root = inflater.inflate(R.layout.activity_feedback_thankyou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackThankyouBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception can name the one that is missing.
    int id;
    // Lookups run in the order written, and the first null breaks straight to the throw. For
    // example, if both toolbar and top_nav_bar are absent, the message names toolbar and
    // top_nav_bar is never searched.
    missingId: {
      id = R.id.bottom_nav_bar;
      View bottomNavBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavBar == null) {
        break missingId;
      }
      // The included layout's view is wrapped in its own binding as soon as it is found, before
      // the next lookup starts.
      BottomNavBarBinding binding_bottomNavBar = BottomNavBarBinding.bind(bottomNavBar);

      id = R.id.feedback_thank_you;
      View feedbackThankYou = ViewBindings.findChildViewById(rootView, id);
      if (feedbackThankYou == null) {
        break missingId;
      }
      ContentFeedbackThankyouBinding binding_feedbackThankYou = ContentFeedbackThankyouBinding.bind(feedbackThankYou);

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

      // The cast throws ClassCastException if the layout's root is not a CoordinatorLayout; all
      // four lookups have already succeeded by this point.
      return new ActivityFeedbackThankyouBinding((CoordinatorLayout) rootView, binding_bottomNavBar,
          binding_feedbackThankYou, toolbar, binding_topNavBar);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
