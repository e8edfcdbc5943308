/*
 * Shows each Booking as a trip card in a RecyclerView and wires the card's feedback, review,
 * testimonial and add-on controls. Each bind looks up the booking's resort in BaseActivity.resorts
 * by rstCode and its country name in BaseActivity.countriesISO, then fills the text fields and
 * sets visibility from the two survey ids. It also builds a nested add-on list from the
 * BaseActivity.pastOrders entries that carry the same booking number. The rows share the static
 * BaseActivity lists, the country code from PrefHelper and the adapter-wide showExpand flag, and
 * setBookingList swaps the data and redraws every row.
 */
package com.calnolin.sandals.ui.adapters.recyclerview.bookings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;
import com.calnolin.sandals.data.remote.model.countries.CountryISO;
import com.calnolin.sandals.helpers.DateHelper;
import com.calnolin.sandals.helpers.IntentHelper;
import com.calnolin.sandals.helpers.PrefHelper;
import com.calnolin.sandals.models.Booking;
import com.calnolin.sandals.models.FeedbackPayload;
import com.calnolin.sandals.models.PastOrder;
import com.calnolin.sandals.models.addon.AddonPastOrder;
import com.calnolin.sandals.models.resort.Resort;
import com.calnolin.sandals.ui.adapters.recyclerview.addons.AddonRecyclerViewAdapter;
import com.calnolin.sandals.ui.adapters.recyclerview.decorators.DividerItemDecorator;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Holds the caller's list reference and reads it on every bind, so changes to that list show only
 * after a notify call such as the one in setBookingList.
 */
public class TripsRecyclerViewAdapter extends RecyclerView.Adapter<TripsRecyclerViewAdapter.TripViewHolder> {

    /**
     * Used to read the country preference, load drawables and strings, and start the feedback and
     * link activities.
     */
    private final Context context;

    /**
     * Its size is the item count, so it must not be null; null entries are allowed, and their rows
     * are left unchanged by onBindViewHolder.
     */
    private List<Booking> bookingList;

    /**
     * One flag for the whole adapter, not one per row: any bind whose booking has add-ons sets it
     * to true, and any row's expand click flips it.
     */
    private boolean showExpand;

    public TripsRecyclerViewAdapter(Context context, List<Booking> bookingList) {
        this.context = context;
        this.bookingList = bookingList;
        this.showExpand = false;
    }

    /**
     * Nothing says which items changed, so every visible row is rebound against the new list.
     */
    public void setBookingList(List<Booking> tripsList) {
        this.bookingList = tripsList;
        notifyDataSetChanged();
    }

