/*
 * Renders check-in bookings in reservation_box_guests rows using the view-holder pattern: a row is
 * inflated and its views looked up only when no recycled view is passed, and the holder is stored
 * as the row's tag. For each booking, the matching resort is found in the shared static
 * BaseActivity.resorts list, and that resort decides the logo and title. The location comes from
 * PrefHelper and is the same for every row. The booking number can be selected and copied on long
 * press, and contract bookings show a group name in place of the room category.
 */
package com.calnolin.sandals.ui.adapters;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;
import com.calnolin.sandals.helpers.PrefHelper;
import com.calnolin.sandals.models.checkin.CheckinBooking;
import com.calnolin.sandals.models.resort.Resort;
import com.calnolin.sandals.utilities.StringHelper;

import java.util.List;
import java.util.Locale;

public class CheckinBookingsAdapter extends ArrayAdapter<CheckinBooking> {
	private final Activity context;
	private final List<CheckinBooking> itemname;

	public CheckinBookingsAdapter(Activity context, List<CheckinBooking> itemname) {
		super(context, R.layout.reservation_box_guests, itemname);
		this.context = context;
		this.itemname = itemname;
	}

	/**
	 * Caches the row views so that recycled rows skip findViewById. It is stored with setTag and
	 * read back with getTag.
	 */
	static class ViewHolder {
		ImageView resortLogo;
		TextView resortTitle;
		TextView resortLocation;
		TextView reservationNumber;
		TextView bookingId;
		TextView checkinDate;
		TextView checkoutDate;
		TextView primaryGuest;
		TextView guestsNumber;
		TextView nightsNumber;
		TextView roomCategory;
		View roomCategoryLayout;
		View contractGroupLayout;
		TextView contractGroupName;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		View rowView;
		ViewHolder holder;
		if (view == null) {
			rowView = LayoutInflater.from(getContext()).inflate(R.layout.reservation_box_guests, parent, false);
			holder = new ViewHolder();
			holder.resortLogo = rowView.findViewById(R.id.resort_logo);
			holder.resortTitle = rowView.findViewById(R.id.resort_title);
			holder.resortLocation = rowView.findViewById(R.id.resort_location);
			holder.reservationNumber = rowView.findViewById(R.id.reservation_number);
			holder.bookingId = rowView.findViewById(R.id.booking_id);
			holder.checkinDate = rowView.findViewById(R.id.checkin_date);
			holder.checkoutDate = rowView.findViewById(R.id.checkout_date);
			holder.checkoutDate = rowView.findViewById(R.id.checkout_date);
			holder.primaryGuest = rowView.findViewById(R.id.primary_guest);
			holder.guestsNumber = rowView.findViewById(R.id.guests_number);
			holder.nightsNumber = rowView.findViewById(R.id.nights_number);
			holder.roomCategory = rowView.findViewById(R.id.room_category);
			holder.roomCategoryLayout = rowView.findViewById(R.id.room_category_layout);
			holder.contractGroupLayout = rowView.findViewById(R.id.group_name_layout);
			holder.contractGroupName = rowView.findViewById(R.id.contract_group_name);
			rowView.setTag(holder);
		} else {
			rowView = view;
			holder = (CheckinBookingsAdapter.ViewHolder) rowView.getTag();
		}

		CheckinBooking reservation = itemname.get(position);
		if (reservation != null) {
			// Starts with an empty Resort so the brand and name lookups below still have an object
			// when no resort code matches the booking's resort. Codes are compared
			// case-insensitively.
			Resort selectedResort = new Resort();
			for (Resort resort : BaseActivity.resorts) {
				if (resort.getRstCode().equalsIgnoreCase(reservation.getResort())) {
					selectedResort = resort;
					break;
				}
			}

			// Only brands "B" and "S" set a logo. For any other brand, the logo is cleared.
			if (selectedResort.getResortBrand().equalsIgnoreCase("B")) {
				holder.resortLogo.setImageResource(R.drawable.beaches_logo_dark);
			} else if (selectedResort.getResortBrand().equalsIgnoreCase("S")) {
				holder.resortLogo.setImageResource(R.drawable.sandals_logo_black);
			} else {
				holder.resortLogo.setImageDrawable(null);
			}

			// Uses the resort's short name when it has one, otherwise the booking's own resort
			// name. In both cases every Sandals and Beaches prefix is removed and the rest is
			// upper-cased, so Sandals Example Bay would display as EXAMPLE BAY.
			if (!TextUtils.isEmpty(selectedResort.getResortShortname())) {
				String resortTilteWithoutPrefix = selectedResort
						.getResortShortname()
						.replace("Sandals ", "")
						.replace("Beaches ", "");
				resortTilteWithoutPrefix = resortTilteWithoutPrefix.toUpperCase();
				holder.resortTitle.setText(resortTilteWithoutPrefix);
			} else {
				String resortTilteWithoutPrefix = reservation.resortName
						.replace("Sandals ", "")
						.replace("Beaches ", "");
				resortTilteWithoutPrefix = resortTilteWithoutPrefix.toUpperCase();
				holder.resortTitle.setText(resortTilteWithoutPrefix);
			}
			String resortLocation = PrefHelper
					.geResortTitleDescription(context)
					.toUpperCase();
			holder.resortLocation.setText(resortLocation);

			// The counter is set only when more than one booking is listed, so position 0 of 3
			// gives 1 of 3. Locale.US keeps the digits Western.
			if (itemname.size() > 1) {
				holder.reservationNumber.setText(
						String
								.format(Locale.US, "%d of %d", position + 1, itemname.size())
				);
			}

			holder.bookingId.setText(String.format("%s", reservation.bookNO));
			holder.bookingId.setTextIsSelectable(true);
			holder.bookingId.setLongClickable(true);
			holder.bookingId.setFocusable(true);
			holder.bookingId.setFocusableInTouchMode(true);

			// Long press copies the booking number to the clipboard
			holder.bookingId.setOnLongClickListener(v -> {
				ClipboardManager clipboard = (ClipboardManager) v.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
				ClipData clip = ClipData.newPlainText("Copied Text", holder.bookingId.getText());
				clipboard.setPrimaryClip(clip);
				// Returning false leaves the long click unconsumed, so the TextView's own
				// selection handling still runs after the copy.
				return false;
			});

			holder.checkinDate.setText(StringHelper
					.grabDate(reservation.reservBeginDate)
					.toUpperCase());
			holder.checkoutDate.setText(StringHelper
					.grabDate(reservation.departureDate)
					.toUpperCase());
			holder.primaryGuest.setText(String.format("%s %s",
					reservation.getGuestFirstName(),
					reservation.getGuestLastName()));

			// The guest count is adults plus children, summed as numbers.
			holder.guestsNumber.setText(String.format(Locale.US, "%d", reservation.adult + reservation.children));
			holder.nightsNumber.setText(String.format(Locale.US, "%d", reservation.noDaysStay));
			holder.roomCategory.setText(String.format("%s - %s", reservation.description, reservation.roomCategory));
			// Contract bookings hide the room category and show the contract group name instead.
			// Both visibilities are set on every bind so that a recycled row does not keep an
			// earlier booking's state.
			holder.roomCategoryLayout.setVisibility(reservation.isContract() ? View.GONE : View.VISIBLE);

			if (reservation.isContract()) {
				holder.contractGroupLayout.setVisibility(View.VISIBLE);
				holder.contractGroupName.setText(reservation.getContractGroupName());
			} else {
				holder.contractGroupLayout.setVisibility(View.GONE);
			}
		}

		return rowView;
	}
}
