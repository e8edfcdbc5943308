/*
 * Binds the activity_signup_success layout: a Toolbar plus two included sections, the success
 * content and the top navigation bar, each wrapped in its nested binding. bind resolves them by ID
 * in that order and builds the instance only when all three exist. Otherwise it throws a
 * NullPointerException naming the first ID not found.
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

public final class ActivitySignupSuccessBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ContentNonSsgsignupSuccessBinding contentNonSsgSignupSuccess;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TopNavBarBinding topNavBar;

  private ActivitySignupSuccessBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentNonSsgsignupSuccessBinding contentNonSsgSignupSuccess,
      @NonNull Toolbar toolbar, @NonNull TopNavBarBinding topNavBar) {
    this.rootView = rootView;
    this.contentNonSsgSignupSuccess = contentNonSsgSignupSuccess;
    this.toolbar = toolbar;
    this.topNavBar = topNavBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignupSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only gives layout params; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_signup_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignupSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_non_ssg_signup_success;
      View contentNonSsgSignupSuccess = ViewBindings.findChildViewById(rootView, id);
      if (contentNonSsgSignupSuccess == null) {
        break missingId;
      }
      // Wrapping happens right after the lookup, so the nested binding's children are resolved
      // before toolbar is searched.
      ContentNonSsgsignupSuccessBinding binding_contentNonSsgSignupSuccess = ContentNonSsgsignupSuccessBinding.bind(contentNonSsgSignupSuccess);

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

      // The root is cast to CoordinatorLayout only here, after all lookups succeed.
      return new ActivitySignupSuccessBinding((CoordinatorLayout) rootView,
          binding_contentNonSsgSignupSuccess, toolbar, binding_topNavBar);
    }
    // id still holds the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
