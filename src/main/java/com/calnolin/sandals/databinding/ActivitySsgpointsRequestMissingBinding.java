/*
 * Binds the request-missing-points layout to typed fields. bind checks six children in turn: three
 * child layouts wrapped in their own binding classes, a progress view, a Toolbar and the root
 * itself. The root is held twice, as the private root field returned by getRoot and as the public
 * rootView field, and both point to the same CoordinatorLayout. inflate builds the tree from the
 * layout resource and passes it to bind. Any missing child ends bind with a NullPointerException
 * that names its id.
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

public final class ActivitySsgpointsRequestMissingBinding implements ViewBinding {
  /**
   * This field backs getRoot. It refers to the same object as rootView, because both come from
   * casting the view passed to bind.
   */
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final BottomNavBarBinding bottomNavBar;

  @NonNull
  public final ContentSsgpointsRequestMissingBinding pointsRequest;

  @NonNull
  public final CircularProgressView progressView;

  /**
   * The root is exposed publicly under this name as well. This field and getRoot() always return
   * the same instance.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TopNavBarBinding topNavBar;

  private ActivitySsgpointsRequestMissingBinding(@NonNull CoordinatorLayout root,
      @NonNull BottomNavBarBinding bottomNavBar,
      @NonNull ContentSsgpointsRequestMissingBinding pointsRequest,
      @NonNull CircularProgressView progressView, @NonNull CoordinatorLayout rootView,
      @NonNull Toolbar toolbar, @NonNull TopNavBarBinding topNavBar) {
    this.root = root;
    this.bottomNavBar = bottomNavBar;
    this.pointsRequest = pointsRequest;
    this.progressView = progressView;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.topNavBar = topNavBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySsgpointsRequestMissingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySsgpointsRequestMissingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below with addView rather than by the inflater. When attachToParent is
    // true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_ssgpoints_request_missing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySsgpointsRequestMissingBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, id is set to the view about to be looked up. On a break it therefore
    // identifies the first required view that was missing, in the order checked here.
    missingId: {
      id = R.id.bottom_nav_bar;
      View bottomNavBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavBar == null) {
        break missingId;
      }
      BottomNavBarBinding binding_bottomNavBar = BottomNavBarBinding.bind(bottomNavBar);

      id = R.id.points_request;
      View pointsRequest = ViewBindings.findChildViewById(rootView, id);
      if (pointsRequest == null) {
        break missingId;
      }
      ContentSsgpointsRequestMissingBinding binding_pointsRequest = ContentSsgpointsRequestMissingBinding.bind(pointsRequest);

      id = R.id.progress_view;
      // The generic lookup casts at this assignment, so a view with this id that is not a
      // CircularProgressView throws ClassCastException.
      CircularProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // The root needs no lookup; it is simply the view passed in. It is cast here so it can fill
      // the public rootView field, and the cast throws ClassCastException if the root is not a
      // CoordinatorLayout.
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
      TopNavBarBinding binding_topNavBar = TopNavBarBinding.bind(topNavBar);

      // The first argument and rootView_ are the same object cast twice. This is how root and
      // rootView end up referring to one view.
      return new ActivitySsgpointsRequestMissingBinding((CoordinatorLayout) rootView,
          binding_bottomNavBar, binding_pointsRequest, progressView, rootView_, toolbar,
          binding_topNavBar);
    }
    // The numeric id from the failed step is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
