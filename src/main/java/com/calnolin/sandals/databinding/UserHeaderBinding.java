/*
 * Gives typed access to the 14 required child views of the user_header layout, whose root must be
 * a LinearLayout. Either inflate method inflates the layout and hands it to bind; bind can also be
 * called on a view inflated elsewhere. bind checks each id in turn and throws on the first absent
 * one. Otherwise it builds the binding through the private constructor, so every public field is
 * non-null once an instance exists.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class UserHeaderBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; typed as LinearLayout because bind casts the given view
   * to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout borderCircle;

  @NonNull
  public final LinearLayout headerProfileLayout;

  @NonNull
  public final CustomTextView levelStatus;

  @NonNull
  public final CustomTextView levelStatusTitle;

  @NonNull
  public final CustomTextView memberId;

  @NonNull
  public final CustomTextView memberIdTitle;

  @NonNull
  public final CustomTextView pointsBalance;

  @NonNull
  public final CustomTextView pointsBalanceTitle;

  @NonNull
  public final RelativeLayout profileLayout;

  /**
   * Both profilePic and profilePicDefault are CircleImageView views and both are required, so the
   * layout must contain each of them.
   */
  @NonNull
  public final CircleImageView profilePic;

  @NonNull
  public final CircleImageView profilePicDefault;

  @NonNull
  public final CustomTextView userGreeting;

  /**
   * Typed as plain View, so only View methods such as visibility and background are available on
   * it without a cast.
   */
  @NonNull
  public final View userHeaderDivider;

  @NonNull
  public final FrameLayout whiteCircle;

  /**
   * Only bind calls this, after each argument has been found, so the constructor does no checks of
   * its own.
   */
  private UserHeaderBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout borderCircle,
      @NonNull LinearLayout headerProfileLayout, @NonNull CustomTextView levelStatus,
      @NonNull CustomTextView levelStatusTitle, @NonNull CustomTextView memberId,
      @NonNull CustomTextView memberIdTitle, @NonNull CustomTextView pointsBalance,
      @NonNull CustomTextView pointsBalanceTitle, @NonNull RelativeLayout profileLayout,
      @NonNull CircleImageView profilePic, @NonNull CircleImageView profilePicDefault,
      @NonNull CustomTextView userGreeting, @NonNull View userHeaderDivider,
      @NonNull FrameLayout whiteCircle) {
    this.rootView = rootView;
    this.borderCircle = borderCircle;
    this.headerProfileLayout = headerProfileLayout;
    this.levelStatus = levelStatus;
    this.levelStatusTitle = levelStatusTitle;
    this.memberId = memberId;
    this.memberIdTitle = memberIdTitle;
    this.pointsBalance = pointsBalance;
    this.pointsBalanceTitle = pointsBalanceTitle;
    this.profileLayout = profileLayout;
    this.profilePic = profilePic;
    this.profilePicDefault = profilePicDefault;
    this.userGreeting = userGreeting;
    this.userHeaderDivider = userHeaderDivider;
    this.whiteCircle = whiteCircle;
  }

  /**
   * Returns the LinearLayout given to bind, not a copy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflate returns the header's root view rather than parent; parent, when
    // non-null, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.user_header, parent, false);
    // Attaching by hand needs a non-null parent; with attachToParent true and a null parent,
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById only looks below rootView, so passing a view that is not a
   * ViewGroup fails at the first lookup and reports border_circle.
   */
  @NonNull
  public static UserHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // Lookups run in field-name order, so with both border_circle and white_circle absent the
    // message names border_circle, the first one checked.
    missingId: {
      id = R.id.border_circle;
      FrameLayout borderCircle = ViewBindings.findChildViewById(rootView, id);
      if (borderCircle == null) {
        break missingId;
      }

      id = R.id.header_profile_layout;
      LinearLayout headerProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerProfileLayout == null) {
        break missingId;
      }

      id = R.id.level_status;
      CustomTextView levelStatus = ViewBindings.findChildViewById(rootView, id);
      if (levelStatus == null) {
        break missingId;
      }

      id = R.id.level_status_title;
      CustomTextView levelStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (levelStatusTitle == null) {
        break missingId;
      }

      id = R.id.member_id;
      CustomTextView memberId = ViewBindings.findChildViewById(rootView, id);
      if (memberId == null) {
        break missingId;
      }

      id = R.id.member_id_title;
      CustomTextView memberIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (memberIdTitle == null) {
        break missingId;
      }

      id = R.id.points_balance;
      CustomTextView pointsBalance = ViewBindings.findChildViewById(rootView, id);
      if (pointsBalance == null) {
        break missingId;
      }

      id = R.id.points_balance_title;
      CustomTextView pointsBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (pointsBalanceTitle == null) {
        break missingId;
      }

      id = R.id.profile_layout;
      RelativeLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      id = R.id.profile_pic;
      CircleImageView profilePic = ViewBindings.findChildViewById(rootView, id);
      if (profilePic == null) {
        break missingId;
      }

      id = R.id.profile_pic_default;
      CircleImageView profilePicDefault = ViewBindings.findChildViewById(rootView, id);
      if (profilePicDefault == null) {
        break missingId;
      }

      id = R.id.user_greeting;
      CustomTextView userGreeting = ViewBindings.findChildViewById(rootView, id);
      if (userGreeting == null) {
        break missingId;
      }

      id = R.id.user_header_divider;
      View userHeaderDivider = ViewBindings.findChildViewById(rootView, id);
      if (userHeaderDivider == null) {
        break missingId;
      }

      id = R.id.white_circle;
      FrameLayout whiteCircle = ViewBindings.findChildViewById(rootView, id);
      if (whiteCircle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is a ViewGroup of another type, even though
      // every child was found.
      return new UserHeaderBinding((LinearLayout) rootView, borderCircle, headerProfileLayout,
          levelStatus, levelStatusTitle, memberId, memberIdTitle, pointsBalance, pointsBalanceTitle,
          profileLayout, profilePic, profilePicDefault, userGreeting, userHeaderDivider,
          whiteCircle);
    }
    // The resource name is built from id as the break left it, giving a message ending in
    // :id/member_id when only member_id is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
