/*
 * Binds each future booking to a list row that shows its resort name and location, booking number,
 * dates, guests, nights, points and stay type. The resort and country names come from linear scans
 * of the shared BaseActivity.resorts and BaseActivity.countriesISO lists. A flag fixed at
 * construction picks one of two row modes: the details are shown inline, or a button is shown
 * instead. For resort codes starting with "s" or "b", that button stores a page number and the
 * row's position in static BaseActivity fields, then opens the resort main menu on its trips tab.
 */
package com.calnolin.sandals.ui.adapters.recyclerview.bookings;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.dynatrace.android.callback.Callback;
import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;
import com.calnolin.sandals.data.remote.model.countries.CountryISO;
import com.calnolin.sandals.helpers.DateHelper;
import com.calnolin.sandals.helpers.IntentHelper;
import com.calnolin.sandals.models.Booking;
import com.calnolin.sandals.models.abs.BottomToolbarMenuElement;
import com.calnolin.sandals.models.resort.Resort;

import java.util.List;
import java.util.Locale;

/**
 * This class represents the adapter of the future trips RecyclerView.
 */
public class FutureTripsRecyclerViewAdapter extends RecyclerView.Adapter<FutureTripsRecyclerViewAdapter.TripsViewHolder> {

    /**
     * Swapped by setBookingList, which redraws every row; it must not be null, because
     * getItemCount reads its size.
     */
    private List<Booking> bookingList;
    private final Context context;
    /**
     * Applies to every row: when true, each row hides expandedView and shows vacationDetailsBtn;
     * when false, the other way round.
     */
    private final boolean isViewVacationAvailable;

    public FutureTripsRecyclerViewAdapter(Context context, List<Booking> bookingList, boolean isViewVacationAvailable) {
        this.context = context;
        this.bookingList = bookingList;
        this.isViewVacationAvailable = isViewVacationAvailable;
    }

    public void setBookingList(List<Booking> bookingList) {
        this.bookingList = bookingList;
        notifyDataSetChanged();
    }

    @Override
    public TripsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.future_trips_recyclerview_item, parent, false);
        return new TripsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TripsViewHolder holder, int position) {
        // Set item views based on your views and data model
        final Booking booking = bookingList.get(position);
        if (booking != null) {
            // Never null: an unmatched code yields an empty Resort from its no-argument
            // constructor. The getters below then run on that empty object, and countryName comes
            // back as "".
            final Resort resort = findResortByCode(booking.rstCode);
            final String countryName = findCountryNameByResort(resort);

            // TextUtils.isEmpty is true for both null and "", so either case falls back to the
            // booking's own resortName.
            holder.title.setText(!TextUtils.isEmpty(resort.getResortShortname()) ? resort.getResortShortname() : booking.resortName);
            // Set only when both city and country are known; otherwise the location is cleared.
            if (!TextUtils.isEmpty(resort.getResortCity()) && !TextUtils.isEmpty(countryName))
                holder.location.setText(String.format("%s, %s", resort.getResortCity(), countryName));
            else
                holder.location.setText("");
            holder.bookingId.setText(String.valueOf(booking.bookingNumber));
            holder.checkinDate.setText(DateHelper.getDateFormatted(booking.checkIn));
            holder.checkoutDate.setText(DateHelper.getDateFormatted(booking.checkOut));
            holder.guestNumber.setText(String.valueOf(booking.guests));
            holder.nightsNumber.setText(String.valueOf(booking.nights));
            // With Locale.US, "%,d" groups thousands with commas whatever the device locale, so
            // 12500 is shown as "12,500".
            holder.points.setText(String.format(Locale.US, "%,d", booking.pointsUsed));
            holder.type.setText(String.valueOf(booking.stayType));
            holder.pendingPoints.setText(String.format(Locale.US, "%,d", booking.pointsGained));

            // Both branches set both visibilities on every bind, because a recycled holder may
            // still carry the state from another row.
            if (isViewVacationAvailable) {
                holder.expandedView.setVisibility(View.GONE);
                holder.vacationDetailsBtn.setVisibility(View.VISIBLE);
                holder.vacationDetailsBtn.setOnClickListener(v -> {
                    Callback.onClick_enter(v);
                    try {
                        // The check ignores case, so codes beginning with "S", "s", "B" or "b"
                        // open the resort menu. Any other code shows the grand_pineapple_error
                        // message instead.
                        if (booking.rstCode.toLowerCase().startsWith("s") || booking.rstCode.toLowerCase().startsWith("b")) {
                            BaseActivity.PAGE = 3;
                            // The position is read when the click happens, not captured at bind
                            // time, so it stays correct after rows shift. Both static fields are
                            // set before the activity starts so the next screen can read them.
                            BaseActivity.tripIndex = holder.getAdapterPosition();
                            IntentHelper.startOnResortMainMenuActivity(BaseActivity.activity, BottomToolbarMenuElement.TRIPS);
                        } else {
                            Toast.makeText(context, context.getText(R.string.grand_pineapple_error), Toast.LENGTH_LONG).show();
                        }
                    } finally {
                        // Runs in finally so that every onClick_enter is paired with an exit, even
                        // if the click body throws.
                        com.dynatrace.android.callback.Callback.onClick_exit();
                    }
                });

            } else {
                holder.expandedView.setVisibility(View.VISIBLE);
                holder.vacationDetailsBtn.setVisibility(View.GONE);
            }

        }
    }

    private Resort findResortByCode(String resortCode) {
        Resort resort = new Resort();
        for (Resort eachResort : BaseActivity.resorts) {
            // The first match wins. resortCode is the call's receiver, so it must be non-null.
            if (resortCode.equalsIgnoreCase(eachResort.getRstCode())) {
                resort = eachResort;
                break;
            }
        }
        return resort;
    }

    private String findCountryNameByResort(Resort resort) {
        String resortCountryName = "";
        // Country ISO Code names
        for (CountryISO eachCountryISOCode : BaseActivity.countriesISO) {
            // Stops at the first matching country code; if none matches, "" is returned, and the
            // bind then clears the location text.
            if (eachCountryISOCode.getCountryCode().equalsIgnoreCase(resort.getCountryCode())) {
                resortCountryName = eachCountryISOCode.getCountryName();
                break;
            }
        }
        return resortCountryName;
    }


    @Override
    public int getItemCount() {
        return bookingList.size();
    }

    static class TripsViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView location;
        TextView bookingId;
        TextView checkinDate;
        TextView checkoutDate;
        TextView guestNumber;
        TextView nightsNumber;
        TextView points;
        TextView type;
        TextView pendingPoints;
        LinearLayout expandedView;
        LinearLayout vacationDetailsBtn;

        /**
         * Each view is looked up once per holder here and reused on every later bind of that
         * holder.
         */
        TripsViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.resort_title);
            location = itemView.findViewById(R.id.resort_location);
            bookingId = itemView.findViewById(R.id.booking_id);
            checkinDate = itemView.findViewById(R.id.checkin_date);
            checkoutDate = itemView.findViewById(R.id.checkout_date);
            guestNumber = itemView.findViewById(R.id.guests_number);
            nightsNumber = itemView.findViewById(R.id.nights_number);
            points = itemView.findViewById(R.id.points_used);
            type = itemView.findViewById(R.id.type_of_stay);
            pendingPoints = itemView.findViewById(R.id.pending_points_text);
            expandedView = itemView.findViewById(R.id.expanded_view);
            vacationDetailsBtn = itemView.findViewById(R.id.view_vacation_details_button);

        }

    }
}
