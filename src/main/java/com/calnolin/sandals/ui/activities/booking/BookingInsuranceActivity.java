/*
 * Shows the insurance plan for one booking. It reads the highlighted menu item and an
 * InsuranceIntentModel from the launching intent. It builds the two lists and their adapters, then
 * fills them from insurance info that is either already stored in the model or fetched by booking
 * number. If a supplemental plan is present, the screen switches to supplemental mode: the titles
 * change, a second details button appears, and each benefit amount becomes the sum of the base and
 * supplemental plans. The list setup must run before any fill step, because the fill steps clear
 * and refill the lists created there.
 */
package com.calnolin.sandals.ui.activities.booking;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;
import com.calnolin.sandals.data.remote.model.abs.BaseResponse;
import com.calnolin.sandals.data.remote.model.booking.insurance.BookingInsuranceInfo;
import com.calnolin.sandals.data.remote.model.booking.insurance.BookingInsuranceResponse;
import com.calnolin.sandals.databinding.ActivityBookingInsuranceBinding;
import com.calnolin.sandals.helpers.IntentHelper;
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.managers.DataManager;
import com.calnolin.sandals.managers.ui.BottomToolbarMenuManager;
import com.calnolin.sandals.models.abs.BottomToolbarMenuElement;
import com.calnolin.sandals.models.insurance.InsuranceInfo;
import com.calnolin.sandals.models.insurance.InsuranceIntentModel;
import com.calnolin.sandals.ui.adapters.recyclerview.insurance.InsuranceBenefitsRecyclerViewAdapter;
import com.calnolin.sandals.ui.adapters.recyclerview.insurance.InsuranceInfoRecyclerViewAdapter;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BookingInsuranceActivity extends BaseActivity {

    /**
     * Intent extra key under which the caller puts the serialized InsuranceIntentModel.
     */
    public static final String BOOKING_INSURANCE_EXTRA = "BOOKING_INSURANCE_EXTRA";

    private ActivityBookingInsuranceBinding binding;
    private InsuranceInfoRecyclerViewAdapter insuranceInfoRecyclerViewAdapter;
    /**
     * Backing list handed to the adapter by reference. It is cleared and refilled in place so the
     * adapter sees the changes; assigning a new list would detach it from the adapter.
     */
    private List<InsuranceInfo> insuranceInfoList;

    private InsuranceBenefitsRecyclerViewAdapter insuranceBenefitsRecyclerViewAdapter;
    private List<InsuranceInfo> insuranceBenefitsList;

    /**
     * Also holds the insurance info once it is fetched, via setBookingInsuranceResponse.
     */
    private InsuranceIntentModel insuranceIntentModel;

    /**
     * Read by the button listeners at click time, and null until setInsuranceUI runs.
     * supplementalInsuranceUrl is assigned only when the supplemental plan has a non-empty URL;
     * otherwise it keeps its previous value.
     */
    private String insuranceUrl;
    private String supplementalInsuranceUrl;
    /**
     * Written by setBookingTitleAndType and read by both list builders, so it must be set before
     * they run.
     */
    private boolean isSupplementalBooking;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBookingInsuranceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setButtons2();

        if (getIntent() != null) {
            BottomToolbarMenuElement bottomToolbarMenuElement = (BottomToolbarMenuElement)getIntent().getSerializableExtra("EXTRA_MENU_ITEM");
            BottomToolbarMenuManager.highlightMenuItem(binding.rootView, bottomToolbarMenuElement);
            insuranceIntentModel = (InsuranceIntentModel) getIntent().getSerializableExtra(BOOKING_INSURANCE_EXTRA);
        }

        // Without a model the method returns early, so neither the lists nor the button listeners
        // are set up.
        if (insuranceIntentModel == null) {
            Toast.makeText(this, "Error loading booking insurance plan", Toast.LENGTH_LONG).show();
            return;
        }

        // Must come before either branch below, because setInsuranceUI adds to the lists and
        // adapters created here.
        setInsuranceInfoRecyclerView();

        // Info already carried in the model is reused, and no request is made.
        if (insuranceIntentModel.getBookingInsuranceResponse() == null) {
            getBookingInsurance();
        } else {
            setInsuranceUI(insuranceIntentModel.getBookingInsuranceResponse());
        }

        // The lambdas read the URL fields when clicked, so they pick up values assigned later by
        // the asynchronous load.
        binding.viewInsuranceDetailsButton.setOnClickListener(v -> IntentHelper.openLink(BookingInsuranceActivity.this, insuranceUrl));
        binding.viewSupplementalDetailsButton.setOnClickListener(v -> IntentHelper.openLink(BookingInsuranceActivity.this, supplementalInsuranceUrl));
    }

    /**
     * Records the mode for the list builders, then switches the title and link text. It shows the
     * alternate title and supplemental details button only in supplemental mode.
     */
    private void setBookingTitleAndType(boolean isSupplementalBooking) {
        this.isSupplementalBooking = isSupplementalBooking;

        if (isSupplementalBooking) {
            binding.titleTextView.setText(getString(R.string.schedule_of_paid_insurance_benefits));
            binding.viewFullInsuranceTextView.setText(getText(R.string.view_paid_insurance_details));
            binding.titleAltTextView.setVisibility(View.VISIBLE);
            binding.viewSupplementalDetailsButton.setVisibility(View.VISIBLE);
        } else {
            binding.titleTextView.setText(getString(R.string.schedule_of_insurance_benefits));
            binding.viewFullInsuranceTextView.setText(getText(R.string.view_full_insurance_details));
            binding.titleAltTextView.setVisibility(View.GONE);
            binding.viewSupplementalDetailsButton.setVisibility(View.GONE);
        }
    }

    /**
     * Creates the empty backing lists and binds them to their adapters. A one-column vertical
     * GridLayoutManager lays each list out like a plain vertical list.
     */
    private void setInsuranceInfoRecyclerView() {
        insuranceInfoList = new ArrayList<>();
        insuranceBenefitsList = new ArrayList<>();

        insuranceInfoRecyclerViewAdapter = new InsuranceInfoRecyclerViewAdapter(insuranceInfoList);
        binding.insuranceInfoRecyclerView.setLayoutManager(new GridLayoutManager(this, 1, LinearLayoutManager.VERTICAL, false));
        binding.insuranceInfoRecyclerView.setAdapter(insuranceInfoRecyclerViewAdapter);

        insuranceBenefitsRecyclerViewAdapter = new InsuranceBenefitsRecyclerViewAdapter(this, insuranceBenefitsList);
        binding.scheduleOfInsuranceRecyclerView.setLayoutManager(new GridLayoutManager(this, 1, LinearLayoutManager.VERTICAL, false));

        // Use the theme's list divider for the benefits list
        final int[] ATTRS = new int[]{
                android.R.attr.listDivider
        };

        // The TypedArray is recycled right after the drawable is read; the drawable stays usable
        // afterwards.
        final TypedArray styledAttributes = getApplicationContext().obtainStyledAttributes(ATTRS);
        final Drawable divider = styledAttributes.getDrawable(0);
        styledAttributes.recycle();

        DividerItemDecoration divide = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        divide.setDrawable(divider);

        binding.scheduleOfInsuranceRecyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.scheduleOfInsuranceRecyclerView.addItemDecoration(divide);
        binding.scheduleOfInsuranceRecyclerView.setAdapter(insuranceBenefitsRecyclerViewAdapter);
    }

    /**
     * Rebuilds the info rows in a fixed order: the plan number, the supplemental plan number in
     * supplemental mode only, then guest names, resort, booking number and arrival date from the
     * intent model. That gives 6 rows without a supplemental plan and 7 with one.
     */
    private void setBookingInsuranceInfo(BookingInsuranceInfo bookingInsuranceInfo) {
        insuranceInfoList.clear();
        insuranceInfoList.add(new InsuranceInfo(getString(R.string.insurance_plan_number), bookingInsuranceInfo.getPlan().getPlanNumber()));

        if (isSupplementalBooking) {
            insuranceInfoList.add(new InsuranceInfo(getString(R.string.supplemental_insurance_plan_number), bookingInsuranceInfo.getSupplementalPlan().getPlanNumber()));
        }

        if (insuranceIntentModel != null) {
            insuranceInfoList.add(new InsuranceInfo(getString(R.string.guest_names), insuranceIntentModel.getGuest()));
            insuranceInfoList.add(new InsuranceInfo(getString(R.string.resort_name), insuranceIntentModel.getResort()));
            // The booking number is converted with String.valueOf before it is stored as a row
            // value.
            insuranceInfoList.add(new InsuranceInfo(getString(R.string.booking_number_colon), String.valueOf(insuranceIntentModel.getBookingNumber())));
            insuranceInfoList.add(new InsuranceInfo(getString(R.string.arrival_date_colon), insuranceIntentModel.getArrivalDate()));
        }

        insuranceInfoRecyclerViewAdapter.notifyDataSetChanged();
    }

    private void setInsuranceBenefitsInfo(BookingInsuranceInfo bookingInsuranceInfo) {
        // In supplemental mode each amount is the int sum of both plans. For example, a base trip
        // delay of 150 per day plus a supplemental 100 per day gives 250.
        int tripDelayPerDay = !isSupplementalBooking ? bookingInsuranceInfo.getPlan().getTripDelayPerDay() : bookingInsuranceInfo.getPlan().getTripDelayPerDay() + bookingInsuranceInfo.getSupplementalPlan().getTripDelayPerDay();
        int tripDelayMax = !isSupplementalBooking ? bookingInsuranceInfo.getPlan().getTripDelayMax() : bookingInsuranceInfo.getPlan().getTripDelayMax() + bookingInsuranceInfo.getSupplementalPlan().getTripDelayMax();
        int accidentOrMedicalExpense = !isSupplementalBooking ? bookingInsuranceInfo.getPlan().getAccidentOrMedicalExpense() : bookingInsuranceInfo.getPlan().getAccidentOrMedicalExpense() + bookingInsuranceInfo.getSupplementalPlan().getAccidentOrMedicalExpense();
        int evacuationOrRepatriation = !isSupplementalBooking ? bookingInsuranceInfo.getPlan().getEvacuationOrRepatriation() : bookingInsuranceInfo.getPlan().getEvacuationOrRepatriation() + bookingInsuranceInfo.getSupplementalPlan().getEvacuationOrRepatriation();

        insuranceBenefitsList.clear();
        // The first row is a header that pairs the "benefit" label with the "maximum per person"
        // label.
        insuranceBenefitsList.add(new InsuranceInfo(getString(R.string.benefit), getString(R.string.maximum_per_person)));
        // NumberFormat with Locale.US always groups with commas, for example 10000 becomes
        // "10,000", whatever the device locale. The dollar sign in the next rows is a literal
        // prefix.
        insuranceBenefitsList.add(new InsuranceInfo(getString(R.string.trip_delay), getString(R.string.up_to_per_day, NumberFormat.getNumberInstance(Locale.US).format(tripDelayPerDay), NumberFormat.getNumberInstance(Locale.US).format(tripDelayMax))));
        insuranceBenefitsList.add(new InsuranceInfo(getString(R.string.accident_sickness_medical_expense), "$" + NumberFormat.getNumberInstance(Locale.US).format(accidentOrMedicalExpense)));
        insuranceBenefitsList.add(new InsuranceInfo(getString(R.string.medical_evacuation), "$" + NumberFormat.getNumberInstance(Locale.US).format(evacuationOrRepatriation)));

        insuranceBenefitsRecyclerViewAdapter.notifyDataSetChanged();
    }

    /**
     * setBookingTitleAndType runs first because it sets isSupplementalBooking, which both list
     * builders read.
     */
    private void setInsuranceUI(BookingInsuranceInfo bookingInsuranceInfo) {
        setBookingTitleAndType(bookingInsuranceInfo.getSupplementalPlan() != null);
        setBookingInsuranceInfo(bookingInsuranceInfo);
        setInsuranceBenefitsInfo(bookingInsuranceInfo);
        // The base plan URL is always taken from the plan, empty or not.
        insuranceUrl = bookingInsuranceInfo.getPlan().getUrl();

        // Supplemental mode depends only on whether the supplemental plan is non-null. The
        // supplemental URL additionally requires a non-empty value.
        if (bookingInsuranceInfo.getSupplementalPlan() != null && !TextUtils.isEmpty(bookingInsuranceInfo.getSupplementalPlan().getUrl())) {
            supplementalInsuranceUrl = bookingInsuranceInfo.getSupplementalPlan().getUrl();
        }
    }

    /**
     * Fetches the insurance info by booking number while a progress dialog is shown. Both
     * callbacks close the dialog before doing anything else.
     */
    private void getBookingInsurance() {
        mProgressDialog.show();
        DataManager.getInstance().getBookingInsurance(insuranceIntentModel.getBookingNumber(), new DataManager.DataListener<BaseResponse<BookingInsuranceResponse>>() {
            @Override
            public void onDataLoaded(BaseResponse<BookingInsuranceResponse> response) {
                safeClose(mProgressDialog);
                // If the response or its payload is null, the dialog closes and the lists stay
                // empty, with no message to the user.
                if (response != null && response.getResponse() != null) {
                    BookingInsuranceInfo bookingInsuranceInfo = response.getResponse().getInsurance();
                    // Stores the fetched info on the model held by this activity.
                    insuranceIntentModel.setBookingInsuranceResponse(bookingInsuranceInfo);
                    setInsuranceUI(bookingInsuranceInfo);
                }
            }

            @Override
            public void onError(Throwable error) {
                // On failure the error is only logged and its stack trace printed; the screen
                // keeps whatever it showed before.
                safeClose(mProgressDialog);
                String errorMessage = error.getMessage();
                Logger.error(BookingInsuranceInfo.class, "Error: " + errorMessage);
                error.printStackTrace();
            }
        });
    }
}
