/*
 * Binds the activity_non_ssgrequest_invitation_thank_you layout, whose two required children are
 * included layouts: the invitation thank-you content and a top navigation bar. bind finds each by
 * id, wraps it in its own binding class and returns both with the root. A missing child stops
 * binding with an exception that names its id.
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

public final class ActivityNonSsgrequestInvitationThankYouBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Binding for the included content layout; its inner views are reached through it.
   */
  @NonNull
  public final ContentNonSsgrequestInvitationThankYouBinding requestInvitationLayout;

  @NonNull
  public final TopNavBarBinding topNavBar;

  private ActivityNonSsgrequestInvitationThankYouBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentNonSsgrequestInvitationThankYouBinding requestInvitationLayout,
      @NonNull TopNavBarBinding topNavBar) {
    this.rootView = rootView;
    this.requestInvitationLayout = requestInvitationLayout;
    this.topNavBar = topNavBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNonSsgrequestInvitationThankYouBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent: no parent layout parameters, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNonSsgrequestInvitationThankYouBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so the return value is the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_non_ssgrequest_invitation_thank_you, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNonSsgrequestInvitationThankYouBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.request_invitation_layout;
      View requestInvitationLayout = ViewBindings.findChildViewById(rootView, id);
      if (requestInvitationLayout == null) {
        break missingId;
      }
      // The nested bind checks the content layout's own children and may throw first, before the
      // top bar is looked up.
      ContentNonSsgrequestInvitationThankYouBinding binding_requestInvitationLayout = ContentNonSsgrequestInvitationThankYouBinding.bind(requestInvitationLayout);

      id = R.id.top_nav_bar;
      View topNavBar = ViewBindings.findChildViewById(rootView, id);
      if (topNavBar == null) {
        break missingId;
      }
      TopNavBarBinding binding_topNavBar = TopNavBarBinding.bind(topNavBar);

      return new ActivityNonSsgrequestInvitationThankYouBinding((CoordinatorLayout) rootView,
          binding_requestInvitationLayout, binding_topNavBar);
    }
    // id holds whichever lookup failed, e.g. R.id.top_nav_bar if only the bar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
