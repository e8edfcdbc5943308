/*
 * Binds the activity_online_checkin_payment_submit layout. inflate inflates it without attaching
 * and hands the root to bind. bind looks up four children in order (bottom nav bar, payment submit
 * content, progress view, top nav bar) and builds the instance through the private constructor.
 * The three included layouts are wrapped right away in their own binding types, while the progress
 * view is kept as a CircularProgressView from the cpv library. The root must be a
 * CoordinatorLayout and is stored twice, as the private rootView_ behind getRoot and as the public
 * rootView field.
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

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.calnolin.sandals.R;

public final class ActivityOnlineCheckinPaymentSubmitBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final BottomNavBarBinding bottomNavBar;

  @NonNull
  public final ContentOnlineCheckinPaymentSubmitBinding paymentSubmitLayout;

  @NonNull
  public final CircularProgressView progressView;

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TopNavBarBinding topNavBar;

  private ActivityOnlineCheckinPaymentSubmitBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull BottomNavBarBinding bottomNavBar,
      @NonNull ContentOnlineCheckinPaymentSubmitBinding paymentSubmitLayout,
      @NonNull CircularProgressView progressView, @NonNull CoordinatorLayout rootView,
      @NonNull TopNavBarBinding topNavBar) {
    this.rootView_ = rootView_;
    this.bottomNavBar = bottomNavBar;
    this.paymentSubmitLayout = paymentSubmitLayout;
    this.progressView = progressView;
    this.rootView = rootView;
    this.topNavBar = topNavBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  /**
   * Leaves the root unattached and without parent layout params; the caller adds getRoot() to a
   * window or parent.
   */
  @NonNull
  public static ActivityOnlineCheckinPaymentSubmitBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlineCheckinPaymentSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and the root is returned rather than the parent;
    // a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_online_checkin_payment_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlineCheckinPaymentSubmitBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    // At a break, id still holds the failing lookup: if progress_view is missing, the first two
    // checks have passed and progress_view is reported.
    missingId: {
      id = R.id.bottom_nav_bar;
      View bottomNavBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavBar == null) {
        break missingId;
      }
      BottomNavBarBinding bottomNavBarBinding = BottomNavBarBinding.bind(bottomNavBar);

      id = R.id.payment_submit_layout;
      View paymentSubmitLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentSubmitLayout == null) {
        break missingId;
      }
      ContentOnlineCheckinPaymentSubmitBinding paymentSubmitLayoutBinding = ContentOnlineCheckinPaymentSubmitBinding.bind(paymentSubmitLayout);

      id = R.id.progress_view;
      CircularProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // The cast comes after three lookups, so a wrong root class shows up as ClassCastException
      // only once those three ids are present.
      CoordinatorLayout rootView1 = (CoordinatorLayout) rootView;

      id = R.id.top_nav_bar;
      View topNavBar = ViewBindings.findChildViewById(rootView, id);
      if (topNavBar == null) {
        break missingId;
      }
      TopNavBarBinding topNavBarBinding = TopNavBarBinding.bind(topNavBar);

      return new ActivityOnlineCheckinPaymentSubmitBinding((CoordinatorLayout) rootView,
          bottomNavBarBinding, paymentSubmitLayoutBinding, progressView, rootView1, topNavBarBinding
          );
    }
    // Reached only through a break, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
