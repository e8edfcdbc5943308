/*
 * Collects a booking number and arrival date for a stay with missing points and sends them, with
 * the user's name, to DataManager.linkMissingBooking. onCreate sets up the layout, the highlighted
 * bottom menu item, hiding of the bottom bar on keyboard changes, the date picker, a styled
 * disclaimer and the UK phone layout. The submit button runs isInfoValid before submit. Success
 * opens the thank-you screen and closes this one, while failures go to LinkBookingHelper.
 */
package com.calnolin.sandals.ui.activities.missing;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Toast;

import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;
import com.calnolin.sandals.data.remote.model.abs.BaseResponse;
import com.calnolin.sandals.data.remote.model.missing.MissingStaysModel;
import com.calnolin.sandals.databinding.ActivitySsgpointsRequestMissingBinding;
import com.calnolin.sandals.helpers.DateHelper;
import com.calnolin.sandals.helpers.DeviceHelper;
import com.calnolin.sandals.helpers.IntentHelper;
import com.calnolin.sandals.helpers.LinkBookingHelper;
import com.calnolin.sandals.helpers.PrefHelper;
import com.calnolin.sandals.main.SandalsApplication;
import com.calnolin.sandals.main.interfaces.DatePickerOnClickListener;
import com.calnolin.sandals.managers.DataManager;
import com.calnolin.sandals.managers.ui.BottomToolbarMenuManager;
import com.calnolin.sandals.models.abs.BottomToolbarMenuElement;

import java.util.Calendar;

public class PointsRequestMissingActivity extends BaseActivity {
    private ActivitySsgpointsRequestMissingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySsgpointsRequestMissingBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        setSupportActionBar(binding.toolbar);

        setButtons();
        setKeyboardListener(binding.rootView);

        // A caller may pass a BottomToolbarMenuElement under EXTRA_MENU_ITEM to choose which
        // bottom tab is highlighted; without it HOME is highlighted.
        if (getIntent() != null) {
            BottomToolbarMenuElement bottomToolbarMenuElement = (BottomToolbarMenuElement) getIntent().getSerializableExtra("EXTRA_MENU_ITEM");
            if (bottomToolbarMenuElement == null) {
                bottomToolbarMenuElement = BottomToolbarMenuElement.HOME;
            }
            BottomToolbarMenuManager.highlightMenuItem(binding.rootView, bottomToolbarMenuElement);
        }

        // Unlike the find-reservation screen, the white logo is set here without any condition.
        binding.topNavBar.topNavLogo.setImageResource(R.drawable.ssg_logo_white);

        binding.pointsRequest.arrivalDate.setOnClickListener(v -> {
            String arrivalDateText = binding.pointsRequest.arrivalDate.getText().toString();
            Calendar arrivalDateParsed = null;
            if (!arrivalDateText.isEmpty()) {
                // This field holds a short date, so it is parsed, and written back below, with the
                // short-date helpers rather than the long ones.
                arrivalDateParsed = DateHelper.parseShortDateStringToCalendar(arrivalDateText);
            }

            DatePickerOnClickListener listener = (datePickerView, c) -> {
                binding.pointsRequest.arrivalDate.setText(DateHelper.calendarToShortDateString(c));
            };
            if (arrivalDateParsed != null) {
                DateHelper.showDatePicker(this, false, listener, arrivalDateParsed);
            } else {
                DateHelper.showDatePicker(this, false, listener);
            }
        });

        Spannable spannable = Spannable.Factory.getInstance().newSpannable(getString(R.string.missing_points_disclaimer));
        // The first ten characters of the disclaimer text are made black and bold; setSpan throws
        // if the string is shorter than ten characters.
        spannable.setSpan(new ForegroundColorSpan(Color.BLACK), 0, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.pointsRequest.missingPointsDisclaimer.setText(spannable);

        binding.pointsRequest.submitButton.setOnClickListener(view1 -> {
            if (isInfoValid()) {
                submit();
            } else {
                // Either empty field gives the same booking-number message, even when only the
                // date is missing.
                Toast.makeText(getApplicationContext(), getText(R.string.please_provide_booking_number), Toast.LENGTH_LONG).show();
            }
        });

        //check if country is UK
        String countryCode = PrefHelper.getCountryCode(getApplicationContext());
        if (countryCode.equalsIgnoreCase("GB")) {
            binding.pointsRequest.contactInfo.ssgPhoneNumberLayout.setVisibility(View.GONE);
            binding.pointsRequest.contactInfo.ssgPhoneNumberUkLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns false if the booking number is empty, otherwise true only if the arrival date is
     * non-empty; nothing is trimmed, so a booking number of a single space passes.
     */
    private boolean isInfoValid() {
        if (TextUtils.isEmpty(binding.pointsRequest.bookingNumber.getText().toString())) {
            return false;
        }

        return !TextUtils.isEmpty(binding.pointsRequest.arrivalDate.getText().toString());
    }

    public void submit() {
        binding.progressView.setVisibility(View.VISIBLE);
        // The name comes from the inherited user object rather than the form, and the short date
        // in the field is converted by DateHelper.getDateReverseFormat before it is sent.
        final MissingStaysModel missingStaysModel = new MissingStaysModel(user.firstName, user.lastName,
                binding.pointsRequest.bookingNumber.getText().toString(), DateHelper.getDateReverseFormat(binding.pointsRequest.arrivalDate.getText().toString()));

        DataManager.getInstance().linkMissingBooking(missingStaysModel, new DataManager.DataListener<BaseResponse<Void>>() {
            @Override
            public void onDataLoaded(BaseResponse<Void> response) {
                binding.progressView.setVisibility(View.GONE);
                // The success toast needs a non-null response, but the thank-you screen opens and
                // this activity finishes either way, so Back does not return to the filled form.
                if (response != null) {
                    Toast.makeText(getApplicationContext(), getText(R.string.missing_points_added), Toast.LENGTH_LONG).show();
                }

                IntentHelper.startMissingPointsThankYouActivity(PointsRequestMissingActivity.this);
                finish();
            }

            @Override
            public void onError(Throwable e) {
                binding.progressView.setVisibility(View.GONE);
                // The submitted model goes to LinkBookingHelper together with the error, and this
                // activity stays open with the form still filled.
                parseError(missingStaysModel, e);
            }
        });
    }

    private void setKeyboardListener(View rootView) {
        DeviceHelper.setKeyboardListener(rootView, state -> {
            // When the listener reports true the bottom navigation bar is hidden; false shows it
            // again.
            binding.bottomNavBar.bottomNavBarLayout.setVisibility(state ? View.GONE : View.VISIBLE);
        });
    }

    private void parseError(MissingStaysModel missingStaysModel, Throwable e) {
        LinkBookingHelper.parseLinkBookingError(this, missingStaysModel, e);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Tracked under its own screen name on every resume, not only on first creation.
        SandalsApplication.trackScreen(this, "Missing Stays Request Form", getClass().getSimpleName());
    }
}
