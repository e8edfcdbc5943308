/*
 * Shows the loyalty points screen: current and pending point totals, the redeemable amount, counts
 * and lists of past and future bookings, and country-specific contact and trip-linking text. setUI
 * inflates a fresh binding and wires every view and listener, while onStart sets the page indices
 * and calls setUI again only when the static REFRESH flag is set. onResume re-reads the user's
 * points and pushes the current booking lists into the existing adapters without inflating again.
 * onStart and onResume both read binding, so setUI must already have run before they are called.
 */
package com.calnolin.sandals.ui.activities;

import android.text.Html;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;
import com.calnolin.sandals.databinding.ActivitySsgpointsBinding;
import com.calnolin.sandals.helpers.IntentHelper;
import com.calnolin.sandals.helpers.PrefHelper;
import com.calnolin.sandals.main.SandalsApplication;
import com.calnolin.sandals.managers.ui.BottomToolbarMenuManager;
import com.calnolin.sandals.managers.ui.LegalContactLayoutManager;
import com.calnolin.sandals.models.abs.BottomToolbarMenuElement;
import com.calnolin.sandals.ui.adapters.recyclerview.bookings.FutureTripsRecyclerViewAdapter;
import com.calnolin.sandals.ui.adapters.recyclerview.bookings.PointsRecyclerViewAdapter;
import com.calnolin.sandals.utilities.StringHelper;

import java.util.Locale;

public class PointsActivity extends BaseActivity {

    /**
     * Static, so it is shared by every instance; onStart reads and clears it, and when it is true
     * the whole screen is rebuilt once.
     */
    public static boolean REFRESH = false;

    private PointsRecyclerViewAdapter pointsRecyclerViewAdapter;
    private FutureTripsRecyclerViewAdapter futureTripsRecyclerViewAdapter;
    private ActivitySsgpointsBinding binding;
    /**
     * Mirrors whether the brand selector modal is visible, so the back key can close the modal
     * instead of finishing the activity.
     */
    private boolean modalOpen = false;
    /**
     * Filled in setUI by country: the two texts are the trip-linking messages for the no-booking
     * and has-booking cases, and keyWord is the contact text inside them that gets styled as a
     * phone link.
     */
    private String linkBookingText = "", linkBookingText2 = "", keyWord = "";

    @Override
    public void onStart() {
        super.onStart();

        PAGE = 2;
        POINTS_SUBPAGE = 0;
        // Hides the specials view when future bookings exist, because onStart can run again
        // without setUI.
        if (!user.futureBookings.isEmpty()) {
            binding.ssgPointsLayout.showSpecialsView.setVisibility(View.GONE);
        }

        if (REFRESH) {
            // Cleared before setUI so that one request causes exactly one rebuild.
            REFRESH = false;
            setUI();
        }
    }

