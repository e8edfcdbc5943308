/*
 * Collects the views of a CoordinatorLayout-rooted layout that contains a toolbar, a
 * CircularProgressView and three included layouts bound as nested objects. Creation goes from
 * inflate(inflater) to inflate(inflater, null, false) to bind, or straight to bind with an
 * existing view. bind checks each required id in turn and either returns a fully populated
 * instance or throws for the first id it cannot find.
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

public final class ActivityOeecheckoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final BottomNavBarBinding bottomNavBar;

  @NonNull
  public final ContentOeecheckoutBinding oeeCheckout;

  /**
   * Looked up with an implicit cast, so a progress_view of another type causes ClassCastException
   * instead of the missing-id exception.
   */
  @NonNull
  public final CircularProgressView progressView;

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TopNavBarBinding topNavBar;

  private ActivityOeecheckoutBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull BottomNavBarBinding bottomNavBar, @NonNull ContentOeecheckoutBinding oeeCheckout,
      @NonNull CircularProgressView progressView, @NonNull CoordinatorLayout rootView,
      @NonNull Toolbar toolbar, @NonNull TopNavBarBinding topNavBar) {
    this.rootView_ = rootView_;
    this.bottomNavBar = bottomNavBar;
    this.oeeCheckout = oeeCheckout;
    this.progressView = progressView;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.topNavBar = topNavBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the cast root, the same reference held by the public rootView field.
    return rootView_;
  }

  @NonNull
  public static ActivityOeecheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOeecheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means the returned view is the layout root itself rather
    // than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_oeecheckout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOeecheckoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup writes id first; a null result breaks to the code after the block, where id
    // still identifies the failed lookup.
    missingId: {
      id = R.id.bottom_nav_bar;
      View bottomNavBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavBar == null) {
        break missingId;
      }
      BottomNavBarBinding bottomNavBarBinding = BottomNavBarBinding.bind(bottomNavBar);

      id = R.id.oee_checkout;
      View oeeCheckout = ViewBindings.findChildViewById(rootView, id);
      if (oeeCheckout == null) {
        break missingId;
      }
      ContentOeecheckoutBinding oeeCheckoutBinding = ContentOeecheckoutBinding.bind(oeeCheckout);

      id = R.id.progress_view;
      CircularProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // Casting here means a root that is not a CoordinatorLayout is only reported after the first
      // three lookups succeed.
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

      return new ActivityOeecheckoutBinding(rootView_, bottomNavBarBinding,
          oeeCheckoutBinding, progressView, rootView_, toolbar, topNavBarBinding);
    }
    // Fails with a NullPointerException carrying the resource name, e.g. one ending in id/toolbar
    // when the toolbar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
