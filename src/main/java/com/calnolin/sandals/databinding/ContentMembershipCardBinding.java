/*
 * Binds the content_membership_card layout, whose root is a LinearLayout, to an image and ten text
 * views found by id. inflate creates the view tree and delegates to bind. bind checks the children
 * one at a time in a fixed order and builds the binding only when every lookup succeeds. Otherwise
 * it throws a NullPointerException carrying the resource name of the first id that was not found.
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

public final class ContentMembershipCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView card;

  @NonNull
  public final LinearLayout contentMembershipCard;

  @NonNull
  public final CustomTextView memberDate;

  @NonNull
  public final CustomTextView memberDateText;

  @NonNull
  public final CustomTextView memberId;

  @NonNull
  public final CustomTextView memberIdText;

  @NonNull
  public final CustomTextView name;

  @NonNull
  public final CustomTextView nameText;

  @NonNull
  public final CustomTextView pointsBalanceText;

  @NonNull
  public final CustomTextView statusLevel;

  @NonNull
  public final CustomTextView title;

  /**
   * Receives only non-null views, because bind returns early through the exception path on any
   * null.
   */
  private ContentMembershipCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView card,
      @NonNull LinearLayout contentMembershipCard, @NonNull CustomTextView memberDate,
      @NonNull CustomTextView memberDateText, @NonNull CustomTextView memberId,
      @NonNull CustomTextView memberIdText, @NonNull CustomTextView name,
      @NonNull CustomTextView nameText, @NonNull CustomTextView pointsBalanceText,
      @NonNull CustomTextView statusLevel, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.card = card;
    this.contentMembershipCard = contentMembershipCard;
    this.memberDate = memberDate;
    this.memberDateText = memberDateText;
    this.memberId = memberId;
    this.memberIdText = memberIdText;
    this.name = name;
    this.nameText = nameText;
    this.pointsBalanceText = pointsBalanceText;
    this.statusLevel = statusLevel;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMembershipCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMembershipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards gives one path for both
    // cases. The parent still shapes the root's layout params when it is non-null.
    View root = inflater.inflate(R.layout.content_membership_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMembershipCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labeled block acts as a single failure exit. Each break leaves id holding the lookup
    // that came back null.
    missingId: {
      id = R.id.card;
      // A null result means no descendant of rootView carries this id. Assigning to ImageView
      // casts the found view, so a different widget type with this id throws ClassCastException.
      ImageView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // This cast is reached only after card is found. So with a wrong root type and a missing
      // card, the missing-view exception wins.
      LinearLayout contentMembershipCard = (LinearLayout) rootView;

      id = R.id.member_date;
      CustomTextView memberDate = ViewBindings.findChildViewById(rootView, id);
      if (memberDate == null) {
        break missingId;
      }

      id = R.id.member_date_text;
      CustomTextView memberDateText = ViewBindings.findChildViewById(rootView, id);
      if (memberDateText == null) {
        break missingId;
      }

      id = R.id.member_id;
      CustomTextView memberId = ViewBindings.findChildViewById(rootView, id);
      if (memberId == null) {
        break missingId;
      }

      id = R.id.member_id_text;
      CustomTextView memberIdText = ViewBindings.findChildViewById(rootView, id);
      if (memberIdText == null) {
        break missingId;
      }

      id = R.id.name;
      CustomTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_text;
      CustomTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.points_balance_text;
      CustomTextView pointsBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (pointsBalanceText == null) {
        break missingId;
      }

      id = R.id.status_level;
      CustomTextView statusLevel = ViewBindings.findChildViewById(rootView, id);
      if (statusLevel == null) {
        break missingId;
      }

      id = R.id.title;
      // title is checked last, so it is reported only when all nine earlier views exist. If name
      // and title are both absent, the message names name, because its lookup comes first.
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ContentMembershipCardBinding((LinearLayout) rootView, card, contentMembershipCard,
          memberDate, memberDateText, memberId, memberIdText, name, nameText, pointsBalanceText,
          statusLevel, title);
    }
    // getResourceName turns the numeric id into its qualified package:type/entry name, which makes
    // the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
