/*
 * Binds the verification-sent layout to typed fields. bind looks up a LinearLayout used as a
 * back-to-login button, its TextView, a NestedScrollView and the top bar. Only the top bar is
 * wrapped in its own binding class. The root CoordinatorLayout is stored twice: getRoot returns
 * the private root field, and the public rootView field holds the same object. inflate creates the
 * view tree and defers to bind, which throws if any required child is missing.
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

public final class ActivityVerificationSentBinding implements ViewBinding {
  /**
   * This field backs getRoot and is the same object as the public rootView field.
   */
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final LinearLayout backToLoginButton;

  @NonNull
  public final TextView loginButtonText;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * This public field exposes the root under another name. It always equals getRoot(), because
   * both are filled by casting the view given to bind.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TopNavBarBinding topNavBar;

  private ActivityVerificationSentBinding(@NonNull CoordinatorLayout root,
      @NonNull LinearLayout backToLoginButton, @NonNull TextView loginButtonText,
      @NonNull NestedScrollView nestedScrollView, @NonNull CoordinatorLayout rootView,
      @NonNull TopNavBarBinding topNavBar) {
    this.root = root;
    this.backToLoginButton = backToLoginButton;
    this.loginButtonText = loginButtonText;
    this.nestedScrollView = nestedScrollView;
    this.rootView = rootView;
    this.topNavBar = topNavBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityVerificationSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerificationSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled only by the addView below. When attachToParent is true, a null parent
    // makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_verification_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerificationSentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id. A null result breaks out with id naming that view, so the
    // exception reports the first missing view in this order.
    missingId: {
      id = R.id.back_to_login_button;
      // The generic lookup casts to LinearLayout at this assignment, so a view with this id but
      // another class throws ClassCastException.
      LinearLayout backToLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (backToLoginButton == null) {
        break missingId;
      }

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

      // The root comes from the argument, not from a lookup, so it cannot be missing. The cast
      // fails with ClassCastException only if the root is not a CoordinatorLayout.
      CoordinatorLayout rootView_ = (CoordinatorLayout) rootView;

      id = R.id.top_nav_bar;
      View topNavBar = ViewBindings.findChildViewById(rootView, id);
      if (topNavBar == null) {
        break missingId;
      }
      TopNavBarBinding binding_topNavBar = TopNavBarBinding.bind(topNavBar);

      // Both the first argument and rootView_ are casts of the same view. This is why root and
      // rootView always match.
      return new ActivityVerificationSentBinding((CoordinatorLayout) rootView, backToLoginButton,
          loginButtonText, nestedScrollView, rootView_, binding_topNavBar);
    }
    // The int id from the failed step is resolved to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
