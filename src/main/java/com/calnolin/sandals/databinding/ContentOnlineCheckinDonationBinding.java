/*
 * Holds the online check-in donation layout's views as typed final fields, including two nested
 * bindings for included header layouts. inflate builds the tree and passes its root to bind. bind
 * looks up each required child by id in a fixed order, wraps the two header includes with their
 * own bind methods, and only then calls the private constructor. If any lookup returns null, the
 * id being tried is reported in a NullPointerException, so a partly filled binding is never
 * returned. The fields are set once and do not change.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

public final class ContentOnlineCheckinDonationBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the supplied view to RelativeLayout, so
   * the tree must have that root type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout continueButton;

  @NonNull
  public final ImageView donationImage;

  @NonNull
  public final EditText editOtherAmount;

  @NonNull
  public final CustomTextView otherAmountText;

  /**
   * The selectDonation fields match the select_donation_* ids one to one; bind looks them up in
   * the order 1, 2, 20, 250, 3, 4, 5, which only decides which id is reported first when several
   * are missing.
   */
  @NonNull
  public final CustomTextView selectDonation1;

  @NonNull
  public final CustomTextView selectDonation2;

  @NonNull
  public final CustomTextView selectDonation20;

  @NonNull
  public final CustomTextView selectDonation250;

  @NonNull
  public final CustomTextView selectDonation3;

  @NonNull
  public final CustomTextView selectDonation4;

  @NonNull
  public final CustomTextView selectDonation5;

  @NonNull
  public final CustomTextView subtitle;

  @NonNull
  public final CustomTextView title;

  /**
   * Holds a nested binding, not a View: bind finds the included root by id and passes it to
   * Completion4Binding.bind.
   */
  @NonNull
  public final Completion4Binding topHeaderView4;

  @NonNull
  public final Completion5Binding topHeaderView5;

  /**
   * Only stores references; bind has already checked every argument for null.
   */
  private ContentOnlineCheckinDonationBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout continueButton, @NonNull ImageView donationImage,
      @NonNull EditText editOtherAmount, @NonNull CustomTextView otherAmountText,
      @NonNull CustomTextView selectDonation1, @NonNull CustomTextView selectDonation2,
      @NonNull CustomTextView selectDonation20, @NonNull CustomTextView selectDonation250,
      @NonNull CustomTextView selectDonation3, @NonNull CustomTextView selectDonation4,
      @NonNull CustomTextView selectDonation5, @NonNull CustomTextView subtitle,
      @NonNull CustomTextView title, @NonNull Completion4Binding topHeaderView4,
      @NonNull Completion5Binding topHeaderView5) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.donationImage = donationImage;
    this.editOtherAmount = editOtherAmount;
    this.otherAmountText = otherAmountText;
    this.selectDonation1 = selectDonation1;
    this.selectDonation2 = selectDonation2;
    this.selectDonation20 = selectDonation20;
    this.selectDonation250 = selectDonation250;
    this.selectDonation3 = selectDonation3;
    this.selectDonation4 = selectDonation4;
    this.selectDonation5 = selectDonation5;
    this.subtitle = subtitle;
    this.title = title;
    this.topHeaderView4 = topHeaderView4;
    this.topHeaderView5 = topHeaderView5;
  }

  /**
   * Narrows the return type to the RelativeLayout root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attachment.
   */
  @NonNull
  public static ContentOnlineCheckinDonationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentOnlineCheckinDonationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root, which bind needs; attaching
    // to the parent is done separately below.
    View root = inflater.inflate(R.layout.content_online_checkin_donation, parent, false);
    // A true attachToParent dereferences parent, so a parent must be given with it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose root is a RelativeLayout and that contains every id listed below; it
   * inflates nothing.
   */
  @NonNull
  public static ContentOnlineCheckinDonationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Breaking out of this labeled block skips the return, so control reaches the throw with id
    // still set to the lookup that found nothing.
    missingId: {
      id = R.id.continue_button;
      LinearLayout continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.donation_image;
      ImageView donationImage = ViewBindings.findChildViewById(rootView, id);
      if (donationImage == null) {
        break missingId;
      }

      id = R.id.edit_other_amount;
      EditText editOtherAmount = ViewBindings.findChildViewById(rootView, id);
      if (editOtherAmount == null) {
        break missingId;
      }

      id = R.id.other_amount_text;
      CustomTextView otherAmountText = ViewBindings.findChildViewById(rootView, id);
      if (otherAmountText == null) {
        break missingId;
      }

      id = R.id.select_donation_1;
      CustomTextView selectDonation1 = ViewBindings.findChildViewById(rootView, id);
      if (selectDonation1 == null) {
        break missingId;
      }

      id = R.id.select_donation_2;
      CustomTextView selectDonation2 = ViewBindings.findChildViewById(rootView, id);
      if (selectDonation2 == null) {
        break missingId;
      }

      id = R.id.select_donation_20;
      CustomTextView selectDonation20 = ViewBindings.findChildViewById(rootView, id);
      if (selectDonation20 == null) {
        break missingId;
      }

      id = R.id.select_donation_250;
      CustomTextView selectDonation250 = ViewBindings.findChildViewById(rootView, id);
      if (selectDonation250 == null) {
        break missingId;
      }

      id = R.id.select_donation_3;
      CustomTextView selectDonation3 = ViewBindings.findChildViewById(rootView, id);
      if (selectDonation3 == null) {
        break missingId;
      }

      id = R.id.select_donation_4;
      CustomTextView selectDonation4 = ViewBindings.findChildViewById(rootView, id);
      if (selectDonation4 == null) {
        break missingId;
      }

      id = R.id.select_donation_5;
      CustomTextView selectDonation5 = ViewBindings.findChildViewById(rootView, id);
      if (selectDonation5 == null) {
        break missingId;
      }

      id = R.id.subtitle;
      CustomTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_header_view_4;
      // Found as a plain View because it is the root of an included layout; it is wrapped just
      // below.
      View topHeaderView4 = ViewBindings.findChildViewById(rootView, id);
      if (topHeaderView4 == null) {
        break missingId;
      }
      // Any exception from Completion4Binding.bind propagates from here, before top_header_view_5
      // is looked up.
      Completion4Binding binding_topHeaderView4 = Completion4Binding.bind(topHeaderView4);

      id = R.id.top_header_view_5;
      View topHeaderView5 = ViewBindings.findChildViewById(rootView, id);
      if (topHeaderView5 == null) {
        break missingId;
      }
      Completion5Binding binding_topHeaderView5 = Completion5Binding.bind(topHeaderView5);

      // Reached only after all fifteen lookups succeed; the constructor gets the nested bindings,
      // not their root views.
      return new ContentOnlineCheckinDonationBinding((RelativeLayout) rootView, continueButton,
          donationImage, editOtherAmount, otherAmountText, selectDonation1, selectDonation2,
          selectDonation20, selectDonation250, selectDonation3, selectDonation4, selectDonation5,
          subtitle, title, binding_topHeaderView4, binding_topHeaderView5);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so the message
    // names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
