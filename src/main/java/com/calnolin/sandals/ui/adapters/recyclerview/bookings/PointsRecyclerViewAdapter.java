/*
 * Binds a list of Booking records into rows that show the resort, stay dates, guest and night
 * counts, and points used and earned, plus buttons that open feedback screens or review pages.
 * Each bind finds the resort in the static BaseActivity.resorts list by rstCode, then finds the
 * country name in BaseActivity.countriesISO by that resort's country code, so both lists must be
 * loaded before rows bind. setBookingList swaps the backing list and redraws every row, and
 * getItemCount reads its size. Click listeners are set again on every bind and capture that row's
 * booking, so a recycled row acts on its current booking. The stored country preference, GB or any
 * other, picks the icons and the link targets.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;
import com.calnolin.sandals.data.remote.model.countries.CountryISO;
import com.calnolin.sandals.helpers.DateHelper;
import com.calnolin.sandals.helpers.IntentHelper;
import com.calnolin.sandals.helpers.PrefHelper;
import com.calnolin.sandals.models.Booking;
import com.calnolin.sandals.models.FeedbackPayload;
import com.calnolin.sandals.models.resort.Resort;

import java.util.List;
import java.util.Locale;

public class PointsRecyclerViewAdapter extends RecyclerView.Adapter<PointsRecyclerViewAdapter.PointsViewHolder> {

    /**
     * Replaced whole by setBookingList, never copied, so later edits to the caller's list show
     * only after a notify call.
     */
    private List<Booking> bookingList;
    /**
     * Used to read the country preference, load string resources and open links, for as long as
     * the adapter lives.
     */
    private final Context context;



    /**
     * The list must not be null, since getItemCount calls size on it.
     */
    public PointsRecyclerViewAdapter(Context context, List<Booking> bookings) {
        this.context = context;
        this.bookingList = bookings;

    }

    /**
     * Every row is rebound after this, because notifyDataSetChanged carries no detail about which
     * items changed.
     */
    public void setBookingList(List<Booking> bookingList) {
        this.bookingList = bookingList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PointsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed so the row's layout params resolve, but with attachToRoot false
        // because RecyclerView attaches rows itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.points_recyclerview_item, parent, false);
        return new PointsViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final PointsViewHolder holder, final int position) {
        // A null entry skips all of the binding below.
        final Booking booking = bookingList.get(position);
        if (booking != null) {

            // If no resort matches rstCode, this empty instance stands in, so the title falls back
            // to booking.resortName and the location is left blank.
            Resort resort = new Resort();
            //Get resort name and location
            for (Resort resortElement : BaseActivity.resorts){
                // Comparison ignores case and the first match wins; booking.rstCode must be
                // non-null or this throws.
                if (booking.rstCode.equalsIgnoreCase(resortElement.getRstCode())){
                    resort = resortElement;
                    break;
                }
            }

            // Stays empty when the resort's country code has no match, which leaves the location
            // line blank below.
            String countryName = "";
            for (CountryISO countryElement : BaseActivity.countriesISO){
                if (countryElement.getCountryCode().equalsIgnoreCase(resort.getCountryCode())){
                    countryName = countryElement.getCountryName();
                    break;
                }
            }

            // The resort's short name wins; if it is null or empty, the booking's own resortName
            // is shown instead.
            holder.title.setText(!TextUtils.isEmpty(resort.getResortShortname()) ? resort.getResortShortname() : booking.resortName);

            // Both parts must be present, for example city "X" and country "Y" give "X, Y";
            // otherwise the text is cleared so a recycled row drops its old location.
            if(!TextUtils.isEmpty(resort.getResortCity()) && !TextUtils.isEmpty(countryName))
                holder.location.setText(String.format("%s, %s", resort.getResortCity(), countryName));
            else
                holder.location.setText("");


            // The brand comes from the first letter of resortName after upper-casing, so "s..."
            // and "S..." show the first logo, and any other letter shows the second; exactly one
            // of the two is visible.
            if(booking.resortName.toUpperCase().startsWith("S")){
                holder.reviewSandalsLogo.setVisibility(View.VISIBLE);
                holder.reviewBeachesLogo.setVisibility(View.GONE);
            }
            else{
                holder.reviewSandalsLogo.setVisibility(View.GONE);
                holder.reviewBeachesLogo.setVisibility(View.VISIBLE);
            }



            holder.bookingId.setText(String.valueOf(booking.bookingNumber));
            holder.checkinDate.setText(DateHelper.getDateFormatted(booking.checkIn));
            holder.checkoutDate.setText(DateHelper.getDateFormatted(booking.checkOut));
            holder.guestNumber.setText(String.valueOf(booking.guests));
            holder.nightsNumber.setText(String.valueOf(booking.nights));
            // Locale.US fixes the grouping separator to a comma whatever the device locale, so
            // 12500 shows as "12,500".
            holder.points.setText(String.format(Locale.US, "%,d", booking.pointsUsed));
            holder.type.setText(String.valueOf(booking.stayType));
            holder.pointsEarned.setText(String.format(Locale.US, "%,d", booking.pointsGained));

            // Held final so the click lambdas use the link of the resort matched in this bind; it
            // may be empty when no resort matched.
            final String resortTripAdvisor = resort.getResortTripAdvisor();

            holder.giveFeedback.setOnClickListener(view -> {
                FeedbackPayload feedbackPayload = new FeedbackPayload();
                feedbackPayload.setResortName(booking.resortName);
                // Read from the view at click time, which still holds the location text set above
                // for this booking.
                feedbackPayload.setLocation(holder.location.getText().toString());
                feedbackPayload.setCheckinCheckout(DateHelper.getDateFormatted(booking.checkIn) + " - " + DateHelper.getDateFormatted(booking.checkOut));
                feedbackPayload.setUserIdSurvey2(booking.userId_survey2);
                // Taken at click time, so it reflects moves since binding; RecyclerView returns
                // NO_POSITION (-1) while the row is being removed.
                feedbackPayload.setIndex(holder.getAdapterPosition());

                // The survey ids pick the screen, with zero meaning no survey: a nonzero survey1
                // opens the general screen, else a nonzero survey2 opens the specific one, else
                // the thank-you screen opens.
                if(booking.userId_survey1 != 0) {
                    feedbackPayload.setUserIdSurvey1(booking.userId_survey1);
                    IntentHelper.startFeedbackGeneralActivity(BaseActivity.activity, resortTripAdvisor, feedbackPayload);
                } else if(booking.userId_survey2 != 0) {
                    feedbackPayload.setUserIdSurvey1(0);
                    IntentHelper.startFeedbackSpecificActivity(BaseActivity.activity, resortTripAdvisor, feedbackPayload);
                }else {
                    feedbackPayload.setUserIdSurvey1(0);
                    feedbackPayload.setUserIdSurvey2(0);

                    IntentHelper.startFeedbackThankYouActivity(BaseActivity.activity, resortTripAdvisor);
                }
            });

            // The button shows when either survey id is nonzero; when both are zero, the received
            // view shows instead.
            if (booking.userId_survey1 != 0 || booking.userId_survey2 != 0){
                holder.feedbackReceivedView.setVisibility(View.GONE);
                holder.giveFeedback.setVisibility(View.VISIBLE);
            }else{
                holder.feedbackReceivedView.setVisibility(View.VISIBLE);
                holder.giveFeedback.setVisibility(View.GONE);
            }

            // For GB all four review and testimonial views are set; for any other country only the
            // review icon changes.
            if (PrefHelper.getCountryCode(context).equalsIgnoreCase("GB")){
                holder.reviewIcon.setImageResource(R.drawable.sandals_feefo_white);
                holder.testimonialIcon.setImageResource(R.drawable.sandals_co_uk_white);
                holder.beachesReviewIcon.setImageResource(R.drawable.beaches_logo_blue);
                holder.beachesText.setText(context.getString(R.string.beaches_uk_testimonial));
            }else
                holder.reviewIcon.setImageResource(R.drawable.trip_advisor_dark);

            // For GB the review page is chosen by the resort name's first letter, S or B, and any
            // other letter opens nothing; elsewhere the resort's link opens.
            holder.tripAdvisorReview.setOnClickListener(view -> {
                if(PrefHelper.getCountryCode(context).equalsIgnoreCase("GB")) {

                    if(booking.resortName.toUpperCase().startsWith("S")) {
                        IntentHelper.openLink(context, "https://www.feefo.com/en-GB/reviews/brand-one-resorts");
                    } else if(booking.resortName.toUpperCase().startsWith("B")) {
                        IntentHelper.openLink(context, "https://www.feefo.com/en-GB/reviews/brand-two-resorts");
                    }

                }else {
                    String tripAdvisorUrl = resortTripAdvisor;

                    // An empty or null resort link falls back to the site's home page, so the
                    // intent always has a URI.
                    if (TextUtils.isEmpty(tripAdvisorUrl)) {
                        tripAdvisorUrl = "https://www.tripadvisor.com/";
                    }

                    final Intent intent = new Intent(Intent.ACTION_VIEW).
                            setData(Uri.parse(tripAdvisorUrl));
                    // The new-task flag lets the start succeed even when BaseActivity.context is
                    // not an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    BaseActivity.context.startActivity(intent);
                }
            });

            // The testimonial target depends on both the first letter, S or B, and whether the
            // country is GB, giving four possible links; names starting with other letters do
            // nothing.
            holder.sandalsReview.setOnClickListener(view -> {
                if(booking.resortName.toUpperCase().startsWith("S")) {

                    if (PrefHelper.getCountryCode(context).equalsIgnoreCase("GB"))
                        IntentHelper.openLink(context, "http://www.brand-one-uk.example/testimonials/");
                    else
                        IntentHelper.openLink(context, "https://testimonials.brand-one.example");
                } else if(booking.resortName.toUpperCase().startsWith("B")) {

                    if (PrefHelper.getCountryCode(context).equalsIgnoreCase("GB"))
                        IntentHelper.openLink(context, "http://www.brand-two-uk.example/testimonials/");
                    else
                        IntentHelper.openLink(context, "http://www.brand-two.example/reviews/submit-review/");
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // Reads the current list each call, so it follows setBookingList.
        return bookingList.size();
    }

    /**
     * Looks up every child view once when a row is inflated, so binding a recycled row needs no
     * further findViewById calls.
     */
    static class PointsViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        TextView location;
        TextView bookingId;
        TextView checkinDate;
        TextView checkoutDate;
        TextView guestNumber;
        TextView nightsNumber;
        TextView points;
        TextView type;
        TextView pointsEarned;
        TextView beachesText;
        LinearLayout reviewSandalsLogo;
        LinearLayout reviewBeachesLogo;
        ImageView reviewIcon;
        ImageView testimonialIcon;
        ImageView beachesReviewIcon;
        LinearLayout feedbackReceivedView;
        LinearLayout tripAdvisorReview;
        LinearLayout sandalsReview;
        LinearLayout purchasedLayout;
        RelativeLayout giveFeedback;

        /**
         * Each lookup needs a view with that id in points_recyclerview_item; if one is missing the
         * field stays null and binding it throws.
         */
        PointsViewHolder(View itemView) {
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
            pointsEarned = itemView.findViewById(R.id.points_earned_text);
            beachesText = itemView.findViewById(R.id.beaches_text);
            reviewSandalsLogo = itemView.findViewById(R.id.sandals_review_logo);
            reviewBeachesLogo = itemView.findViewById(R.id.beaches_review_logo);
            reviewIcon = itemView.findViewById(R.id.review_icon);
            testimonialIcon = itemView.findViewById(R.id.testimonial_icon);
            beachesReviewIcon = itemView.findViewById(R.id.beaches_review_icon);
            feedbackReceivedView = itemView.findViewById(R.id.feedback_received_view);
            tripAdvisorReview = itemView.findViewById(R.id.tripadvisor_review);
            sandalsReview = itemView.findViewById(R.id.sandals_review);
            purchasedLayout = itemView.findViewById(R.id.purchased_layout);
            giveFeedback = itemView.findViewById(R.id.give_feedback_button);
        }
    }
}