    @Override
    public void setUI() {

        // A new binding replaces the old one on every call, so all listeners and adapters below
        // are attached again to the new views.
        binding = ActivitySsgpointsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setButtons();

        // The link text uses user.country with an exact, case-sensitive match, while the offer
        // links and phone layouts below use the stored country code compared without case.
        if (user.country.equals("GB")) {
            linkBookingText = getString(R.string.if_you_want_to_link_trip_UK);
            linkBookingText2 = getString(R.string.if_you_want_to_link_trip2_UK);
            keyWord = "sales@select-uk.example";
        } else {
            linkBookingText = getString(R.string.if_you_want_to_link_trip);
            linkBookingText2 = getString(R.string.if_you_want_to_link_trip2);
            keyWord = "1-800-555-0100";
        }

        if (SSG == 1) {
            Glide.with(this).load(R.drawable.ssg_logo_white).into(binding.topNavBar.topNavLogo);
        }

        // PAGE chooses which half of the layout stays visible: 2 keeps the points view and hides
        // trips, 3 does the opposite. Any other value leaves both visible.
        if (PAGE == 2) {
            BottomToolbarMenuManager.highlightMenuItem(binding.getRoot(), BottomToolbarMenuElement.POINTS);
            binding.ssgPointsLayout.yourTripsView.setVisibility(View.GONE);
        }
        if (PAGE == 3) {
            BottomToolbarMenuManager.highlightMenuItem(binding.getRoot(), BottomToolbarMenuElement.TRIPS);
            binding.ssgPointsLayout.yourPointsView.setVisibility(View.GONE);
        }

        binding.topNavBar.backNav.setVisibility(View.GONE);
        // Opening the modal only changes visibility and sets modalOpen; the brand buttons below
        // open offer pages but leave the modal open.
        binding.ssgPointsLayout.viewOffersButton.setOnClickListener(view -> {

            binding.brandLayout.brandSelector.setVisibility(View.VISIBLE);
            modalOpen = true;
        });

        binding.brandLayout.closeModal.setOnClickListener(view -> {
            binding.brandLayout.brandSelector.setVisibility(View.GONE);
            modalOpen = false;
        });

        binding.brandLayout.selectSandalsBrand.setOnClickListener(view -> {

            if (PrefHelper.getCountryCode(getApplicationContext()).equalsIgnoreCase("GB")) {
                IntentHelper.openLink(this, "http://www.resort-uk.example/specials/uk-offers/");
            } else {
                IntentHelper.openLink(this, "https://www.resort.example/specials/");
            }
        });

        binding.brandLayout.selectBeachesBrand.setOnClickListener(view -> {

            if (PrefHelper.getCountryCode(getApplicationContext()).equalsIgnoreCase("GB")) {
                IntentHelper.openLink(this, "http://www.family-resort-uk.example/deals/uk-offers/");
            } else {
                IntentHelper.openLink(this, "https://www.family-resort.example/deals/");
            }
        });

        if (user != null) {
            binding.ssgPointsLayout.totalPoints.setText(StringHelper.formatPoints(user.currentPoints));
        }
        binding.ssgPointsLayout.redeemableFor.setText(Html.fromHtml(getString(R.string.redeemable_for) + " <b>US$</b>" + user.reedeemable));

        // Pending points are the sum of pointsGained over future bookings, for example 1200 and
        // 800 give 2000, which StringHelper.formatPoints then formats.
        int pendingPoints = 0;
        for (int i = 0; i < user.futureBookings.size(); i++) {
            pendingPoints += user.futureBookings.get(i).pointsGained;
        }

        binding.ssgPointsLayout.pendingPoints.setText(String.format("%s: %s", getString(R.string.pending_points), StringHelper.formatPoints(pendingPoints)));

        // Locale.US keeps the counts in Western digits whatever the device locale is.
        binding.ssgPointsLayout.numberOfFutureStays.setText(String.format(Locale.US,"(%d)", user.futureBookings.size()));
        binding.ssgPointsLayout.numberOfPastStays.setText(String.format(Locale.US,"(%d)", user.pastBookings.size()));
        // When the count is exactly one, the label changes to its singular form; for any other
        // count, including zero, the layout's default text stays.
        if (user.futureBookings.size() == 1) {
            binding.ssgPointsLayout.futureStays.setText(String.format("%s ", getString(R.string.future_stay)));
        }
        if (user.pastBookings.size() == 1) {
            binding.ssgPointsLayout.pastStays.setText(String.format("%s ", getString(R.string.past_stay)));
        }

        // The adapters are kept in fields so that onResume can hand them fresh booking lists
        // later.
        pointsRecyclerViewAdapter = new PointsRecyclerViewAdapter(this, user.pastBookings);
        futureTripsRecyclerViewAdapter = new FutureTripsRecyclerViewAdapter(this, user.futureBookings, false);
        setTripsRecyclerView();
        setFutureTripsRecyclerView();

        binding.ssgPointsLayout.learnMoreButton.setOnClickListener(view -> IntentHelper.startPointsRequestMissingActivity(this, BottomToolbarMenuElement.POINTS));

        // For GB, the UK phone layout replaces the default one; the click listeners for both are
        // set further down either way.
        if (PrefHelper.getCountryCode(getApplicationContext()).equalsIgnoreCase("GB")) {
            binding.ssgPointsLayout.phoneInfoLayout.phoneNumberLayout.setVisibility(View.GONE);
            binding.ssgPointsLayout.phoneInfoLayout.phoneNumberUkLayout.setVisibility(View.VISIBLE);
        }

        if (!user.futureBookings.isEmpty()) {
            binding.ssgPointsLayout.showSpecialsView.setVisibility(View.GONE);
            // Builds the styled text in two passes: first "click here" becomes a clickable booking
            // link, then that spannable goes into makePhoneInSpannableStyle, which styles keyWord
            // on top of it.
            Spannable textLinkTravel = StringHelper.makeStringInSpannableStringClickableLinkBooking(linkBookingText2, "click here", this, null);
            Spannable textPhoneNumber = StringHelper.makePhoneInSpannableStyle(linkBookingText2, keyWord, 1, -1, false, this, textLinkTravel);
            // LinkMovementMethod is needed for the clickable spans to react to taps; without it
            // the text only displays.
            binding.ssgPointsLayout.contactNotListedLayout.linkATripText.setMovementMethod(LinkMovementMethod.getInstance());
            binding.ssgPointsLayout.contactNotListedLayout.linkATripText.setText(textPhoneNumber);
        } else {
            // With no future bookings, the booking view is hidden and the no-booking layout gets
            // the first link text instead of the contact layout.
            binding.ssgPointsLayout.bookingView.setVisibility(View.GONE);
            Spannable textLinkTravel = StringHelper.makeStringInSpannableStringClickableLinkBooking(linkBookingText, "click here", this, null);
            Spannable textPhoneNumber = StringHelper.makePhoneInSpannableStyle(linkBookingText, keyWord, 1, -1, false, this, textLinkTravel);
            binding.ssgPointsLayout.ssgNoBookingLayout.linkATripText.setMovementMethod(LinkMovementMethod.getInstance());
            binding.ssgPointsLayout.ssgNoBookingLayout.linkATripText.setText(textPhoneNumber);
        }


        // The dialled text joins the two string resources with a space.
        binding.ssgPointsLayout.phoneInfoLayout.phoneNumberLayout.setOnClickListener(v -> StringHelper.callPhoneNumber(getText(R.string.phone_1_800) + " " + getText(R.string.phone_now_4ssg), this));

        binding.ssgPointsLayout.phoneInfoLayout.phoneNumberUkLayout.setOnClickListener(v -> StringHelper.callPhoneNumber(getText(R.string.phone_now_uk).toString(), this));

        setContactLayout();
    }

