/*
 * Inflates or wraps the join_ssg layout and keeps typed references to its views, so callers use
 * fields instead of repeated lookups. Both inflate overloads end in bind. bind looks up every
 * required child by id in a fixed order and wraps two included sub-layouts through their own
 * binding classes. It calls the private constructor only after every lookup has succeeded. A
 * missing view stops the search and raises a NullPointerException naming that id, and a root that
 * is not a LinearLayout fails at the cast. Every field is final and set once, so a binding always
 * reflects the view tree it was built from.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

public final class JoinSsgBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed through getRoot; it is the same view that was passed
   * to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout alreadyReceivedInvitationButton;

  @NonNull
  public final CustomTextView alreadyReceivedInvitationButtonText;

  @NonNull
  public final CustomTextView headerText1;

  @NonNull
  public final CustomTextView headerText2;

  @NonNull
  public final LinearLayout joinNowButton;

  @NonNull
  public final CustomTextView joinNowButtonText;

  @NonNull
  public final LinearLayout joinNowLayout;

  /**
   * Holds a binding object for an included layout rather than a view, so that layout's children
   * are reached through this object's own members.
   */
  @NonNull
  public final JoinSggNotAMemberBinding joinSsgMemberLayout;

  @NonNull
  public final CustomTextView joinTodayText1;

  @NonNull
  public final LinearLayout learnMoreButton;

  @NonNull
  public final CustomTextView learnMoreButtonText;

  /**
   * Also a nested binding, built from the phone_info child during bind.
   */
  @NonNull
  public final PhoneInfoBinding phoneInfo;

  @NonNull
  public final ImageView sandalsSelectedRewardsImageView;

  private JoinSsgBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout alreadyReceivedInvitationButton,
      @NonNull CustomTextView alreadyReceivedInvitationButtonText,
      @NonNull CustomTextView headerText1, @NonNull CustomTextView headerText2,
      @NonNull LinearLayout joinNowButton, @NonNull CustomTextView joinNowButtonText,
      @NonNull LinearLayout joinNowLayout, @NonNull JoinSggNotAMemberBinding joinSsgMemberLayout,
      @NonNull CustomTextView joinTodayText1, @NonNull LinearLayout learnMoreButton,
      @NonNull CustomTextView learnMoreButtonText, @NonNull PhoneInfoBinding phoneInfo,
      @NonNull ImageView sandalsSelectedRewardsImageView) {
    this.rootView = rootView;
    this.alreadyReceivedInvitationButton = alreadyReceivedInvitationButton;
    this.alreadyReceivedInvitationButtonText = alreadyReceivedInvitationButtonText;
    this.headerText1 = headerText1;
    this.headerText2 = headerText2;
    this.joinNowButton = joinNowButton;
    this.joinNowButtonText = joinNowButtonText;
    this.joinNowLayout = joinNowLayout;
    this.joinSsgMemberLayout = joinSsgMemberLayout;
    this.joinTodayText1 = joinTodayText1;
    this.learnMoreButton = learnMoreButton;
    this.learnMoreButtonText = learnMoreButtonText;
    this.phoneInfo = phoneInfo;
    this.sandalsSelectedRewardsImageView = sandalsSelectedRewardsImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout parameters and stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static JoinSsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JoinSsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater derive layout parameters from
    // the parent while leaving attachment to the check below, so bind always receives the layout's
    // own root. When attachToParent is true, parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.join_ssg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JoinSsgBinding bind(@NonNull View rootView) {
    // Each step writes the id it is about to search for before looking, so when a break leaves the
    // labeled block, id still holds the view that was not found. For example, if header_text_1 is
    // found but header_text_2 is not, id equals R.id.header_text_2 when control reaches the throw.
    int id;
    missingId: {
      id = R.id.already_received_invitation_button;
      LinearLayout alreadyReceivedInvitationButton = ViewBindings.findChildViewById(rootView, id);
      if (alreadyReceivedInvitationButton == null) {
        break missingId;
      }

      id = R.id.already_received_invitation_button_text;
      CustomTextView alreadyReceivedInvitationButtonText = ViewBindings.findChildViewById(rootView, id);
      if (alreadyReceivedInvitationButtonText == null) {
        break missingId;
      }

      id = R.id.header_text_1;
      CustomTextView headerText1 = ViewBindings.findChildViewById(rootView, id);
      if (headerText1 == null) {
        break missingId;
      }

      id = R.id.header_text_2;
      CustomTextView headerText2 = ViewBindings.findChildViewById(rootView, id);
      if (headerText2 == null) {
        break missingId;
      }

      id = R.id.join_now_button;
      LinearLayout joinNowButton = ViewBindings.findChildViewById(rootView, id);
      if (joinNowButton == null) {
        break missingId;
      }

      id = R.id.join_now_button_text;
      CustomTextView joinNowButtonText = ViewBindings.findChildViewById(rootView, id);
      if (joinNowButtonText == null) {
        break missingId;
      }

      id = R.id.join_now_layout;
      LinearLayout joinNowLayout = ViewBindings.findChildViewById(rootView, id);
      if (joinNowLayout == null) {
        break missingId;
      }

      // The included layout is first found as a plain View and only then wrapped, so a missing
      // include is reported here under this id before the nested bind runs.
      id = R.id.join_ssg_member_layout;
      View joinSsgMemberLayout = ViewBindings.findChildViewById(rootView, id);
      if (joinSsgMemberLayout == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups, so anything it throws surfaces ahead of the
      // checks for join_today_text_1 and the ids after it.
      JoinSggNotAMemberBinding binding_joinSsgMemberLayout = JoinSggNotAMemberBinding.bind(joinSsgMemberLayout);

      id = R.id.join_today_text_1;
      CustomTextView joinTodayText1 = ViewBindings.findChildViewById(rootView, id);
      if (joinTodayText1 == null) {
        break missingId;
      }

      id = R.id.learn_more_button;
      LinearLayout learnMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreButton == null) {
        break missingId;
      }

      id = R.id.learn_more_button_text;
      CustomTextView learnMoreButtonText = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreButtonText == null) {
        break missingId;
      }

      id = R.id.phone_info;
      View phoneInfo = ViewBindings.findChildViewById(rootView, id);
      if (phoneInfo == null) {
        break missingId;
      }
      PhoneInfoBinding binding_phoneInfo = PhoneInfoBinding.bind(phoneInfo);

      id = R.id.sandals_selected_rewards_image_view;
      ImageView sandalsSelectedRewardsImageView = ViewBindings.findChildViewById(rootView, id);
      if (sandalsSelectedRewardsImageView == null) {
        break missingId;
      }

      // Reached only when all thirteen child lookups succeeded; the cast throws ClassCastException
      // if the root is some other view type.
      return new JoinSsgBinding((LinearLayout) rootView, alreadyReceivedInvitationButton,
          alreadyReceivedInvitationButtonText, headerText1, headerText2, joinNowButton,
          joinNowButtonText, joinNowLayout, binding_joinSsgMemberLayout, joinTodayText1,
          learnMoreButton, learnMoreButtonText, binding_phoneInfo, sandalsSelectedRewardsImageView);
    }
    // getResourceName turns the numeric id into its resource name, so the message reads like
    // "Missing required view with ID: …:id/header_text_2" rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
