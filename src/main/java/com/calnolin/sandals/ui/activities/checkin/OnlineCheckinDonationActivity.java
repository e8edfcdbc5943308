/*
 * Collects an optional donation during online check-in and hands it to the next payment step.
 * Preset amounts are loaded asynchronously through DataManager and written onto five selectable
 * buttons; a free-text field can override them. Button clicks and typing both go through
 * resetButtons to keep the highlight consistent. On continue, the amount is stored on the
 * CheckInDetails passed in by intent, and checkSteps routes to the payment or payment-submit
 * screen. The static backToMainClose flag lets other code make this activity finish the next time
 * it resumes.
 */
package com.calnolin.sandals.ui.activities.checkin;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;
import com.calnolin.sandals.data.remote.model.abs.BaseResponse;
import com.calnolin.sandals.data.remote.model.checkin.Donation;
import com.calnolin.sandals.data.remote.model.checkin.details.CheckInDetails;
import com.calnolin.sandals.data.remote.model.checkin.details.DonationsResponse;
import com.calnolin.sandals.data.remote.model.checkin.details.FlightInfo;
import com.calnolin.sandals.databinding.ActivityOnlineCheckinDonationBinding;
import com.calnolin.sandals.helpers.DeviceHelper;
import com.calnolin.sandals.helpers.IntentHelper;
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.helpers.PrefHelper;
import com.calnolin.sandals.main.SandalsApplication;
import com.calnolin.sandals.managers.DataManager;
import com.calnolin.sandals.managers.ui.BottomToolbarMenuManager;
import com.calnolin.sandals.models.abs.BottomToolbarMenuElement;
import com.calnolin.sandals.utilities.AppTextWatcher;
import com.calnolin.sandals.utilities.StringHelper;

import java.util.List;

public class OnlineCheckinDonationActivity extends BaseActivity {
    private ActivityOnlineCheckinDonationBinding binding;
    /**
     * Set only when a preset is tapped; it is forced back to 0 after the initial highlight in
     * onCreate, so continuing without tapping or typing records a donation of 0.
     */
    private int donationAmount = 0;
    private CheckInDetails checkInDetails;
    private BottomToolbarMenuElement menuElement;
    private FlightInfo flightInfo;

    /**
     * Static so it outlives any single instance; onResume finishes the activity when it finds 1
     * and clears it back to 0 first, so the close happens only once.
     */
    public static int backToMainClose = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOnlineCheckinDonationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setButtons2();

        if (getIntent() != null) {
            // Each extra may be absent. A missing menu item falls back to HOME only for
            // highlighting; the field itself stays null and is passed on that way to the next
            // screen.
            menuElement = (BottomToolbarMenuElement) getIntent().getSerializableExtra("EXTRA_MENU_ITEM");
            BottomToolbarMenuManager.highlightMenuItem(binding.rootView, menuElement == null ? BottomToolbarMenuElement.HOME : menuElement);
            checkInDetails = (CheckInDetails) getIntent().getSerializableExtra("EXTRA_CHECK_IN_INFO");
            flightInfo = (FlightInfo) getIntent().getSerializableExtra("EXTRA_FLIGHT_INFO");
        }

        setKeyboardListener(binding.rootView);

        // Runs asynchronously: the preset labels are replaced later, when the callback arrives, so
        // the layout's default labels show until then or for good on failure.
        getDonationAmounts();

        boolean showCreditCardOption = PrefHelper.isCreditCardOptionEnabled(getApplicationContext());

        // Both header variants are updated the same way, with steps 1 and 2 shown as done and step
        // 3 as current, and the credit-card preference then decides which single one is visible.
        binding.topHeaderView5.completionImage1.setImageResource(R.drawable.complete_circle_grey_check);
        binding.topHeaderView4.completionImage41.setImageResource(R.drawable.complete_circle_grey_check);
        binding.topHeaderView5.completionText1.setText("");
        binding.topHeaderView4.completionText41.setText("");
        binding.topHeaderView5.completionImage2.setImageResource(R.drawable.complete_circle_grey_check);
        binding.topHeaderView4.completionImage42.setImageResource(R.drawable.complete_circle_grey_check);
        binding.topHeaderView5.completionText2.setText("");
        binding.topHeaderView4.completionText42.setText("");
        binding.topHeaderView5.completionImage3.setImageResource(R.drawable.complete_circle_blue);
        binding.topHeaderView4.completionImage43.setImageResource(R.drawable.complete_circle_blue);
        binding.topHeaderView4.getRoot().setVisibility(showCreditCardOption ? View.GONE : View.VISIBLE);
        binding.topHeaderView5.getRoot().setVisibility(showCreditCardOption ? View.VISIBLE : View.GONE);

        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Arial.ttf");
        binding.editOtherAmount.setTypeface(tf);

