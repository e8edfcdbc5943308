/*
 * Renders one card per check-in booking. Each card shows dates, the primary guest taken from the
 * static UpcomingTripActivity.booking, guest and night counts, discount comments in a nested list,
 * and either a room section or a contract group name. For the room section, getRoomDetails joins
 * the room numbers and asks DataManager asynchronously for room details, and that answer decides
 * whether the room-details button shows. Holders are marked non-recyclable, so each asynchronous
 * callback writes into the holder of the booking it was started for.
 */
package com.calnolin.sandals.ui.adapters.recyclerview.bookings;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.sandals.R;
import com.calnolin.sandals.data.remote.model.abs.BaseResponse;
import com.calnolin.sandals.data.remote.model.room.RoomDetailsResponse;
import com.calnolin.sandals.helpers.IntentHelper;
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.managers.DataManager;
import com.calnolin.sandals.models.checkin.CheckinBooking;
import com.calnolin.sandals.models.wedding.SpecialComment;
import com.calnolin.sandals.ui.activities.booking.UpcomingTripActivity;
import com.calnolin.sandals.ui.adapters.recyclerview.weddings.SpecialCommentsRecyclerViewAdapter;
import com.calnolin.sandals.utilities.StringHelper;

import java.util.List;
import java.util.Map;

public class BookingDetailsRecyclerViewAdapter extends RecyclerView.Adapter<BookingDetailsRecyclerViewAdapter.BookingViewHolder> {

    private final Context context;
    private final List<CheckinBooking> bookingList;
    /**
     * Discount comments are looked up by booking number (bookNO); a booking with no entry or an
     * empty list hides the promotions section.
     */
    private final Map<String, List<SpecialComment>> discounts;

    public boolean isRoomActive = false;

    public BookingDetailsRecyclerViewAdapter(
            Context context,
            List<CheckinBooking> bookingList,
            Map<String, List<SpecialComment>> discounts) {
        this.context = context;
        this.bookingList = bookingList;
        this.discounts = discounts;
    }

    /**
     * Stores the flag and rebinds every row, which also starts a new room-details request for each
     * non-contract booking that has a resort and a room category.
     */
    public void updateRom(boolean isRoomActive) {
        this.isRoomActive = isRoomActive;
        notifyDataSetChanged();
    }

