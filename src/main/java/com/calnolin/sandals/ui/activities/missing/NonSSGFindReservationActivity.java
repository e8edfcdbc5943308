/*
 * Lets a guest look up a reservation by reservation number, primary guest last name and arrival
 * date. onCreate fills the three fields from values saved in PrefHelper. It also wires the date
 * picker and the search button, and shows the UK phone layout for GB users. A search checks the
 * network and validates the fields, saves them, then calls findReservation, which asks DataManager
 * for the booking. A found booking is added to user.futureBookings and the home screen opens,
 * while an error shows the not-found panel.
 */
package com.calnolin.sandals.ui.activities.missing;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;
import com.calnolin.sandals.data.remote.APIClient;
import com.calnolin.sandals.data.remote.model.abs.BaseResponse;
import com.calnolin.sandals.data.remote.model.booking.SearchBookingResponse;
import com.calnolin.sandals.databinding.ActivityNonSsgfindReservationBinding;
import com.calnolin.sandals.helpers.DateHelper;
import com.calnolin.sandals.helpers.IntentHelper;
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.helpers.PrefHelper;
import com.calnolin.sandals.main.SandalsApplication;
import com.calnolin.sandals.main.interfaces.DatePickerOnClickListener;
import com.calnolin.sandals.managers.DataManager;
import com.calnolin.sandals.models.Booking;
import com.calnolin.sandals.models.ShoppingCart;
import com.calnolin.sandals.utilities.StringHelper;

import java.util.Calendar;

public class NonSSGFindReservationActivity extends BaseActivity {
    /**
     * Set once in onCreate and read by every click handler and by the DataManager callbacks, so it
     * must be assigned before any listener below is registered.
     */
    private ActivityNonSsgfindReservationBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNonSsgfindReservationBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        setButtons();

        // SSG comes from BaseActivity; only when it equals 1 is the white logo loaded into the top
        // bar, otherwise the logo view is left as inflated.
        if (SSG == 1) {
            Glide.with(this).load(R.drawable.ssg_logo_white).into(binding.topNavBar.topNavLogo);
        }

        Typeface myriadRegular = Typeface.createFromAsset(getAssets(), "fonts/Arial.ttf");

        // These values are the ones saved just before the last search request was sent, so a guest
        // returning to this screen sees that search again.
        binding.findReservation.enterYourReservationField.setText(PrefHelper.getReservationNumber(this));
        binding.findReservation.primaryGuestLastNameField.setText(PrefHelper.getReservationLastName(this));
        binding.findReservation.arrivalDateField.setText(PrefHelper.getReservationArrivalDate(this));
        binding.findReservation.enterYourReservationField.setTypeface(myriadRegular);
        binding.findReservation.primaryGuestLastNameField.setTypeface(myriadRegular);
        binding.findReservation.arrivalDateField.setTypeface(myriadRegular);

        //check if country is UK
        String countryCode = PrefHelper.getCountryCode(getApplicationContext());
        // equalsIgnoreCase matches both GB and gb; for those users the regular not-found phone
        // number is hidden and the UK one is shown in its place.
        if (countryCode.equalsIgnoreCase("GB")) {
            binding.findReservation.reservationNotFound.nonSsgPhoneNumberLayout.setVisibility(View.GONE);
            binding.findReservation.reservationNotFound.nonSsgPhoneNumberUkLayout.setVisibility(View.VISIBLE);
        }

        // Closing the not-found panel only hides it; the entered fields are kept so the guest can
        // correct them and search again.
        binding.findReservation.reservationNotFound.closeModalButton.setOnClickListener(v -> binding.findReservation.reservationNotFoundView.setVisibility(View.GONE));

        // Opens the picker on the date already in the field when it parses into a Calendar; an
        // empty field, or text DateHelper cannot parse, opens the picker with no preset date.
        binding.findReservation.arrivalDateField.setOnClickListener(v -> {
            String arrivalDateText = binding.findReservation.arrivalDateField.getText().toString();
            Calendar arrivalDateParsed = null;
            if (!arrivalDateText.isEmpty()) {
                arrivalDateParsed = DateHelper.parseLongDateStringToCalendar(arrivalDateText);
            }

            // Writes the chosen day back in long date format, the same format parsed above and
            // later converted for the search request.
            DatePickerOnClickListener listener = (datePickerView, c) -> binding.findReservation.arrivalDateField.setText(DateHelper.calendarToLongDateString(c));
            if (arrivalDateParsed != null) {
                DateHelper.showDatePicker(this, false, listener, arrivalDateParsed);
            } else {
                DateHelper.showDatePicker(this, false, listener);
            }
        });

