/*
 * Lists the resorts of the country named in the intent, drawn from the resorts collection, and
 * routes a tap either to the on-resort menu or to the resort details. onCreate filters by country
 * code and drops resorts whose short name starts with the grand_pineapple string. It splits the
 * rest by whether the brand starts with s, sorts each group, joins them, and builds the adapter
 * over the result. updateUI runs first and picks the SSG or non-SSG phone panel and its UK
 * variant; the click listeners dial the matching number.
 */
package com.calnolin.sandals.ui.activities.resorts;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;
import com.calnolin.sandals.databinding.ActivityResortsBinding;
import com.calnolin.sandals.helpers.DateHelper;
import com.calnolin.sandals.helpers.IntentHelper;
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.helpers.PrefHelper;
import com.calnolin.sandals.main.SandalsApplication;
import com.calnolin.sandals.managers.ui.BottomToolbarMenuManager;
import com.calnolin.sandals.models.Booking;
import com.calnolin.sandals.models.abs.BottomToolbarMenuElement;
import com.calnolin.sandals.models.resort.Resort;
import com.calnolin.sandals.ui.adapters.recyclerview.resorts.ResortsRecyclerViewAdapter;
import com.calnolin.sandals.utilities.StringHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ResortsActivity extends BaseActivity {

    public static final String EXTRA_COUNTRY_CODE = "EXTRA_COUNTRY_CODE";
    public static final String EXTRA_COUNTRY_NAME = "EXTRA_COUNTRY_NAME";

    private ActivityResortsBinding binding;

    private ResortsRecyclerViewAdapter resortsRecyclerViewAdapter;
    /**
     * Filled once in onCreate and handed to the adapter, so the order set there is the order
     * shown.
     */
    private List<Resort> resortsList = null;
    private String countryName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityResortsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setButtons();
        updateUI();

        PAGE = 3;

        // This screen always highlights HOME and reads no menu extra. The same value is passed on
        // when the on-resort menu is opened.
        BottomToolbarMenuElement menuElement = BottomToolbarMenuElement.HOME;
        BottomToolbarMenuManager.highlightMenuItem(binding.getRoot(), menuElement);

        resortsList = new ArrayList<>();
        if (getIntent() != null) {
            String countryCode = getIntent().getStringExtra(EXTRA_COUNTRY_CODE);
            countryName = getIntent().getStringExtra(EXTRA_COUNTRY_NAME);

            Logger.debug(ResortsActivity.class, "countryCode: " + countryCode);
            Logger.debug(ResortsActivity.class, "countryName: " + countryName);

            List<Resort> sResorts = new ArrayList<>();
            List<Resort> otherResorts = new ArrayList<>();
            for (Resort resort : resorts) {
                if (resort.getCountryCode().equalsIgnoreCase(countryCode)) {
                    String resortShortname = resort.getResortShortname();
                    Logger.debug(ResortsActivity.class, "resort short name: " + resortShortname);
                    // exclude Grand Pineapple resorts
                    if (!resort.getResortShortname().toLowerCase()
                            .startsWith(getString(R.string.grand_pineapple).toLowerCase())) {
                        // The brand test ignores case on the first letter: a brand starting with S
                        // or s goes to the first group, and any other brand, including an empty
                        // one, goes to the second.
                        if (resort.getResortBrand().toLowerCase().startsWith("s")) {
                            sResorts.add(resort);
                        } else {
                            otherResorts.add(resort);
                        }
                    }
                }
            }
            //sort both lists, then add them to resortsList (brands starting with "s" first)
            Collections.sort(sResorts);
            // Collections.sort uses Resort's natural ordering. Each group is ordered on its own,
            // so no resort from the second group comes before one from the first.
            Collections.sort(otherResorts);
            resortsList.addAll(sResorts);
            resortsList.addAll(otherResorts);

            // The count is the filtered total, so excluded resorts are not counted. With 3
            // resorts, the plural form for 3 is chosen and formatted into resorts_in_country along
            // with the country name.
            String plurals = getResources().getQuantityString(R.plurals.resorts_count, resortsList.size(), resortsList.size());
            binding.resortsCountTextView.setText(getString(R.string.resorts_in_country,
                    plurals, countryName));
            binding.countryNameTextView.setText(countryName);
        }

        setResortsRecyclerView();
        // Subscribed after setResortsRecyclerView, because the adapter only exists once that
        // method has run.
        resortsRecyclerViewAdapter.getPositionClicks()
                .subscribe(resort -> {
                    String resortShortname = resort.getResortShortname();
                    Logger.debug(ResortsActivity.class, "OnClick: " + resortShortname);
                    // A resort matched by isResortInBookingsList goes to the on-resort menu; any
                    // other goes to the resort details with the country name.
                    if (isResortInBookingsList(resort.getRstCode())) {
                        IntentHelper.startOnResortMainMenuActivity(this, menuElement);
                    } else {
                        IntentHelper.startResortDetailsActivity(ResortsActivity.this, resort,
                                countryName);
                    }
                });

        binding.nestedScrollView.requestChildFocus(binding.countryNameTextView, binding.countryNameTextView);

        binding.phoneInfoNoSsg.nonSsgPhoneNumberLayout.setOnClickListener(view -> {
            // Both panels' non-UK rows dial the same two strings joined by a space; each UK row
            // dials its own number.
            StringHelper.callPhoneNumber(getText(R.string.phone_1_800)
                            + " " + getText(R.string.phone_now_4ssg),
                    ResortsActivity.this);
        });
        binding.phoneInfoNoSsg.nonSsgPhoneNumberUkLayout.setOnClickListener(view -> {
            StringHelper.callPhoneNumber(getText(R.string.phone_non_ssg_uk).toString(),
                    ResortsActivity.this);
        });

        binding.phoneInfoSsg.phoneNumberLayout.setOnClickListener(view -> {
            StringHelper.callPhoneNumber(getText(R.string.phone_1_800)
                            + " " + getText(R.string.phone_now_4ssg),
                    ResortsActivity.this);
        });
        binding.phoneInfoSsg.phoneNumberUkLayout.setOnClickListener(view -> {
            StringHelper.callPhoneNumber(getText(R.string.phone_now_uk).toString(),
                    ResortsActivity.this);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        SandalsApplication.trackScreen(this, "Resorts", this.getClass().getSimpleName());
    }

    private void updateUI() {
        // Only the value 1 selects the SSG panel; any other value shows the non-SSG panel.
        if (SSG == 1) {
            //display SSG logo and phone numbers
            Glide.with(this).load(R.drawable.ssg_logo_white)
                    .into(binding.topNavBar.topNavLogo);

            binding.phoneInfoSsg.getRoot().setVisibility(View.VISIBLE);
            binding.phoneInfoNoSsg.getRoot().setVisibility(View.GONE);

            // For a saved country code of GB, the default number row is hidden and the UK row is
            // shown. Other codes leave the layout's own visibility.
            if (PrefHelper.getCountryCode(this).equalsIgnoreCase("GB")) {
                binding.phoneInfoSsg.phoneNumberLayout.setVisibility(View.GONE);
                binding.phoneInfoSsg.phoneNumberUkLayout.setVisibility(View.VISIBLE);
            }
        } else {
            binding.phoneInfoSsg.getRoot().setVisibility(View.GONE);
            binding.phoneInfoNoSsg.getRoot().setVisibility(View.VISIBLE);

            if (PrefHelper.getCountryCode(this).equalsIgnoreCase("GB")) {
                binding.phoneInfoNoSsg.nonSsgPhoneNumberLayout.setVisibility(View.GONE);
                binding.phoneInfoNoSsg.nonSsgPhoneNumberUkLayout.setVisibility(View.VISIBLE);
            }
        }
    }
    // =============================================================================================
    // RecyclerView
    // =============================================================================================
    private void setResortsRecyclerView() {
        resortsRecyclerViewAdapter = new ResortsRecyclerViewAdapter(this,
                resortsList, countryName);
        binding.resortsRecyclerView.setLayoutManager(new GridLayoutManager(this, 1,
                RecyclerView.VERTICAL, false));
        binding.resortsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.resortsRecyclerView.setAdapter(resortsRecyclerViewAdapter);
        binding.resortsRecyclerView.requestLayout();
    }

    /**
     * Scans the user's future bookings in order for a case-insensitive rstCode match whose
     * checkout compares below zero under DateHelper.compareWithCurrentDate. The first such booking
     * sets tripIndex to its position and ends the scan. When nothing matches or the list is empty,
     * the method returns false and leaves tripIndex unchanged.
     */
    private boolean isResortInBookingsList(String rstCode) {
        List<Booking> bookings = user.futureBookings;

        boolean tripExists = false;
        for (int i = 0; i < bookings.size(); i++) {
            Booking booking = bookings.get(i);
            if (booking.rstCode.equalsIgnoreCase(rstCode)) {
                if (DateHelper.compareWithCurrentDate(booking.checkOut) < 0) {
                    tripExists = true;
                    tripIndex = i;
                    break;
                }
            }
        }
        return tripExists;
    }
}
