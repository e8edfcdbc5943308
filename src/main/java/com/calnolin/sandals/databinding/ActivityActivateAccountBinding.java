/*
 * Wraps the activate account layout, a CoordinatorLayout root with a text view, a nested scroll
 * view and a LinearLayout child, and exposes them as fields. Inflate loads the layout and hands
 * the root to bind, which looks the children up in a fixed order and stops at the first one
 * missing. The root is stored twice, once privately for getRoot and once as the public rootView
 * field, and both hold the same object.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;

public final class ActivityActivateAccountBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final TextView loginButtonText;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout resendLinkBtn;

  /**
   * Same instance that getRoot returns; it is set from the root view itself, not from a child
   * lookup.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  private ActivityActivateAccountBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull TextView loginButtonText, @NonNull NestedScrollView nestedScrollView,
      @NonNull LinearLayout resendLinkBtn, @NonNull CoordinatorLayout rootView) {
    this.rootView_ = rootView_;
    this.loginButtonText = loginButtonText;
    this.nestedScrollView = nestedScrollView;
    this.resendLinkBtn = resendLinkBtn;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityActivateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; attaching, when asked, is done by addView below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_activate_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivateAccountBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    // Children are checked as login_button_text, nested_scroll_view, then resend_link_btn; if the
    // first two are missing, only login_button_text is reported.
    missingId: {
      id = R.id.login_button_text;
      TextView loginButtonText = ViewBindings.findChildViewById(rootView, id);
      if (loginButtonText == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.resend_link_btn;
      LinearLayout resendLinkBtn = ViewBindings.findChildViewById(rootView, id);
      if (resendLinkBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a CoordinatorLayout, and only after
      // all three children were found.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      // The first and last arguments are the same CoordinatorLayout, filling both rootView_ and
      // rootView.
      return new ActivityActivateAccountBinding((CoordinatorLayout) rootView, loginButtonText,
          nestedScrollView, resendLinkBtn, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