    @Override
    public TripViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.trip_recyclerview_item, parent, false);
        return new TripViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TripViewHolder holder, int position) {

        // Only a non-null booking is bound; a null entry keeps whatever a recycled holder last
        // showed.
        Booking booking = bookingList.get(position);

        if (booking != null) {

        	// Get the specific resort from the current booking
            Resort resort = new Resort();

            for (Resort resort1 : BaseActivity.resorts) {
                // Case-insensitive match on rstCode, and the first match wins; if none matches,
                // the empty Resort created above stays in use for the lookups below.
                if (booking.rstCode.equalsIgnoreCase(resort1.getRstCode())) {
                    resort = resort1;
                    break;
                }
            }

            // Get the full country name
            String sCountry = "";
            for (CountryISO countryISO : BaseActivity.countriesISO) {
                // If no code matches, sCountry stays empty and the location line below is cleared.
                if (countryISO.getCountryCode().equalsIgnoreCase(resort.getCountryCode())) {
                    sCountry = countryISO.getCountryName();
                    break;
                }
            }

            // Set the Title & Location
            holder.title.setText(!TextUtils.isEmpty(resort.getResortShortname()) ? resort.getResortShortname() : booking.resortName);
            // The location is set only when both the city and the full country name were found;
            // otherwise it is cleared.
            if (!TextUtils.isEmpty(resort.getResortCity()) && !TextUtils.isEmpty(sCountry)){
                // For example, a city of "Negril" and a country of "Jamaica" give "Negril,
                // Jamaica".
                holder.location.setText(String.format("%s, %s", resort.getResortCity(), sCountry));
            } else {
                holder.location.setText("");
            }

			// show sandals/beaches logo for feedback section
            if (!booking.resortName.toUpperCase().startsWith("S")) {
                holder.reviewSandalsLogo.setVisibility(View.GONE);
                holder.reviewBeachesLogo.setVisibility(View.VISIBLE);
            }
            else {
                holder.reviewSandalsLogo.setVisibility(View.VISIBLE);
                holder.reviewBeachesLogo.setVisibility(View.GONE);
            }

            // Set the display values
            holder.bookingId.setText(String.valueOf(booking.bookingNumber));
            holder.checkinDate.setText(DateHelper.getDateFormatted(booking.checkIn));
            holder.checkoutDate.setText(DateHelper.getDateFormatted(booking.checkOut));
            holder.guestNumber.setText(String.valueOf(booking.guests));
            holder.nightsNumber.setText(String.valueOf(booking.nights));
            // Locale.US with %,d always groups thousands with commas, whatever the device locale;
            // 12500 is shown as "12,500".
            holder.points.setText(String.format(Locale.US,"%,d",booking.pointsUsed));
            holder.type.setText(String.valueOf(booking.stayType));
            // Captured for the click lambdas below; the TripAdvisor listener falls back to a
            // default URL when this is empty.
            final String sTripAdvisorUrl = resort.getResortTripAdvisor();

            // The listener is set again on every bind, so a recycled holder always acts on the
            // booking it currently shows.
            holder.giveFeedback.setOnClickListener(view -> {
                /*
                 * User is taken to one of three activities:
                 * 1) Activity_FeedbackGeneral - if user_id_survey1 is non-zero
                 * 2) Activity_FeedbackSpecific - if user_id_survey1 is 0, but user_id_survey2 is non-zero
                 * 3) Activity_FeedbackThankYou - if both survey ids are 0
                 */
                FeedbackPayload payload = new FeedbackPayload();
                payload.setResortName(booking.resortName);
                // Reads the location text set earlier in this bind, so the payload carries what
                // the card shows, which may be an empty string.
                payload.setLocation(holder.location.getText().toString());
                payload.setCheckinCheckout(DateHelper.getDateFormatted(booking.checkIn) + " - " + DateHelper.getDateFormatted(booking.checkOut));
                payload.setUserIdSurvey2(booking.userId_survey2);
                // The position is read at click time, not at bind time; it is
                // RecyclerView.NO_POSITION if the item is no longer laid out.
                payload.setIndex(holder.getAdapterPosition());

                /* 1 */if (booking.userId_survey1 != 0) {
                    payload.setUserIdSurvey1(booking.userId_survey1);
                    IntentHelper.startFeedbackGeneralActivity(context, sTripAdvisorUrl, payload);
                }
                /* 2 */else if (booking.userId_survey2 != 0) {
                    payload.setUserIdSurvey1(0L);
                    IntentHelper.startFeedbackSpecificActivity(context, sTripAdvisorUrl, payload);
                }
                /* 3 */else {
                    payload.setUserIdSurvey1(0L);
                    payload.setUserIdSurvey2(0L);
                    IntentHelper.startFeedbackThankYouActivity(context, sTripAdvisorUrl);
                }
            });

            /*
             * Both survey ids being 0 means feedback was already received: show that view
             * and hide the feedback button. Otherwise show the button.
             */
            if (booking.userId_survey1 == 0 && booking.userId_survey2 == 0) {
                holder.feedbackReceivedView.setVisibility(View.VISIBLE);
                holder.giveFeedback.setVisibility(View.GONE);
            }
            else {
                holder.feedbackReceivedView.setVisibility(View.GONE);
                holder.giveFeedback.setVisibility(View.VISIBLE);
            }

            /*
             * Hide the button if they are eligible for NEITHER survey.
             */
            if (booking.userId_survey1 == -1 && booking.userId_survey2 == -1) {
                holder.giveFeedback.setVisibility(View.GONE);
            }

            // UK users get Feefo and UK testimonial branding, others get TripAdvisor
            if (PrefHelper.getCountryCode(context).equalsIgnoreCase("GB")) {
                holder.reviewIcon.setImageResource(R.drawable.sandals_feefo_white);
                holder.testimonialIcon.setImageResource(R.drawable.sandals_co_uk_white);
                holder.beachesReviewIcon.setImageResource(R.drawable.beaches_logo_blue);
                holder.beachesText.setText(context.getString(R.string.beaches_uk_testimonial));
            } else {
                holder.reviewIcon.setImageResource(R.drawable.trip_advisor_dark);
            }

            holder.tripAdvisorReview.setOnClickListener(view -> {
                if (PrefHelper.getCountryCode(context).equalsIgnoreCase("GB")) {
                    // For GB, only names starting with S or B open a link; any other first letter
                    // makes the click do nothing.
                    if (booking.resortName.toUpperCase().startsWith("S"))
                        IntentHelper.openLink(context, "https://www.feefo.com/en-GB/reviews/sandals-resorts");
                    else if (booking.resortName.toUpperCase().startsWith("B"))
                        IntentHelper.openLink(context, "https://www.feefo.com/en-GB/reviews/beaches-resorts");
                } else {
                    String tripadvisorurl = sTripAdvisorUrl;
                    if (TextUtils.isEmpty(tripadvisorurl))
                        tripadvisorurl = "https://www.tripadvisor.com/";
				    // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from
				    // BaseActivity.context rather than from this adapter's context.
				    Intent intent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(tripadvisorurl));
				    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				    BaseActivity.context.startActivity(intent);
                }
            });

            holder.sandalsReview.setOnClickListener(view -> {
                // Only names starting with S or B react to this click; then the GB country code
                // chooses the regional link over the default one.
                if (booking.resortName.toUpperCase().startsWith("S")) {
                    if (PrefHelper.getCountryCode(context).equalsIgnoreCase("GB"))
                        IntentHelper.openLink(context, "http://www.brand-one-uk.example/testimonials/");
                    else
                        IntentHelper.openLink(context, "https://testimonials.brand-one.example");
                } else if (booking.resortName.toUpperCase().startsWith("B")) {
                    if (PrefHelper.getCountryCode(context).equalsIgnoreCase("GB"))
                        IntentHelper.openLink(context, "http://www.brand-two-uk.example/testimonials/");
                    else
                        IntentHelper.openLink(context, "http://www.brand-two.example/reviews/submit-review/");
                }
            });

            /*
             * Add ons info: show a list of purchased package information related to this booking
             */
            List<AddonPastOrder> orderData = new ArrayList<>();
            // order.bookingNumber is a string, so the numeric booking number is turned into a
            // string and compared case-insensitively; each match adds one row with the add-on's
            // group and name.
            for (PastOrder order : BaseActivity.pastOrders) {
                if (order.bookingNumber.equalsIgnoreCase(String.valueOf(booking.bookingNumber))) {
                    orderData.add(new AddonPastOrder(order.addOnGroupName, order.addOnName));
                }
            }

            // A new adapter and a new layout manager are created on every bind, replacing those of
            // the recycled holder.
            AddonRecyclerViewAdapter addonAdapter = new AddonRecyclerViewAdapter(orderData);
            DividerItemDecorator itemDecorator = new DividerItemDecorator(context.getDrawable(R.drawable.dotted_line_divider));
            // A GridLayoutManager with a span count of 1 lays the add-ons out as a single vertical
            // column.
            holder.addonsRecyclerView.setLayoutManager(new GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false));
            holder.addonsRecyclerView.setItemAnimator(new DefaultItemAnimator());
            holder.addonsRecyclerView.addItemDecoration(itemDecorator);
            holder.addonsRecyclerView.setAdapter(addonAdapter);

            // With no add-ons, both the purchased section and the expand icon are hidden, so the
            // expand listener below cannot be reached from this row.
            if (orderData.isEmpty()) {
                holder.purchasedLayout.setVisibility(View.GONE);
                holder.expandImageView.setVisibility(View.GONE);
            }
            else {
                holder.purchasedLayout.setVisibility(View.VISIBLE);
                holder.expandImageView.setVisibility(View.VISIBLE);
                showExpand = true;
            }

            /*
             * Expand/collapse the feedback and purchased packages layout
             */
            holder.expandImageView.setOnClickListener(v -> {
                // The flag is flipped first, and the new value then drives both views: true shows
                // expandedView with the collapse icon, and false hides it with the expand icon.
                showExpand = !showExpand;
                holder.expandedView.setVisibility(showExpand ? View.VISIBLE : View.GONE);
                holder.expandImageView.setImageResource(showExpand ? R.drawable.collapse_icon_grey_solid : R.drawable.expand_icon_blue_solid);
            });
        }
    }

    @Override
    public int getItemCount() {
        // Throws if bookingList is null, so the constructor and setBookingList must receive a
        // list.
        return bookingList.size();
    }

    /**
     * Looks up each child view once per inflated item, so binding does not search the layout each
     * time.
     */
    static class TripViewHolder extends RecyclerView.ViewHolder {

        // Declaration ViewHolder elements
        TextView title;
        TextView location;
        TextView bookingId;
        TextView checkinDate;
        TextView checkoutDate;
        TextView guestNumber;
        TextView nightsNumber;
        TextView points;
        TextView type;
        TextView beachesText;

        LinearLayout reviewSandalsLogo;
        LinearLayout reviewBeachesLogo;

        ImageView reviewIcon;
        ImageView testimonialIcon;
        ImageView beachesReviewIcon;
        ImageView expandImageView;
        RecyclerView addonsRecyclerView;

        LinearLayout expandedView;
        LinearLayout feedbackReceivedView;
        LinearLayout tripAdvisorReview;
        LinearLayout sandalsReview;
        LinearLayout purchasedLayout;

        RelativeLayout giveFeedback;
        ImageView chevronFeedback;

        TripViewHolder(View itemView) {
            super(itemView);

            // Assigning the ViewHolder elements to the resources from the (XML) layout file
            title = itemView.findViewById(R.id.resort_title);
            location = itemView.findViewById(R.id.resort_location);
            bookingId = itemView.findViewById(R.id.booking_id);
            checkinDate = itemView.findViewById(R.id.checkin_date);
            checkoutDate = itemView.findViewById(R.id.checkout_date);
            guestNumber = itemView.findViewById(R.id.guests_number);
            nightsNumber = itemView.findViewById(R.id.nights_number);
            points = itemView.findViewById(R.id.points_used);
            type = itemView.findViewById(R.id.type_of_stay);
            beachesText = itemView.findViewById(R.id.beaches_text);

            reviewSandalsLogo = itemView.findViewById(R.id.sandals_review_logo);
            reviewBeachesLogo = itemView.findViewById(R.id.beaches_review_logo);

            reviewIcon = itemView.findViewById(R.id.review_icon);
            testimonialIcon = itemView.findViewById(R.id.testimonial_icon);
            beachesReviewIcon = itemView.findViewById(R.id.beaches_review_icon);
            expandImageView = itemView.findViewById(R.id.expand_image_view);
            addonsRecyclerView = itemView.findViewById(R.id.addons_recycler_view);

            expandedView = itemView.findViewById(R.id.expanded_view);
            feedbackReceivedView = itemView.findViewById(R.id.feedback_received_view);
            tripAdvisorReview = itemView.findViewById(R.id.tripadvisor_review);
            sandalsReview = itemView.findViewById(R.id.sandals_review);
            purchasedLayout = itemView.findViewById(R.id.purchased_layout);

            giveFeedback = itemView.findViewById(R.id.give_feedback_button);
            chevronFeedback = itemView.findViewById(R.id.feedback_received_chevron_text);
        }
    }
}
