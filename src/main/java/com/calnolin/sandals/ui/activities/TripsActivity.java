/*
 * Builds the trips screen from the user held statically by BaseActivity: point totals, pending
 * points summed from future bookings, counts and lists of past and future stays in two
 * RecyclerViews, region-dependent "link a trip" text with contact actions, and a modal for
 * choosing a brand's offers page. onCreate wires all of this once, then getPastAddons asks
 * DataManager for past add-on orders, turns each event into a PastOrder in the inherited
 * pastOrders list and redraws the past trips adapter. The static REFRESH flag is consumed on the
 * next onStart, and modalOpen lets the back key close the modal before leaving the screen.
 */
package com.calnolin.sandals.ui.activities;

import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;
import com.calnolin.sandals.data.remote.model.BookingOrder;
import com.calnolin.sandals.data.remote.model.BookingOrdersResponseV2;
import com.calnolin.sandals.data.remote.model.abs.BaseResponse;
import com.calnolin.sandals.data.remote.model.activities.SandalsEvent;
import com.calnolin.sandals.databinding.ActivitySsgtripsBinding;
import com.calnolin.sandals.helpers.IntentHelper;
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.helpers.PrefHelper;
import com.calnolin.sandals.main.SandalsApplication;
import com.calnolin.sandals.managers.DataManager;
import com.calnolin.sandals.managers.ui.BottomToolbarMenuManager;
import com.calnolin.sandals.managers.ui.LegalContactLayoutManager;
import com.calnolin.sandals.models.Booking;
import com.calnolin.sandals.models.PastOrder;
import com.calnolin.sandals.models.abs.BottomToolbarMenuElement;
import com.calnolin.sandals.ui.adapters.recyclerview.bookings.FutureTripsRecyclerViewAdapter;
import com.calnolin.sandals.ui.adapters.recyclerview.bookings.TripsRecyclerViewAdapter;
import com.calnolin.sandals.utilities.StringHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class TripsActivity extends BaseActivity {

    /**
     * refresh when go to activity
     */
    public static boolean REFRESH = false;
    /**
     * True while the brand selector modal is visible; set by the offers and close buttons and read
     * by onKeyDown so back hides the modal instead of finishing.
     */
    private boolean modalOpen = false;
    /**
     * Assigned the very list objects held by the user in onCreate and copyArray (a reference
     * assignment, not a copy), so these fields and the user refer to the same lists.
     */
    public ArrayList<Booking> futureBookingsTemp = new ArrayList<>();
    public ArrayList<Booking> pastBookingsTemp = new ArrayList<>();
    /**
     * Region-specific sentences for the "link a trip" box, chosen in onCreate from user.country;
     * the first is used when the user has no future bookings, the second when they have some.
     */
    private String linkBookingText = "";
    private String linkBookingText2 = "";
    /**
     * Contact detail (an email address for GB, a phone number otherwise) that
     * makePhoneInSpannableStyle styles inside the link text.
     */
    private String keyWord = "";
    private ActivitySsgtripsBinding b;
    private TripsRecyclerViewAdapter tripsRecyclerViewAdapter;
    private FutureTripsRecyclerViewAdapter futureTripsRecyclerViewAdapter;

    @Override
    public void onStart() {
        super.onStart();
        PAGE = 3;
        TRIPS_SUBPAGE = 0;
        // Keeps the specials prompt hidden whenever the user has future bookings, the same rule
        // onCreate applies.
        if (!user.futureBookings.isEmpty()) {
            b.contentTrips.showSpecialsView.setVisibility(View.GONE);
        }
        if (REFRESH) {
            // The flag is cleared before setUI runs, so one request leads to one refresh.
            REFRESH = false;
            setUI();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b = ActivitySsgtripsBinding.inflate(getLayoutInflater());
        setContentView(b.getRoot());
        setButtons();
        // The adapters built further down are created from these two fields, so they must be set
        // first.
        pastBookingsTemp = BaseActivity.user.pastBookings;
        futureBookingsTemp = BaseActivity.user.futureBookings;

        // GB users get the UK link sentences and an email contact; every other country gets the
        // default sentences and a phone contact.
        if (user.country.equals("GB")) {
            linkBookingText = getString(R.string.if_you_want_to_link_trip_UK);
            linkBookingText2 = getString(R.string.if_you_want_to_link_trip2_UK);
            keyWord = "sales@travel-club.example";
        } else {
            linkBookingText = getString(R.string.if_you_want_to_link_trip);
            linkBookingText2 = getString(R.string.if_you_want_to_link_trip2);
            keyWord = "1-800-555-0100";
        }

        //if the current user belong to SSG
        if (SSG == 1) {
            //show the SSG logo in the top bar
            Glide.with(context).load(com.calnolin.sandals.R.drawable.ssg_logo_white).into(b.topNavBar.topNavLogo);
        } else {
            //hide the "total paid nights" row
            b.contentTrips.totalPaidNightsLayout.setVisibility(View.GONE);
        }

        // onCreate runs before onStart, so PAGE here still holds the value set before launch;
        // onStart then sets it to 3. With 2 the points tab is highlighted and the trips section
        // hidden, with 3 the reverse.
        if (PAGE == 2) {
            //go directly to my points area
            BottomToolbarMenuManager.highlightMenuItem(b.getRoot(), BottomToolbarMenuElement.POINTS);
            b.contentTrips.yourTripsView.setVisibility(View.GONE);
        }

        if (PAGE == 3) {
            //go directly to my trips area
            BottomToolbarMenuManager.highlightMenuItem(b.getRoot(), BottomToolbarMenuElement.TRIPS);
            b.contentTrips.yourPointsView.setVisibility(View.GONE);
        }

        b.topNavBar.backNav.setVisibility(View.GONE);

        // modalOpen mirrors the modal's visibility so onKeyDown knows what back should do.
        b.contentTrips.viewOffersButton.setOnClickListener(v -> {
            b.brandSelector.brandSelector.setVisibility(View.VISIBLE);
            modalOpen = true;
        });

        b.brandSelector.closeModal.setOnClickListener(v -> {
            b.brandSelector.brandSelector.setVisibility(View.GONE);
            modalOpen = false;
        });

        b.brandSelector.selectSandalsBrand.setOnClickListener(v -> {
            // Each brand button opens a UK offers page when the stored country code is GB,
            // ignoring case, and the general page otherwise.
            if (PrefHelper.getCountryCode(getApplicationContext()).equalsIgnoreCase("GB")) {
                IntentHelper.openLink(this, "http://www.resort-one-uk.example/specials/uk-offers/");
            } else {
                IntentHelper.openLink(this, "https://www.resort-one.example/specials/");
            }

        });
        b.brandSelector.selectBeachesBrand.setOnClickListener(v -> {
            if (PrefHelper.getCountryCode(getApplicationContext()).equalsIgnoreCase("GB")) {
                IntentHelper.openLink(this, "http://www.resort-two-uk.example/deals/uk-offers/");
            } else {
                IntentHelper.openLink(this, "https://www.resort-two.example/deals/");
            }

        });
        // if we have the total points set it
        if (user != null) { // if the user object are set
            if (user.pointsToDate >= 0) { // if the total points are known
                b.contentTrips.totalPoints.setText(StringHelper.formatPoints(user.pointsToDate)); // set the points
            }
        }

        // Add $ symbol for USD
        b.contentTrips.redeemableFor.setText(Html.fromHtml(getString(R.string.redeemable_for) + " <sup><small><b>US$</b></small></sup>" + user.reedeemable));
        // Calculate total pending points
        int pendingPoints = 0;
        // Pending points are the sum of pointsGained over future bookings; two bookings with 1200
        // and 800 give 2000, and no bookings give 0.
        for (int i = 0; i < user.futureBookings.size(); i++) {
            pendingPoints += user.futureBookings.get(i).pointsGained;
        }
        // Set Pending Points
        b.contentTrips.pendingPoints.setText(getString(com.calnolin.sandals.R.string.pending_points) + ": " + StringHelper.formatPoints(pendingPoints));

        //set the number of past and future trips
        b.contentTrips.numberOfPastStays.setText(String.format(Locale.US, "(%d)", pastBookingsTemp.size()));
        // Locale.US keeps the digits Western whatever the device locale; three stays show "(3)".
        b.contentTrips.numberOfFutureStays.setText(String.format(Locale.US, "(%d)", futureBookingsTemp.size()));
        //if there is only one future stay make "stay" singular
        if (user.futureBookings.size() == 1) {
            // For any count other than one the layout's plural label stays; the singular label
            // gets a trailing space.
            String futureStay = getString(com.calnolin.sandals.R.string.future_stay) + " ";
            b.contentTrips.futureStays.setText(futureStay);
        }
        //if there is only one past stay make "stay" singular
        if (user.pastBookings.size() == 1) {
            String pastStay = getString(com.calnolin.sandals.R.string.past_stay) + " ";
            b.contentTrips.pastStays.setText(pastStay);
        }

        //create the past trips adapter
        tripsRecyclerViewAdapter = new TripsRecyclerViewAdapter(this, pastBookingsTemp);
        //create the future trips adapter
        futureTripsRecyclerViewAdapter = new FutureTripsRecyclerViewAdapter(this, futureBookingsTemp, true);

        //set the past trips recyclerView
        setTripsRecyclerView();

        //set the future trips recyclerView
        setFutureTripsRecyclerView();

        // set the listener for the "learn more" button
        b.contentTrips.learnMoreButton.setOnClickListener(v -> {
            // start the points missing request activity
            IntentHelper.startPointsRequestMissingActivity(this, BottomToolbarMenuElement.TRIPS);
        });


        //if there is a booking linked to this user
        if (!user.futureBookings.isEmpty()) {
            b.contentTrips.showSpecialsView.setVisibility(View.GONE);
            // The "click here" span is built first and passed as the last argument of the phone
            // styling call, and only the result of that second call is set on the view.
            Spannable textLinkTravel = StringHelper.makeStringInSpannableStringClickableLinkBooking(linkBookingText2, "click here", this, null);
            Spannable textPhoneNumber = StringHelper.makePhoneInSpannableStyle(linkBookingText2, keyWord, 1, -1, false, this, textLinkTravel);
            // LinkMovementMethod is needed for the clickable spans to react to taps.
            b.contentTrips.reservationContact.linkATripText.setMovementMethod(LinkMovementMethod.getInstance());
            b.contentTrips.reservationContact.linkATripText.setText(textPhoneNumber);
        } else {
            // Without future bookings the booking section is hidden and the same kind of text is
            // built from the first sentence into the no-booking box instead.
            b.contentTrips.bookingView.setVisibility(View.GONE);
            Spannable textLinkTravel = StringHelper.makeStringInSpannableStringClickableLinkBooking(linkBookingText, "click here", this, null);
            Spannable textPhoneNumber = StringHelper.makePhoneInSpannableStyle(linkBookingText, keyWord, 1, -1, false, this, textLinkTravel);
            b.contentTrips.ssgNoBooking.linkATripText.setMovementMethod(LinkMovementMethod.getInstance());
            b.contentTrips.ssgNoBooking.linkATripText.setText(textPhoneNumber);
        }

        // if the app is uk then show the uk phone instead of the default one
        if (PrefHelper.getCountryCode(getApplicationContext()).equalsIgnoreCase("GB")) {
            // This check reads the stored country code from PrefHelper, while the link text above
            // used user.country, so the two can differ.
            b.contentTrips.phoneInfo.phoneNumberLayout.setVisibility(View.GONE);
            b.contentTrips.phoneInfo.phoneNumberUkLayout.setVisibility(View.VISIBLE);
        }

        // the call to action on the 1800 number
        b.contentTrips.phoneInfo.phoneNumberLayout.setOnClickListener(v -> {
            // and make a call
            StringHelper.callPhoneNumber(getText(R.string.phone_1_800) + " " + getText(com.calnolin.sandals.R.string.phone_now_4ssg), this);
        });
        // the call to action on the uk number
        b.contentTrips.phoneInfo.phoneNumberUkLayout.setOnClickListener(v -> {
            // get the number to call
            String phone = getText(R.string.phone_now_uk).toString();
            // and make a call
            StringHelper.callPhoneNumber(phone, this);
        });

        // set the contact layout
        setContactLayout();

        // Must come after both adapters exist, since the success callback notifies
        // tripsRecyclerViewAdapter and copyArray calls setBookingList on both.
        getPastAddons();

    } /* END onCreate(Bundle savedInstanceState) */

    /**
     * Re-reads both booking lists from the user, hands them to the adapters, rewrites the counts
     * and decides whether the total paid nights row shows.
     */
    private void copyArray() {
        pastBookingsTemp = BaseActivity.user.pastBookings;
        futureBookingsTemp = BaseActivity.user.futureBookings;

        tripsRecyclerViewAdapter.setBookingList(pastBookingsTemp);
        futureTripsRecyclerViewAdapter.setBookingList(futureBookingsTemp);
        //set the number of past and future trips
        b.contentTrips.numberOfPastStays.setText(String.format(Locale.US, "(%d)", BaseActivity.user.pastBookings.size()));
        b.contentTrips.numberOfFutureStays.setText(String.format(Locale.US, "(%d)", BaseActivity.user.futureBookings.size()));

        if (BaseActivity.user != null) {

            // The row shows only for SSG users with totalNights of zero or more; a value of -1
            // hides it.
            if (SSG == 1 && BaseActivity.user.totalNights >= 0) {
                b.contentTrips.totalPaidNightsLayout.setVisibility(View.VISIBLE);
                b.contentTrips.totalNights.setText(String.valueOf(BaseActivity.user.totalNights));
            } else {
                //hide the "total paid nights" row
                b.contentTrips.totalPaidNightsLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * method to set contact layout
     */
    private void setContactLayout() {
        // get the contact manager for the layout
        LegalContactLayoutManager layoutManager = new LegalContactLayoutManager(b.contentTrips.contactLegalLayout.getRoot());
        // set the onclick
        layoutManager.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reports a "Trips" screen view with the class name each time the activity resumes.
        SandalsApplication.trackScreen(this, "Trips", this.getClass().getSimpleName());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open brand modal; otherwise it finishes with no transition
        // animation. Returning true stops the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (modalOpen) {
                b.brandSelector.brandSelector.setVisibility(View.GONE);
                modalOpen = false;
            } else {
                finish();
                overridePendingTransition(0, 0);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void getPastAddons() {
        // Nothing is requested and no dialog is shown when there are no past bookings.
        if (user.pastBookings != null && !user.pastBookings.isEmpty()) {
            mProgressDialog.show();

            // pastOrders is cleared before the request so results do not pile up across calls.
            pastOrders.clear();
            DataManager.getInstance().getPastAddons(new DataManager.DataListener<BaseResponse<BookingOrdersResponseV2>>() {
                @Override
                public void onDataLoaded(BaseResponse<BookingOrdersResponseV2> response) {
                    Logger.error(TripsActivity.class, "onSuccess");
                    BookingOrdersResponseV2 baseResponse = response.getResponse();
                    if (baseResponse != null) {
                        // The response maps a booking number to its orders; each event of each
                        // order becomes one PastOrder, so one booking holding two orders with 2
                        // and 1 events adds 3 entries.
                        Iterator<Map.Entry<String, BookingOrder[]>> i = baseResponse.getOrders().entrySet().iterator();
                        while (i.hasNext()) {
                            Map.Entry<String, BookingOrder[]> entry = i.next();
                            String key = entry.getKey();
                            BookingOrder[] bookingOrders = entry.getValue();

                            for (BookingOrder order : bookingOrders) {
                                List<SandalsEvent> eventsList = order.getEventsList();
                                for (SandalsEvent event : eventsList) {
                                    PastOrder po = new PastOrder();
                                    try {
                                        po.bookingNumber = String.valueOf(key);
                                    } catch (Exception e) {
                                        po.bookingNumber = "";
                                    }
                                    // An empty name leaves that PastOrder field at its default.
                                    if (!TextUtils.isEmpty(event.getAddOnGroupName())) {
                                        po.addOnGroupName = event.getAddOnGroupName();
                                    }

                                    if (!TextUtils.isEmpty(event.getAddOnName())) {
                                        po.addOnName = event.getAddOnName();
                                    }

                                    pastOrders.add(po);
                                }

                            }
                        }

                        if (tripsRecyclerViewAdapter != null) {
                            tripsRecyclerViewAdapter.notifyDataSetChanged();
                        }
                    }

                    // The progress dialog is closed on success, including a null response, and on
                    // error.
                    safeClose(mProgressDialog);
                }

                @Override
                public void onError(Throwable throwable) {
                    Logger.error(TripsActivity.class, throwable.getMessage());
                    safeClose(mProgressDialog);
                }

            });

            // These run right after the getPastAddons call returns, not inside the callbacks, so
            // they do not wait for the response.
            copyArray();
            PAST_ADDONS_LOADED = 1;

        }

    }

    /**
     * A one-column vertical grid, so items stack like a plain list.
     */
    private void setTripsRecyclerView() {
        b.contentTrips.pastTripsRecyclerView.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false));
        b.contentTrips.pastTripsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        b.contentTrips.pastTripsRecyclerView.setAdapter(tripsRecyclerViewAdapter);
    }

    private void setFutureTripsRecyclerView() {
        b.contentTrips.futureTripsRecyclerView.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false));
        b.contentTrips.futureTripsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        b.contentTrips.futureTripsRecyclerView.setAdapter(futureTripsRecyclerViewAdapter);
    }


} /* END TripsActivity */