        // Any edit to the custom amount greys every preset, so the typed value is visibly the one
        // that counts; donationAmount itself is not cleared here.
        binding.editOtherAmount.addTextChangedListener(new AppTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                resetButtons();
            }
        });

        Glide.with(getApplicationContext())
                .load("https://cdn.resort.example/api/general/images/Foundation-DEV.png")
                .into(binding.donationImage);


        binding.selectDonation1.setOnClickListener(view -> {
            // Clearing the text fires the watcher, which greys all presets, so the highlight must
            // come after this and after resetButtons or it would be undone.
            binding.editOtherAmount.setText("");
            resetButtons();

            (binding.selectDonation1).setBackgroundResource(R.drawable.blue_rounded_bg2);
            (binding.selectDonation1).setTextColor(Color.parseColor("#FFFFFF"));

            // The amount is read back from the button's formatted label rather than from the
            // loaded list, so it reflects whatever text the button shows at the moment of the tap.
            donationAmount = StringHelper.stringToInt(binding.selectDonation1.getText().toString());
        });

        binding.selectDonation2.setOnClickListener(view -> {
            binding.editOtherAmount.setText("");
            resetButtons();

            binding.selectDonation2.setBackgroundResource(R.drawable.blue_rounded_bg2);
            (binding.selectDonation2).setTextColor(Color.parseColor("#FFFFFF"));

            donationAmount = StringHelper.stringToInt(binding.selectDonation2.getText().toString());
        });

        binding.selectDonation3.setOnClickListener(view -> {
            binding.editOtherAmount.setText("");
            resetButtons();

            (binding.selectDonation3).setBackgroundResource(R.drawable.blue_rounded_bg2);
            (binding.selectDonation3).setTextColor(Color.parseColor("#FFFFFF"));

            donationAmount = StringHelper.stringToInt(binding.selectDonation3.getText().toString());
        });

        binding.selectDonation4.setOnClickListener(view -> {
            binding.editOtherAmount.setText("");
            resetButtons();

            (binding.selectDonation4).setBackgroundResource(R.drawable.blue_rounded_bg2);
            (binding.selectDonation4).setTextColor(Color.parseColor("#FFFFFF"));

            donationAmount = StringHelper.stringToInt(binding.selectDonation4.getText().toString());
        });

        binding.selectDonation5.setOnClickListener(view -> {
            binding.editOtherAmount.setText("");
            resetButtons();

            (binding.selectDonation5).setBackgroundResource(R.drawable.blue_rounded_bg2);
            (binding.selectDonation5).setTextColor(Color.parseColor("#FFFFFF"));

            donationAmount = StringHelper.stringToInt(binding.selectDonation5.getText().toString());
        });

        resetButtons();

        (binding.selectDonation1).setBackgroundResource(R.drawable.blue_rounded_bg2);
        (binding.selectDonation1).setTextColor(Color.parseColor("#FFFFFF"));
        donationAmount = 0;

        binding.continueButton.setOnClickListener(view -> {
            // a typed amount takes precedence over the selected preset
            if (!TextUtils.isEmpty(binding.editOtherAmount.getText().toString())) {
                // Text that is not a whole number within int range, such as "12.5" or
                // "99999999999", throws here and the click ends silently with no navigation; "-5"
                // parses and is kept.
                try {
                    donationAmount = Integer.parseInt(binding.editOtherAmount.getText().toString());
                } catch (NumberFormatException e) {
                    return;
                }
            }

            // Without check-in details the donation is dropped, yet navigation still proceeds.
            if (checkInDetails != null) {
                checkInDetails.setDonation(new Donation(donationAmount));
            }

            checkSteps();
        });
    }

    /**
     * Applies the unselected grey style to all five presets; it changes no amount, so callers that
     * select a preset must set donationAmount themselves.
     */
    public void resetButtons() {
        binding.selectDonation1.setBackgroundResource(R.drawable.donate_button_grey);
        (binding.selectDonation1).setTextColor(Color.parseColor("#ACACAC"));
        binding.selectDonation2.setBackgroundResource(R.drawable.donate_button_grey);
        (binding.selectDonation2).setTextColor(Color.parseColor("#ACACAC"));
        binding.selectDonation3.setBackgroundResource(R.drawable.donate_button_grey);
        (binding.selectDonation3).setTextColor(Color.parseColor("#ACACAC"));
        binding.selectDonation4.setBackgroundResource(R.drawable.donate_button_grey);
        (binding.selectDonation4).setTextColor(Color.parseColor("#ACACAC"));
        binding.selectDonation5.setBackgroundResource(R.drawable.donate_button_grey);
        (binding.selectDonation5).setTextColor(Color.parseColor("#ACACAC"));
    }

    private void getDonationAmounts() {
        // The dialog is closed in both callbacks, so it cannot stay open whichever way the request
        // ends.
        mProgressDialog.show();

        DataManager.getInstance().getDonationAmounts(new DataManager.DataListener<BaseResponse<DonationsResponse>>() {
            @Override
            public void onDataLoaded(BaseResponse<DonationsResponse> response) {
                // A null response or an empty payload leaves the buttons as they are, without any
                // error being shown.
                if (response != null && response.getResponse() != null) {
                    setupDonationAmounts(response.getResponse().getDonations());
                }
                safeClose(mProgressDialog);
            }

            @Override
            public void onError(Throwable throwable) {
                // Failure is only logged; the user keeps the default labels and can still
                // continue.
                safeClose(mProgressDialog);
                String message = throwable.getMessage();
                Logger.error(OnlineCheckinDonationActivity.class, "Error: " + message);
                throwable.printStackTrace();
            }
        });
    }

    private void setupDonationAmounts(List<Integer> donations) {
        // Labels change only for a list of exactly five; with 4 or 6 amounts, for example, all
        // five buttons keep their current text.
        if (donations.size() == 5) {
            binding.selectDonation1.setText(getString(R.string.donation_amount, donations.get(0)));
            binding.selectDonation2.setText(getString(R.string.donation_amount, donations.get(1)));
            binding.selectDonation3.setText(getString(R.string.donation_amount, donations.get(2)));
            binding.selectDonation4.setText(getString(R.string.donation_amount, donations.get(3)));
            binding.selectDonation5.setText(getString(R.string.donation_amount, donations.get(4)));
        }
    }

    private void checkSteps() {
        // At step count 5 the credit-card preference chooses the next screen; with any other value
        // the flow always goes straight to payment submit.
        if (QUANTITYSTEP == 5) {
            checkCreditCardOptionAndProceed();
        } else {
            IntentHelper.startOnlineCheckinPaymentSubmitActivity(this, checkInDetails, menuElement, flightInfo);
        }
    }

    private void checkCreditCardOptionAndProceed(){
        // The preference is read again at click time instead of reusing the value from onCreate,
        // so a change made in between is honoured.
        boolean showCreditCardOption = PrefHelper.isCreditCardOptionEnabled(getApplicationContext());
        if (showCreditCardOption) {
            IntentHelper.startOnlineCheckinPaymentActivity(this, checkInDetails, menuElement, flightInfo);
        } else {
            IntentHelper.startOnlineCheckinPaymentSubmitActivity(this, checkInDetails, menuElement, flightInfo);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        SandalsApplication.trackScreen(this, "CheckIn Donation", this.getClass().getSimpleName());
        // Checked after tracking, so the screen view is still recorded on a resume that
        // immediately finishes.
        if (backToMainClose == 1) {
            backToMainClose = 0;
            finish();
        }
    }

    private void setKeyboardListener(View layout) {
        // The bottom navigation bar is hidden while the keyboard is up and shown again when it
        // closes, which keeps it from sitting above the amount field.
        DeviceHelper.setKeyboardListener(layout, visible -> binding.bottomNavBar.bottomNavBarLayout.setVisibility(visible ? View.GONE : View.VISIBLE));
    }
}
