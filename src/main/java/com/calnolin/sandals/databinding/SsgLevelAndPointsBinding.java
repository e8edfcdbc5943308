/*
 * Binds a level and points summary. It holds several CustomTextView fields for points, nights and
 * level text, a CardView, a membership card row and its label. It also holds a nested
 * RewardLevelBinding for the reward_level child. bind checks eight child ids in a fixed order and
 * wraps the reward_level view in its own binding along the way. It throws, naming the first
 * missing id. inflate creates ssg_level_and_points and passes it to bind. Callers reach the reward
 * level section through the rewardLevel field.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

public final class SsgLevelAndPointsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView bookingsNightsUntilUpgrade;

  @NonNull
  public final CustomTextView nextLevelType;

  @NonNull
  public final CustomTextView points;

  @NonNull
  public final CustomTextView pointsBalanceTitle;

  /**
   * Holds a binding object, not a view. It is built by RewardLevelBinding.bind from the
   * reward_level child found during bind.
   */
  @NonNull
  public final RewardLevelBinding rewardLevel;

  @NonNull
  public final CustomTextView totalNights;

  @NonNull
  public final CardView totalPaidNightsLayout;

  @NonNull
  public final LinearLayout viewMembershipCard;

  @NonNull
  public final CustomTextView viewMembershipCardText;

  private SsgLevelAndPointsBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView bookingsNightsUntilUpgrade, @NonNull CustomTextView nextLevelType,
      @NonNull CustomTextView points, @NonNull CustomTextView pointsBalanceTitle,
      @NonNull RewardLevelBinding rewardLevel, @NonNull CustomTextView totalNights,
      @NonNull CardView totalPaidNightsLayout, @NonNull LinearLayout viewMembershipCard,
      @NonNull CustomTextView viewMembershipCardText) {
    this.rootView = rootView;
    this.bookingsNightsUntilUpgrade = bookingsNightsUntilUpgrade;
    this.nextLevelType = nextLevelType;
    this.points = points;
    this.pointsBalanceTitle = pointsBalanceTitle;
    this.rewardLevel = rewardLevel;
    this.totalNights = totalNights;
    this.totalPaidNightsLayout = totalPaidNightsLayout;
    this.viewMembershipCard = viewMembershipCard;
    this.viewMembershipCardText = viewMembershipCardText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SsgLevelAndPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SsgLevelAndPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; with attachToRoot false, the inflater returns this
    // layout's root, which bind requires.
    View root = inflater.inflate(R.layout.ssg_level_and_points, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SsgLevelAndPointsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The checks run in this order: bookings_nights_until_upgrade, next_level_type, points,
      // points_balance_title, reward_level, total_nights, total_paid_nights_layout,
      // view_membership_card, view_membership_card_text. Only the first absent one is named.
      id = R.id.bookings_nights_until_upgrade;
      CustomTextView bookingsNightsUntilUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (bookingsNightsUntilUpgrade == null) {
        break missingId;
      }

      id = R.id.next_level_type;
      CustomTextView nextLevelType = ViewBindings.findChildViewById(rootView, id);
      if (nextLevelType == null) {
        break missingId;
      }

      id = R.id.points;
      CustomTextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.points_balance_title;
      CustomTextView pointsBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (pointsBalanceTitle == null) {
        break missingId;
      }

      id = R.id.reward_level;
      // Fetched as a plain View because it is handed to another binding rather than stored. The
      // null check here means a missing reward_level is reported with this class's own message.
      View rewardLevel = ViewBindings.findChildViewById(rootView, id);
      if (rewardLevel == null) {
        break missingId;
      }
      // Runs only after reward_level was found and before the remaining lookups, passing just that
      // subtree to RewardLevelBinding.bind.
      RewardLevelBinding binding_rewardLevel = RewardLevelBinding.bind(rewardLevel);

      id = R.id.total_nights;
      CustomTextView totalNights = ViewBindings.findChildViewById(rootView, id);
      if (totalNights == null) {
        break missingId;
      }

      id = R.id.total_paid_nights_layout;
      CardView totalPaidNightsLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalPaidNightsLayout == null) {
        break missingId;
      }

      id = R.id.view_membership_card;
      LinearLayout viewMembershipCard = ViewBindings.findChildViewById(rootView, id);
      if (viewMembershipCard == null) {
        break missingId;
      }

      id = R.id.view_membership_card_text;
      CustomTextView viewMembershipCardText = ViewBindings.findChildViewById(rootView, id);
      if (viewMembershipCardText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout root is not a LinearLayout.
      return new SsgLevelAndPointsBinding((LinearLayout) rootView, bookingsNightsUntilUpgrade,
          nextLevelType, points, pointsBalanceTitle, binding_rewardLevel, totalNights,
          totalPaidNightsLayout, viewMembershipCard, viewMembershipCardText);
    }
    // Converts the failed id into its package:type/entry resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