        binding.findReservation.findMyReservationButton.setOnClickListener(v -> {
            // With no network the request is never started, so the spinner is not shown and
            // nothing is saved.
            if (!APIClient.isNetworkAvailable()) {
                Toast.makeText(this, getString(R.string.error_no_internet), Toast.LENGTH_LONG).show();
                return;
            }

            // The spinner is shown before validation, which is why the empty-field branch below
            // has to hide it again before returning.
            binding.findReservation.progressView.setVisibility(View.VISIBLE);
            String reservationNumber = binding.findReservation.enterYourReservationField.getText().toString().trim();
            String primaryGuestLastName = binding.findReservation.primaryGuestLastNameField.getText().toString().trim();
            String arrivalDate = binding.findReservation.arrivalDateField.getText().toString().trim();

            // Marks every empty field at once rather than stopping at the first, and clears
            // earlier errors on fields now filled; whitespace-only input counts as empty because
            // of the trim above.
            validateInputFields(reservationNumber, primaryGuestLastName, arrivalDate);
            if (TextUtils.isEmpty(reservationNumber) || TextUtils.isEmpty(primaryGuestLastName) || TextUtils.isEmpty(arrivalDate)) {
                binding.findReservation.progressView.setVisibility(View.GONE);
                return;
            }
            // Saved only after all three fields pass, so the prefill in onCreate never restores a
            // rejected, partly empty search.
            PrefHelper.setReservationNumber(this, reservationNumber);
            PrefHelper.setReservationLastName(this, primaryGuestLastName);
            PrefHelper.setReservationArrivalDate(this, arrivalDate);
            findReservation(reservationNumber, primaryGuestLastName, arrivalDate);
        });
    }

    /**
     * Each field is checked on its own: empty turns on that layout's error with its own message,
     * non-empty clears the message and disables the error. It returns nothing, so the caller
     * repeats the emptiness test to decide whether to search.
     */
    private void validateInputFields(String reservationNumber, String primaryGuestLastName, String arrivalDate) {
        if (TextUtils.isEmpty(reservationNumber)) {
            binding.findReservation.enterYourReservationInputLayout.setErrorEnabled(true);
            binding.findReservation.enterYourReservationInputLayout.setError(getString(R.string.please_enter_a_reservation_number));
        } else {
            binding.findReservation.enterYourReservationInputLayout.setError(null);
            binding.findReservation.enterYourReservationInputLayout.setErrorEnabled(false);
        }

        if (TextUtils.isEmpty(primaryGuestLastName)) {
            binding.findReservation.primaryGuestLastNameInputLayout.setErrorEnabled(true);
            binding.findReservation.primaryGuestLastNameInputLayout.setError(getString(R.string.please_enter_a_last_name));
        } else {
            binding.findReservation.primaryGuestLastNameInputLayout.setError(null);
            binding.findReservation.primaryGuestLastNameInputLayout.setErrorEnabled(false);
        }

        if (TextUtils.isEmpty(arrivalDate)) {
            binding.findReservation.arrivalDateInputLayout.setErrorEnabled(true);
            binding.findReservation.arrivalDateInputLayout.setError(getString(R.string.please_enter_a_date));
        } else {
            binding.findReservation.arrivalDateInputLayout.setError(null);
            binding.findReservation.arrivalDateInputLayout.setErrorEnabled(false);
        }
    }

    private void findReservation(String reservationNumber, String primaryGuestLastName, String arrivalDate) {
        // The arrival date is reformatted by StringHelper.reverseFormatDateField3 before sending,
        // and searchBooking takes the date before the last name, unlike this method's own
        // parameter order.
        DataManager.getInstance().searchBooking(reservationNumber, StringHelper.reverseFormatDateField3(arrivalDate), primaryGuestLastName,
                new DataManager.DataListener<BaseResponse<SearchBookingResponse>>() {
                    @Override
                    public void onDataLoaded(BaseResponse<SearchBookingResponse> response) {
                        binding.findReservation.progressView.setVisibility(View.GONE);
                        // A null response or null payload ends the search silently: the spinner is
                        // hidden, but no panel or message appears and the screen stays open.
                        if (response == null || response.getResponse() == null) {
                            return;
                        }

                        Booking booking = response.getResponse().getBooking();
                        if (booking == null) {
                            return;
                        }

                        String bookingStr = String.valueOf(booking);
                        Logger.debug(NonSSGFindReservationActivity.class, "booking: " + bookingStr);

                        // Adds the booking only if no entry in user.futureBookings has the same
                        // bookingNumber, and adds a new empty ShoppingCart to shoppingCarts in the
                        // same step, so searching for a booking already listed adds neither.
                        boolean bAlreadyInList = false;
                        for (Booking b : user.futureBookings) {
                            if (b.bookingNumber == booking.bookingNumber) {
                                bAlreadyInList = true;
                                break;
                            }
                        }
                        if (!bAlreadyInList) {
                            user.futureBookings.add(booking);
                            ShoppingCart shoppingCart = new ShoppingCart();
                            shoppingCarts.add(shoppingCart);
                        }
                        // tripIndex is reset to 0 whether or not the booking was new, then the
                        // home screen is opened; this activity is not finished here.
                        tripIndex = 0;
                        IntentHelper.startHomeWithBookingActivity(NonSSGFindReservationActivity.this);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure, whatever its cause, shows the not-found panel, whose close
                        // button hides it again.
                        binding.findReservation.progressView.setVisibility(View.GONE);
                        String error = e.getMessage();
                        Logger.error(NonSSGFindReservationActivity.class, "Error: " + error);
                        e.printStackTrace();
                        binding.findReservation.reservationNotFoundView.setVisibility(View.VISIBLE);
                    }
                });
    }

    @Override
    protected void onResume() {
        // Reports the screen to SandalsApplication.trackScreen on every resume, including returns
        // from other screens, not only on first creation.
        super.onResume();
        SandalsApplication.trackScreen(this, "Find Reservation", getClass().getSimpleName());
    }
}