    @Override
    public BookingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.booking_details_recyclerview_item, parent, false);
        return new BookingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BookingViewHolder holder, int position) {
        CheckinBooking booking = bookingList.get(position);

        // Both the row's booking and the static current booking must be set, otherwise the card
        // stays exactly as inflated, with no text and no click listener.
        if (booking != null && UpcomingTripActivity.booking != null) {
            holder.bookingId.setText(booking.bookNO);
            holder.checkinDate.setText(StringHelper.grabDate(booking.reservBeginDate));
            holder.checkoutDate.setText(StringHelper.grabDate(booking.departureDate));
            holder.primaryGuest.setText(UpcomingTripActivity.booking.bookingGuestName);
            // The total guest count is adults plus children, for example 2 + 1 shows "3".
            holder.guestNumber.setText(String.valueOf(booking.adult + booking.children));
            holder.nightsNumber.setText(String.valueOf(booking.noDaysStay));

            List<SpecialComment> specialCommentsBookData = discounts.get(booking.bookNO);

            if (specialCommentsBookData != null && !specialCommentsBookData.isEmpty()) {
                // A new nested adapter and a one-column vertical GridLayoutManager, which behaves
                // as a plain vertical list, are created on every bind.
                SpecialCommentsRecyclerViewAdapter specialCommentsRecyclerViewAdapter = new SpecialCommentsRecyclerViewAdapter(specialCommentsBookData, true);
                holder.promotionsRecyclerView.setLayoutManager(new GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false));
                holder.promotionsRecyclerView.setItemAnimator(new DefaultItemAnimator());
                holder.promotionsRecyclerView.setAdapter(specialCommentsRecyclerViewAdapter);
                holder.promotionsLayout.setVisibility(View.VISIBLE);
            } else {
                holder.promotionsLayout.setVisibility(View.GONE);
            }

            // For contract bookings this branch hides promotions again after the block above may
            // have shown them, so contract cards never show discounts; the order of these two
            // blocks matters.
            if (!booking.isContract()) {
                holder.groupNameLayout.setVisibility(View.GONE);
                holder.roomCategoryLayout.setVisibility(View.VISIBLE);
                getRoomDetails(holder, booking);
            } else {
                holder.groupNameLayout.setVisibility(View.VISIBLE);
                holder.promotionsLayout.setVisibility(View.GONE);
                holder.roomCategoryLayout.setVisibility(View.GONE);
                holder.contractGroupName.setText(booking.getContractGroupName());
            }

            // The listener is set for every booking, but getRoomDetails hides the button when no
            // category is known or when the lookup fails.
            holder.viewRoomDetailsBtn.setOnClickListener(
                    view -> IntentHelper.startUpcomingTripRoomDetailActivity(context, booking));
        }
    }

    @Override
    public int getItemCount() {
        return bookingList.size();
    }

    /**
     * Shows the room numbers and then decides the category text and button visibility, either
     * synchronously when data is missing or later from the DataManager callback.
     */
    private void getRoomDetails(BookingViewHolder holder, CheckinBooking booking) {

        if (booking.getBookingRooms() != null && !booking.getBookingRooms().isEmpty()) {
            holder.roomNumberLayout.setVisibility(View.VISIBLE);
            StringBuilder roomNumber = new StringBuilder();
            // The numbers are comma-joined in list order, for example rooms 101, 102 and 205 give
            // "101, 102, 205".
            roomNumber.append(booking.getBookingRooms().get(0).getRoomNumber());

            if (!booking.getBookingRooms().isEmpty()) {
                for (int i = 1; i < booking.getBookingRooms().size(); i++) {
                    roomNumber.append(", ").append(booking.getBookingRooms().get(i).getRoomNumber());
                }
            }

            holder.roomNumber.setText(roomNumber.toString());

        } else {
            holder.roomNumberLayout.setVisibility(View.GONE);
        }

        // Without a resort or a room category no request is made: the card shows the run-of-house
        // text, the button is hidden, and the method returns early.
        if (TextUtils.isEmpty(booking.resort) || TextUtils.isEmpty(booking.roomCategory)) {
            Logger.debug(UpcomingTripActivity.class, "rstCode || roomCategory is empty");
            holder.roomCategoryTextView.setText(context.getString(R.string.run_of_house));
            // Room details Button
            holder.viewRoomDetailsBtn.setClickable(false);
            holder.viewRoomDetailsBtn.setVisibility(View.GONE);
            return;
        }

        // The callback may arrive after the bind returns; because this holder is never recycled,
        // its views still belong to this booking.
        DataManager.getInstance().getRoomDetails(booking.resort, booking.roomCategory, new DataManager.DataListener<BaseResponse<RoomDetailsResponse>>() {

            @Override
            public void onDataLoaded(BaseResponse<RoomDetailsResponse> roomDetailsResponse) {
                if (roomDetailsResponse != null) {
                    Logger.debug(UpcomingTripActivity.class, "room details are available");
                    holder.roomCategoryTextView.setText(!TextUtils.isEmpty(booking.description)
                            ? booking.description.concat(" - ").concat(booking.roomCategory)
                            : context.getString(R.string.run_of_house));
                    // Room details Button
                    holder.viewRoomDetailsBtn.setClickable(true);
                    holder.viewRoomDetailsBtn.setBackgroundResource(R.drawable.blue_rounded_bg2);
                    holder.viewRoomDetailsBtn.setVisibility(View.VISIBLE);
                } else {
                    // A null response falls back to the same text rule as an error, and the button
                    // is hidden.
                    if (!TextUtils.isEmpty(booking.roomCategory) && !TextUtils.isEmpty(booking.description)) {
                        holder.roomCategoryTextView.setText(booking.description.concat(" - ").concat(booking.roomCategory));
                    } else {
                        holder.roomCategoryTextView.setText(context.getString(R.string.run_of_house));
                    }

                    // Room details Button
                    holder.viewRoomDetailsBtn.setClickable(false);
                    holder.viewRoomDetailsBtn.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable e) {
                Logger.debug(UpcomingTripActivity.class, "room details is not available");

                // A failed lookup follows the same text rule as a null response and hides the
                // button.
                if (!TextUtils.isEmpty(booking.roomCategory) && !TextUtils.isEmpty(booking.description)) {
                    holder.roomCategoryTextView.setText(booking.description.concat(" - ").concat(booking.roomCategory));
                } else {
                    holder.roomCategoryTextView.setText(context.getString(R.string.run_of_house));
                }

                // Room details Button
                holder.viewRoomDetailsBtn.setClickable(false);
                holder.viewRoomDetailsBtn.setVisibility(View.GONE);
            }
        });
    }

    static class BookingViewHolder extends RecyclerView.ViewHolder {
        TextView bookingId;
        TextView checkinDate;
        TextView checkoutDate;
        TextView primaryGuest;
        TextView guestNumber;
        TextView nightsNumber;
        TextView roomCategoryTextView;
        LinearLayout viewRoomDetailsBtn;
        LinearLayout promotionsLayout;
        RecyclerView promotionsRecyclerView;
        View roomCategoryLayout;
        View groupNameLayout;
        TextView contractGroupName;
        View roomNumberLayout;
        TextView roomNumber;

        BookingViewHolder(View view) {
            super(view);
            // Turning off recycling keeps each holder tied to one booking, so late room-details
            // callbacks cannot overwrite a row that now shows a different booking.
            setIsRecyclable(false);

            bookingId = view.findViewById(R.id.booking_id);
            checkinDate = view.findViewById(R.id.checkin_date);
            checkoutDate = view.findViewById(R.id.checkout_date);
            primaryGuest = view.findViewById(R.id.primary_guest);
            guestNumber = view.findViewById(R.id.guests_number);
            nightsNumber = view.findViewById(R.id.nights_number);
            roomCategoryTextView = view.findViewById(R.id.room_category);
            viewRoomDetailsBtn = view.findViewById(R.id.view_room_details_button);
            promotionsLayout = view.findViewById(R.id.promotions_layout);
            promotionsRecyclerView = view.findViewById(R.id.special_comments_recyclerview);
            roomCategoryLayout = view.findViewById(R.id.room_category_layout);
            groupNameLayout = view.findViewById(R.id.group_name_layout);
            contractGroupName = view.findViewById(R.id.contract_group_name);
            roomNumberLayout = view.findViewById(R.id.room_number_layout);
            roomNumber = view.findViewById(R.id.room_number);
        }

    }
}