    private void setContactLayout() {
        // The manager wraps the included contact and legal layout, and this activity is passed as
        // its click listener.
        LegalContactLayoutManager mContactLayoutManager = new LegalContactLayoutManager(binding.ssgPointsLayout.contactLegalLayout.getRoot());
        mContactLayoutManager.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        SandalsApplication.trackScreen(PointsActivity.this, "Points", this.getClass().getSimpleName());
        // Refreshes the totals and lists in place on each resume, so point changes show up without
        // inflating the layout again.
        if (user != null) {
            binding.ssgPointsLayout.redeemableFor.setText(Html.fromHtml(getString(R.string.redeemable_for) + " <b>US$</b>" + user.reedeemable));

            binding.ssgPointsLayout.totalPoints.setText(StringHelper.formatPoints(user.currentPoints));

            int pendingPoints = 0;
            for (int i = 0; i < user.futureBookings.size(); i++) {
                pendingPoints += user.futureBookings.get(i).pointsGained;
            }

            binding.ssgPointsLayout.pendingPoints.setText(String.format("%s: %s", getString(R.string.pending_points), StringHelper.formatPoints(pendingPoints)));
            
            // The adapters exist only after setUI has run, so both they and the lists are checked
            // for null before the lists are passed in and the counts are updated.
            if (pointsRecyclerViewAdapter != null && user.pastBookings != null) {
                pointsRecyclerViewAdapter.setBookingList(user.pastBookings);
                binding.ssgPointsLayout.numberOfPastStays.setText(String.format(Locale.US,"(%d)", user.pastBookings.size()));
            }
            if (futureTripsRecyclerViewAdapter != null && user.futureBookings != null) {
                futureTripsRecyclerViewAdapter.setBookingList(user.futureBookings);
                binding.ssgPointsLayout.numberOfFutureStays.setText(String.format(Locale.US,"(%d)", user.futureBookings.size()));
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed: with the modal open it just hides the modal; otherwise the
        // activity finishes with no transition animation.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (modalOpen) {
                binding.brandLayout.brandSelector.setVisibility(View.GONE);
                modalOpen = false;
            } else {
                finish();
                overridePendingTransition(0, 0);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void setTripsRecyclerView() {
        // A one-column vertical GridLayoutManager lays the bookings out as a plain list.
        binding.ssgPointsLayout.pointsRecyclerView.setLayoutManager(new GridLayoutManager(PointsActivity.this, 1, GridLayoutManager.VERTICAL, false));
        binding.ssgPointsLayout.pointsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.ssgPointsLayout.pointsRecyclerView.setAdapter(pointsRecyclerViewAdapter);
    }

    private void setFutureTripsRecyclerView() {
        // Set up the same way as the past-trips list, but for the future-trips adapter.
        binding.ssgPointsLayout.futureTripsRecyclerView.setLayoutManager(new GridLayoutManager(PointsActivity.this, 1, GridLayoutManager.VERTICAL, false));
        binding.ssgPointsLayout.futureTripsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.ssgPointsLayout.futureTripsRecyclerView.setAdapter(futureTripsRecyclerViewAdapter);
    }
}
