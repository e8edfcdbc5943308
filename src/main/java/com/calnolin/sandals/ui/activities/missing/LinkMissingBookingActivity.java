/*
 * Form for linking a booking by booking number and arrival date. Continue checks that both fields
 * are filled. It then builds a MissingStaysModel from the user's first and last name, the booking
 * number and the reformatted arrival date, and sends it through DataManager behind a progress
 * dialog. A non-null response opens the link-booking success screen and closes this one. Errors go
 * to LinkBookingHelper together with the submitted model. Tapping the date field opens a date
 * picker seeded from the field's current text, and the bottom navigation bar hides while the
 * keyboard is shown.
 */
package com.calnolin.sandals.ui.activities.missing;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;
import com.calnolin.sandals.data.remote.model.abs.BaseResponse;
import com.calnolin.sandals.data.remote.model.missing.MissingStaysModel;
import com.calnolin.sandals.databinding.ActivityLinkMissingBookingBinding;
import com.calnolin.sandals.helpers.DateHelper;
import com.calnolin.sandals.helpers.DeviceHelper;
import com.calnolin.sandals.helpers.IntentHelper;
import com.calnolin.sandals.helpers.LinkBookingHelper;
import com.calnolin.sandals.main.SandalsApplication;
import com.calnolin.sandals.main.interfaces.DatePickerOnClickListener;
import com.calnolin.sandals.managers.DataManager;
import com.calnolin.sandals.managers.ui.BottomToolbarMenuManager;
import com.calnolin.sandals.models.abs.BottomToolbarMenuElement;

import java.util.Calendar;

public class LinkMissingBookingActivity extends BaseActivity {

    private ActivityLinkMissingBookingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityLinkMissingBookingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setButtons();
        BottomToolbarMenuManager.highlightMenuItem(binding.rootView, BottomToolbarMenuElement.HOME);
        setKeyboardListener(binding.rootView);

        if (SSG == 1) {
            Glide.with(this).load(R.drawable.ssg_logo_white).into(binding.topNavBar.topNavLogo);
        }

        binding.continueButton.setOnClickListener(v -> {
            if (isInfoValid()) {
                mProgressDialog.show();
                // The displayed arrival date is passed through DateHelper.getDateReverseFormat
                // before it is sent; the names come from the current user, not from the form.
                MissingStaysModel missingStaysModel = new MissingStaysModel(user.firstName, user.lastName, binding.bookingNumber.getText().toString(), DateHelper.getDateReverseFormat(binding.arrivalDate.getText().toString()));

                DataManager.getInstance().linkMissingBooking(missingStaysModel, new DataManager.DataListener<BaseResponse<Void>>() {
                    @Override
                    public void onDataLoaded(BaseResponse<Void> baseResponse) {
                        safeClose(mProgressDialog);
                        // A null response closes the dialog and leaves the form open with no
                        // message.
                        if (baseResponse != null) {
                            // worked.... send to thank you
                            IntentHelper.startLinkBookingSuccessActivity(LinkMissingBookingActivity.this);
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        safeClose(mProgressDialog);
                        parseError(missingStaysModel, e);
                    }
                });
            } else {
                // The same message is shown whether the booking number or the arrival date is
                // missing.
                Toast.makeText(getApplicationContext(), getText(R.string.please_provide_booking_number), Toast.LENGTH_LONG).show();
            }
        });

        binding.arrivalDate.setOnClickListener(v -> {
            String dateText = binding.arrivalDate.getText().toString();
            // Empty text skips parsing; a null calendar from either case opens the picker without
            // a preset date.
            Calendar calendar = dateText.isEmpty() ? null : DateHelper.parseShortDateStringToCalendar(dateText);

            // The picked date is written back in short format, the same format parsed above, so
            // reopening the picker starts at the last chosen date.
            DatePickerOnClickListener datePickerOnClickListener = (picker, calendar1) ->
                    binding.arrivalDate.setText(DateHelper.calendarToShortDateString(calendar1));

            if (calendar != null) {
                DateHelper.showDatePicker(this, false, datePickerOnClickListener, calendar);
            } else {
                DateHelper.showDatePicker(this, false, datePickerOnClickListener);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Tracking in onResume reports the screen each time it returns to the foreground, not just
        // on creation.
        SandalsApplication.trackScreen(this, "Link Reservation", this.getClass().getSimpleName());
    }

    private boolean isInfoValid() {
        // Only emptiness is checked; the booking number and date are not validated beyond being
        // non-empty.
        if (TextUtils.isEmpty(binding.bookingNumber.getText().toString())) {
            return false;
        }

        return !TextUtils.isEmpty(binding.arrivalDate.getText().toString());
    }

    private void setKeyboardListener(View view) {
        // The bottom bar is GONE while the keyboard is shown and VISIBLE when it hides.
        DeviceHelper.setKeyboardListener(view, isShow ->
                binding.bottomNavBar.bottomNavBarLayout.setVisibility(isShow ? View.GONE : View.VISIBLE));
    }

    private void parseError(MissingStaysModel missingStaysModel, Throwable error) {
        LinkBookingHelper.parseLinkBookingError(this, missingStaysModel, error);
    }

}
