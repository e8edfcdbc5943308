/*
 * Binds the views of the booking details list item layout to typed final fields, so callers can
 * reach each view without repeated lookups. Either inflate overload builds
 * R.layout.booking_details_recyclerview_item and passes its root to bind. bind finds every
 * required child by id and throws a NullPointerException naming the first one absent. Otherwise it
 * hands all of them to the private constructor. The resulting object holds the root RelativeLayout
 * for getRoot plus 25 child references, and none of them change after construction.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

public final class BookingDetailsRecyclerviewItemBinding implements ViewBinding {
  /**
   * The root view handed to bind; bind casts it to RelativeLayout only after all child lookups
   * succeed, so a root of another class fails with ClassCastException there.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is a child found by id in bind; every one is required, so a
   * constructed binding never holds null in any of them.
   */
  @NonNull
  public final CustomTextView bookingId;

  @NonNull
  public final CustomTextView bookingNumberText;

  @NonNull
  public final CardView cardViewLayout;

  @NonNull
  public final CustomTextView checkinDate;

  @NonNull
  public final CustomTextView checkinDateText;

  @NonNull
  public final CustomTextView checkoutDate;

  @NonNull
  public final CustomTextView checkoutDateText;

  @NonNull
  public final CustomTextView contractGroupName;

  @NonNull
  public final LinearLayout groupNameLayout;

  @NonNull
  public final CustomTextView guestsNumber;

  @NonNull
  public final CustomTextView guestsText;

  @NonNull
  public final CustomTextView nightsNumber;

  @NonNull
  public final CustomTextView nightsText;

  @NonNull
  public final CustomTextView primaryGuest;

  @NonNull
  public final CustomTextView primaryGuestTitle;

  @NonNull
  public final LinearLayout promotionsLayout;

  @NonNull
  public final CustomTextView roomCategory;

  @NonNull
  public final LinearLayout roomCategoryLayout;

  @NonNull
  public final CustomTextView roomCategoryTitle;

  @NonNull
  public final CustomTextView roomNumber;

  @NonNull
  public final LinearLayout roomNumberLayout;

  @NonNull
  public final CustomTextView roomNumberTitle;

  /**
   * Only located by bind, never configured; this class sets no layout manager or adapter on it.
   */
  @NonNull
  public final RecyclerView specialCommentsRecyclerview;

  /**
   * Declared as a LinearLayout rather than a Button; its label is the separate
   * viewRoomDetailsButtonText child.
   */
  @NonNull
  public final LinearLayout viewRoomDetailsButton;

  @NonNull
  public final CustomTextView viewRoomDetailsButtonText;

  /**
   * Only stores references; being private, every instance comes from bind, which has already
   * checked each argument for null.
   */
  private BookingDetailsRecyclerviewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView bookingId, @NonNull CustomTextView bookingNumberText,
      @NonNull CardView cardViewLayout, @NonNull CustomTextView checkinDate,
      @NonNull CustomTextView checkinDateText, @NonNull CustomTextView checkoutDate,
      @NonNull CustomTextView checkoutDateText, @NonNull CustomTextView contractGroupName,
      @NonNull LinearLayout groupNameLayout, @NonNull CustomTextView guestsNumber,
      @NonNull CustomTextView guestsText, @NonNull CustomTextView nightsNumber,
      @NonNull CustomTextView nightsText, @NonNull CustomTextView primaryGuest,
      @NonNull CustomTextView primaryGuestTitle, @NonNull LinearLayout promotionsLayout,
      @NonNull CustomTextView roomCategory, @NonNull LinearLayout roomCategoryLayout,
      @NonNull CustomTextView roomCategoryTitle, @NonNull CustomTextView roomNumber,
      @NonNull LinearLayout roomNumberLayout, @NonNull CustomTextView roomNumberTitle,
      @NonNull RecyclerView specialCommentsRecyclerview,
      @NonNull LinearLayout viewRoomDetailsButton,
      @NonNull CustomTextView viewRoomDetailsButtonText) {
    this.rootView = rootView;
    this.bookingId = bookingId;
    this.bookingNumberText = bookingNumberText;
    this.cardViewLayout = cardViewLayout;
    this.checkinDate = checkinDate;
    this.checkinDateText = checkinDateText;
    this.checkoutDate = checkoutDate;
    this.checkoutDateText = checkoutDateText;
    this.contractGroupName = contractGroupName;
    this.groupNameLayout = groupNameLayout;
    this.guestsNumber = guestsNumber;
    this.guestsText = guestsText;
    this.nightsNumber = nightsNumber;
    this.nightsText = nightsText;
    this.primaryGuest = primaryGuest;
    this.primaryGuestTitle = primaryGuestTitle;
    this.promotionsLayout = promotionsLayout;
    this.roomCategory = roomCategory;
    this.roomCategoryLayout = roomCategoryLayout;
    this.roomCategoryTitle = roomCategoryTitle;
    this.roomNumber = roomNumber;
    this.roomNumberLayout = roomNumberLayout;
    this.roomNumberTitle = roomNumberTitle;
    this.specialCommentsRecyclerview = specialCommentsRecyclerview;
    this.viewRoomDetailsButton = viewRoomDetailsButton;
    this.viewRoomDetailsButtonText = viewRoomDetailsButtonText;
  }

  /**
   * Returns the root passed to bind; the binding never replaces it, so it is the view to add to a
   * hierarchy or keep as the item view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from the XML are not resolved against any
   * container.
   */
  @NonNull
  public static BookingDetailsRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always passed as false so the inflater returns the layout's own root, which
   * bind needs, instead of the parent. Attachment is then done by hand with addView. Passing
   * parent still lets the inflater build layout params of the parent's type for the root.
   */
  @NonNull
  public static BookingDetailsRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.booking_details_recyclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order, storing its id in id before the lookup so the
   * failure path knows which one was absent. Example: if the layout has booking_id and
   * booking_number_text but no card_view_layout, the third check breaks out with id equal to
   * R.id.card_view_layout, and no later view is searched.
   */
  @NonNull
  public static BookingDetailsRecyclerviewItemBinding bind(@NonNull View rootView) {
    // On the first missing required view, leaves the block with its id set.
    int id;
    // The block ends in a return, so control reaches the throw below only through one of the
    // breaks.
    missingId: {
      id = R.id.booking_id;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // returns null when nothing matches. The result is cast to the declared type at this
      // assignment, so a view with the right id but another class throws ClassCastException
      // instead of taking the break.
      CustomTextView bookingId = ViewBindings.findChildViewById(rootView, id);
      if (bookingId == null) {
        break missingId;
      }

      id = R.id.booking_number_text;
      CustomTextView bookingNumberText = ViewBindings.findChildViewById(rootView, id);
      if (bookingNumberText == null) {
        break missingId;
      }

      id = R.id.card_view_layout;
      CardView cardViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardViewLayout == null) {
        break missingId;
      }

      id = R.id.checkin_date;
      CustomTextView checkinDate = ViewBindings.findChildViewById(rootView, id);
      if (checkinDate == null) {
        break missingId;
      }

      id = R.id.checkin_date_text;
      CustomTextView checkinDateText = ViewBindings.findChildViewById(rootView, id);
      if (checkinDateText == null) {
        break missingId;
      }

      id = R.id.checkout_date;
      CustomTextView checkoutDate = ViewBindings.findChildViewById(rootView, id);
      if (checkoutDate == null) {
        break missingId;
      }

      id = R.id.checkout_date_text;
      CustomTextView checkoutDateText = ViewBindings.findChildViewById(rootView, id);
      if (checkoutDateText == null) {
        break missingId;
      }

      id = R.id.contract_group_name;
      CustomTextView contractGroupName = ViewBindings.findChildViewById(rootView, id);
      if (contractGroupName == null) {
        break missingId;
      }

      id = R.id.group_name_layout;
      LinearLayout groupNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupNameLayout == null) {
        break missingId;
      }

      id = R.id.guests_number;
      CustomTextView guestsNumber = ViewBindings.findChildViewById(rootView, id);
      if (guestsNumber == null) {
        break missingId;
      }

      id = R.id.guests_text;
          CustomTextView guestsText = ViewBindings.findChildViewById(rootView, id);
          if (guestsText == null) {
            break missingId;
          }

          id = R.id.nights_number;
          CustomTextView nightsNumber = ViewBindings.findChildViewById(rootView, id);
          if (nightsNumber == null) {
            break missingId;
          }

          id = R.id.nights_text;
          CustomTextView nightsText = ViewBindings.findChildViewById(rootView, id);
          if (nightsText == null) {
            break missingId;
          }

          id = R.id.primary_guest;
          CustomTextView primaryGuest = ViewBindings.findChildViewById(rootView, id);
          if (primaryGuest == null) {
            break missingId;
          }

          id = R.id.primary_guest_title;
          CustomTextView primaryGuestTitle = ViewBindings.findChildViewById(rootView, id);
          if (primaryGuestTitle == null) {
            break missingId;
          }

          id = R.id.promotions_layout;
          LinearLayout promotionsLayout = ViewBindings.findChildViewById(rootView, id);
          if (promotionsLayout == null) {
            break missingId;
          }

          id = R.id.room_category;
          CustomTextView roomCategory = ViewBindings.findChildViewById(rootView, id);
          if (roomCategory == null) {
            break missingId;
          }

          id = R.id.room_category_layout;
          LinearLayout roomCategoryLayout = ViewBindings.findChildViewById(rootView, id);
          if (roomCategoryLayout == null) {
            break missingId;
          }

          id = R.id.room_category_title;
          CustomTextView roomCategoryTitle = ViewBindings.findChildViewById(rootView, id);
          if (roomCategoryTitle == null) {
            break missingId;
          }

          id = R.id.room_number;
          CustomTextView roomNumber = ViewBindings.findChildViewById(rootView, id);
          if (roomNumber == null) {
            break missingId;
          }

          id = R.id.room_number_layout;
          LinearLayout roomNumberLayout = ViewBindings.findChildViewById(rootView, id);
          if (roomNumberLayout == null) {
            break missingId;
          }

          id = R.id.room_number_title;
          CustomTextView roomNumberTitle = ViewBindings.findChildViewById(rootView, id);
          if (roomNumberTitle == null) {
            break missingId;
          }

          id = R.id.special_comments_recyclerview;
          RecyclerView specialCommentsRecyclerview = ViewBindings.findChildViewById(rootView, id);
          if (specialCommentsRecyclerview == null) {
            break missingId;
          }

          id = R.id.view_room_details_button;
          LinearLayout viewRoomDetailsButton = ViewBindings.findChildViewById(rootView, id);
          if (viewRoomDetailsButton == null) {
            break missingId;
          }

          id = R.id.view_room_details_button_text;
          CustomTextView viewRoomDetailsButtonText = ViewBindings.findChildViewById(rootView, id);
          if (viewRoomDetailsButtonText == null) {
            break missingId;
          }

          // Reached only when all 25 lookups succeeded. The root is cast to RelativeLayout here,
          // after the lookups, so a root of another type that still contains every child fails
          // with ClassCastException rather than the missing-view error.
          return new BookingDetailsRecyclerviewItemBinding((RelativeLayout) rootView, bookingId,
              bookingNumberText, cardViewLayout, checkinDate, checkinDateText, checkoutDate,
              checkoutDateText, contractGroupName, groupNameLayout, guestsNumber, guestsText,
              nightsNumber, nightsText, primaryGuest, primaryGuestTitle, promotionsLayout,
              roomCategory, roomCategoryLayout, roomCategoryTitle, roomNumber, roomNumberLayout,
              roomNumberTitle, specialCommentsRecyclerview, viewRoomDetailsButton,
              viewRoomDetailsButtonText);
        }
        // getResourceName turns the numeric id into its package:type/entry name. Example: a
        // missing checkout_date gives a message ending in id/checkout_date rather than a bare
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning a partial binding, so callers never receive an instance with
        // an unset field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
