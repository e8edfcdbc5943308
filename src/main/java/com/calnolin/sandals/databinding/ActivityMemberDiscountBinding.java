/*
 * Binds the member discount layout: a CoordinatorLayout root holding a nested scroll view, a logo
 * image and several text views. inflate produces the view tree and hands it to bind, which looks
 * up seven children in a fixed order. bind either returns a fully populated binding or throws
 * naming the first missing ID. The root is stored twice, privately for getRoot and in the public
 * rootView field.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;

public final class ActivityMemberDiscountBinding implements ViewBinding {
  /**
   * Returned by getRoot; same object as the public rootView field.
   */
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final TextView asAMemberTextView;

  @NonNull
  public final TextView enjoyDiscountTextView;

  @NonNull
  public final TextView justForYouTextView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView profileLevelTextView;

  @NonNull
  public final ImageView profileLogoImageView;

  /**
   * Filled from the same cast root as rootView_, so callers can reach the root through either
   * field.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView usernameTextView;

  /**
   * Reachable only from bind, so every argument has been checked non-null. Argument order must
   * match bind's call; five parameters are TextView, so swapping two would still compile and bind
   * the wrong labels.
   */
  private ActivityMemberDiscountBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull TextView asAMemberTextView, @NonNull TextView enjoyDiscountTextView,
      @NonNull TextView justForYouTextView, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView profileLevelTextView, @NonNull ImageView profileLogoImageView,
      @NonNull CoordinatorLayout rootView, @NonNull TextView usernameTextView) {
    this.rootView_ = rootView_;
    this.asAMemberTextView = asAMemberTextView;
    this.enjoyDiscountTextView = enjoyDiscountTextView;
    this.justForYouTextView = justForYouTextView;
    this.nestedScrollView = nestedScrollView;
    this.profileLevelTextView = profileLevelTextView;
    this.profileLogoImageView = profileLogoImageView;
    this.rootView = rootView;
    this.usernameTextView = usernameTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityMemberDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root manually, so attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_member_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberDiscountBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A break from any failed lookup skips the return and lands on the exception below, with id
    // keeping the ID that failed.
    missingId: {
      id = R.id.as_a_member_text_view;
      TextView asAMemberTextView = ViewBindings.findChildViewById(rootView, id);
      if (asAMemberTextView == null) {
        break missingId;
      }

      id = R.id.enjoy_discount_text_view;
      TextView enjoyDiscountTextView = ViewBindings.findChildViewById(rootView, id);
      if (enjoyDiscountTextView == null) {
        break missingId;
      }

      id = R.id.just_for_you_text_view;
      TextView justForYouTextView = ViewBindings.findChildViewById(rootView, id);
      if (justForYouTextView == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.profile_level_text_view;
      TextView profileLevelTextView = ViewBindings.findChildViewById(rootView, id);
      if (profileLevelTextView == null) {
        break missingId;
      }

      id = R.id.profile_logo_image_view;
      ImageView profileLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileLogoImageView == null) {
        break missingId;
      }

      // The root is cast after six successful lookups; a root that is not a CoordinatorLayout
      // throws ClassCastException here rather than the missing-view error.
      CoordinatorLayout rootView_ = (CoordinatorLayout) rootView;

      id = R.id.username_text_view;
      TextView usernameTextView = ViewBindings.findChildViewById(rootView, id);
      if (usernameTextView == null) {
        break missingId;
      }

      // The root goes in twice: the direct cast becomes rootView_, and the local cast becomes the
      // public rootView.
      return new ActivityMemberDiscountBinding((CoordinatorLayout) rootView, asAMemberTextView,
          enjoyDiscountTextView, justForYouTextView, nestedScrollView, profileLevelTextView,
          profileLogoImageView, rootView_, usernameTextView);
    }
    // If username_text_view is the only child absent, all earlier checks and the cast pass, id
    // holds R.id.username_text_view, and the thrown message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
