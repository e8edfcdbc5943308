/*
 * Collects and checks a guest's reservation and contact details for online check-in, then packs
 * them into a CheckInDetails object for the flight step. setUI picks the booking from the user's
 * future bookings, wires the form and starts two remote requests. The booking details response
 * fills the form, rebuilds the shared checkinBookings cards and builds the additional guest and
 * occasion list. The credit card option response switches between two header views. Choosing a
 * country drives the state lookup, the zip requirement and phone formatting. On continue,
 * checkSubmit must pass before setCheckInInfo reads every field, restoring stored values wherever
 * a field still shows masked text.
 */
package com.calnolin.sandals.ui.activities.checkin;

import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.textfield.TextInputLayout;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;
import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;
import com.calnolin.sandals.data.remote.model.abs.BaseResponse;
import com.calnolin.sandals.data.remote.model.booking.BookingDetails;
import com.calnolin.sandals.data.remote.model.booking.BookingDetailsModel;
import com.calnolin.sandals.data.remote.model.booking.BookingDetailsResponse;
import com.calnolin.sandals.data.remote.model.checkin.CreditCardOption;
import com.calnolin.sandals.data.remote.model.checkin.details.CheckInAddress;
import com.calnolin.sandals.data.remote.model.checkin.details.CheckInBooking;
import com.calnolin.sandals.data.remote.model.checkin.details.CheckInDetails;
import com.calnolin.sandals.data.remote.model.checkin.details.CheckInGuest;
import com.calnolin.sandals.data.remote.model.checkin.details.CheckInOccasion;
import com.calnolin.sandals.data.remote.model.checkin.details.CheckInPhone;
import com.calnolin.sandals.data.remote.model.countries.CountryISO;
import com.calnolin.sandals.data.remote.model.countries.StatesResponse;
import com.calnolin.sandals.data.remote.model.guests.CheckInAdditionalGuest;
import com.calnolin.sandals.data.remote.model.guests.PrimaryGuest;
import com.calnolin.sandals.databinding.ActivityOnlineCheckinReservationBinding;
import com.calnolin.sandals.helpers.DateHelper;
import com.calnolin.sandals.helpers.DeviceHelper;
import com.calnolin.sandals.helpers.IntentHelper;
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.helpers.PrefHelper;
import com.calnolin.sandals.helpers.ResortHelper;
import com.calnolin.sandals.main.SandalsApplication;
import com.calnolin.sandals.main.interfaces.DatePickerOnClickListener;
import com.calnolin.sandals.managers.DataManager;
import com.calnolin.sandals.managers.ui.BottomToolbarMenuManager;
import com.calnolin.sandals.models.Booking;
import com.calnolin.sandals.models.StateISO;
import com.calnolin.sandals.models.abs.BottomToolbarMenuElement;
import com.calnolin.sandals.models.abs.CheckInAdditionalItem;
import com.calnolin.sandals.models.abs.ICheckInAdditionalItem;
import com.calnolin.sandals.models.checkin.CheckInBookingLabel;
import com.calnolin.sandals.models.checkin.CheckinBooking;
import com.calnolin.sandals.models.checkin.SpecialOccasion;
import com.calnolin.sandals.models.resort.Resort;
import com.calnolin.sandals.ui.activities.resorts.OnResortMainMenuActivity;
import com.calnolin.sandals.ui.adapters.CheckinBookingsAdapter;
import com.calnolin.sandals.ui.adapters.recyclerview.guests.AdditionalGuestsRecyclerViewAdapter;
import com.calnolin.sandals.utilities.StringHelper;
import com.calnolin.sandals.utilities.Validate;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Implements the adapter's SpecialOccasionTouchListener so each occasion row can ask this activity
 * for a fresh guest name list for its spinner, or open the shared occasion date picker for its
 * date field.
 */
public class OnlineCheckinReservationActivity extends BaseActivity
        implements AdditionalGuestsRecyclerViewAdapter.SpecialOccasionTouchListener
{
    /**
     * Intent extra key holding the booking number as a long. When the extra is missing,
     * getLongExtra yields 0 and setUI falls back to the booking at tripIndex.
     */
    public static final String EXTRA_CHECK_IN_INFO = "EXTRA_CHECK_IN_INFO";
    /**
     * Static flag read in onResume: when it is 1, onResume sets it back to 0 and finishes this
     * activity. setUI also resets it to 0, so a value left over from an earlier instance does not
     * close a new one.
     */
    public static int backToMainClose = 0;
    private ActivityOnlineCheckinReservationBinding binding;
    private BottomToolbarMenuElement menuElement;
    private long bookingNumber;
    private BookingDetailsResponse bookingDetailsResponse;
    private int quantitySteps = 5;
    /**
     * Static and shared by every instance, so code outside this activity sees the last list built
     * here. setBookingDetails clears and refills it from each booking details response.
     * checkSubmit, setAdditionalGuests, getResortName and setCheckInInfo all read it.
     */
    public static List<CheckinBooking> checkinBookings = new ArrayList<>();
    private List<CheckInAdditionalGuest> additionalGuestList;
    /**
     * Flat list behind the additional guests RecyclerView, mixing booking labels, guests and
     * special occasion items. checkSubmit and setCheckInInfo use a position in this list to pick
     * the row view at the same position. It stays null until setAdditionalGuests runs after
     * booking details arrive.
     */
    private List<ICheckInAdditionalItem> additionalItemList;
    private AdditionalGuestsRecyclerViewAdapter additionalGuestsAdapter;

    /**
     * Raw server values kept beside the masked text shown in the fields. setCheckInInfo sends
     * these instead of the field text whenever a field still contains the bullet character.
     */
    private String unmaskedAddress1, unmaskedAddress2, unmaskedMobilePhone, unmaskedZipCode;
    /**
     * bookNo is the booking number of the chosen primary guest. setCheckInInfo compares it with
     * each booking and primary guest to decide whose data comes from the form.
     */
    private String unmaskedEmail, unmaskedLandLinePhone, unmaskedBirthdate, bookNo;
    private CheckInDetails checkInDetails;

    /**
     * Starts as an empty Booking, so the later reads of its fields in setUI work even when no
     * future booking matches bookingNumber.
     */
    private Booking booking = new Booking();
    /**
     * Makes the email field clear itself on its first focus change only. After that the user's
     * typing is kept.
     */
    private boolean eraseEmail = true;

    /**
     * Set by verifyIsZipCodeRequired on each country selection and read by checkSubmit.
     */
    private boolean isZipRequired = false;
    private boolean validPhone = true;

    /**
     * Date field of the occasion row that was tapped last. The date picker's check button writes
     * its result here and does nothing while this is null.
     */
    private EditText occasionDateEditText;
    /**
     * Kept so the country listener can remove the old watcher before adding one for the new
     * country. Otherwise the field would be formatted by several watchers at once.
     */
    private PhoneNumberFormattingTextWatcher phoneFormattingWatcher;

    /**
     * Builds the screen, chooses the booking and starts both remote requests. It returns early and
     * finishes the activity when the booking index is out of range.
     */
    @Override
    public void setUI() {
        binding = ActivityOnlineCheckinReservationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setButtons2();
        if (getIntent() != null) {
            // The menu item passed in decides which bottom toolbar entry is highlighted. When it
            // is missing, HOME is highlighted instead.
            menuElement = (BottomToolbarMenuElement) getIntent().getSerializableExtra("EXTRA_MENU_ITEM");
            BottomToolbarMenuManager.highlightMenuItem(binding.rootView, (menuElement == null) ? BottomToolbarMenuElement.HOME : menuElement);
            bookingNumber = getIntent().getLongExtra(EXTRA_CHECK_IN_INFO, 0);
        }

        setKeyboardListener(binding.rootView);
        // Built in the same order as countriesISO, so spinner position i always maps to
        // countriesISO.get(i). The country listener and the first phone watcher both rely on this.
        List<String> countriesList = new ArrayList<>();
        for(int i = 0; i < countriesISO.size(); i++)
            countriesList.add(StringHelper.formatName(countriesISO.get(i).getCountryName()));
        ArrayAdapter<String> countryAdapter = new ArrayAdapter<>(this, R.layout.custom_spinner_item, countriesList);
        countryAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item);
        additionalGuestList = new ArrayList<>();
        // The listener is attached before the adapter, so the first selection the spinner reports
        // after getting its adapter also loads states, sets the zip rule and installs a phone
        // watcher.
        setCountrySpinnerListener();
        binding.reservationLayout.spinnerCountry.setAdapter(countryAdapter);
        // When SSG is 1 the join option is hidden; the checkbox is still read in setCheckInInfo.
        if(SSG == 1)
            binding.reservationLayout.joinSsgView.setVisibility(View.GONE);
        // A resort brand of "B" (any case) chooses the dark logo; any other brand value chooses
        // the black one.
        if (PrefHelper.getResortBrand(this).equalsIgnoreCase("B"))
            binding.reservationLayout.reservationBox.resortTitleLayout.resortLogo.setImageResource(R.drawable.beaches_logo_dark);
        else
            binding.reservationLayout.reservationBox.resortTitleLayout.resortLogo.setImageResource(R.drawable.sandals_logo_black);

        // Opens a date picker for the birth date, starting at the date already in the field when
        // DateHelper can parse it. The picked date is written back in the long date format that
        // checkSubmit later reads for the age check.
        binding.reservationLayout.dobField.setOnClickListener(v -> {
            String dateOfBirthString = binding.reservationLayout.dobField.getText().toString();
            Calendar calendar = null;
            // An empty field, or text DateHelper cannot parse, leaves calendar null, so the picker
            // opens without a starting date.
            if (!dateOfBirthString.isEmpty()) {
                calendar = DateHelper.parseLongDateStringToCalendar(dateOfBirthString);
            }

            DatePickerOnClickListener listener = (view, selectedCalendar) ->
                    binding.reservationLayout.dobField.setText(DateHelper.calendarToLongDateString(selectedCalendar));

            if (calendar != null) {
                DateHelper.showDatePicker(this, true, listener, calendar);
            } else {
                DateHelper.showDatePicker(this, true, listener);
            }
        });

        try {
            // Looks the number up in the user's future bookings. If nothing matches, booking stays
            // as it was (the empty Booking on a fresh start), and the requests below use its empty
            // fields.
            if (bookingNumber > 0) {
                for(Booking b : user.futureBookings)
                    if(bookingNumber == b.bookingNumber){
                        booking = b;
                        OnResortMainMenuActivity.booking = b;
                        break;
                    }
                Logger.debug(OnlineCheckinReservationActivity.class, "bookingNumber: " + bookingNumber);
                Logger.debug(OnlineCheckinReservationActivity.class, "booking: " + booking.resortName);
            } else {
                // Without a booking number, tripIndex selects the booking. An index out of range
                // is caught below and closes the screen before any listener that needs the booking
                // is set.
                booking = user.futureBookings.get(tripIndex);
            }
        } catch (IndexOutOfBoundsException ex) {
            ex.printStackTrace();
            finish();
            return;
        }

        // The formatter uses the country selected at this moment. Each later country choice
        // replaces it.
        phoneFormattingWatcher = new PhoneNumberFormattingTextWatcher(countriesISO.get(binding.reservationLayout.spinnerCountry.getSelectedItemPosition()).getCountryCode());
        binding.reservationLayout.mobilePhoneField.addTextChangedListener(phoneFormattingWatcher);

        // These focus listeners exist only when SSG is 0, the same case where setBookingDetails
        // masks the fields. Any focus change, gained or lost, empties a field that still shows
        // bullet characters, so the user types a fresh value rather than editing masked text.
        if(SSG == 0) {
            binding.reservationLayout.address1Field.setOnFocusChangeListener((v, hasFocus) -> {
                if (binding.reservationLayout.address1Field.getText().toString().contains("\u2022")) {
                    binding.reservationLayout.address1Field.setText("");
                }
            });

            binding.reservationLayout.address2Field.setOnFocusChangeListener((v, hasFocus) -> {
                if (binding.reservationLayout.address2Field.getText().toString().contains("\u2022")) {
                    binding.reservationLayout.address2Field.setText("");
                }
            });

            binding.reservationLayout.zipCodeField.setOnFocusChangeListener((v, hasFocus) -> {
                if (binding.reservationLayout.zipCodeField.getText().toString().contains("\u2022")) {
                    binding.reservationLayout.zipCodeField.setText("");
                }
            });

            binding.reservationLayout.mobilePhoneField.setOnFocusChangeListener((v, hasFocus) -> {
                if (binding.reservationLayout.mobilePhoneField.getText().toString().contains("\u2022")) {
                    binding.reservationLayout.mobilePhoneField.setText("");
                }
            });

            binding.reservationLayout.landlinePhoneField.setOnFocusChangeListener((v, hasFocus) -> {
                if (binding.reservationLayout.landlinePhoneField.getText().toString().contains("\u2022")) {
                    binding.reservationLayout.landlinePhoneField.setText("");
                }
            });

            // Unlike the other fields, the email field is cleared on its first focus change
            // whatever it contains, because eraseEmail is then set to false.
            binding.reservationLayout.personalEmailField.setOnFocusChangeListener((v, hasFocus) -> {
                if(eraseEmail){
                    binding.reservationLayout.personalEmailField.setText("");
                    eraseEmail = false;
                }
            });
        }

        // Names come from the user profile first. setBookingDetails overwrites them later with the
        // primary guest's names when those are not empty.
        if(!(user == null || TextUtils.isEmpty(user.firstName))) {
            binding.reservationLayout.firstNameField.setText(user.firstName);
            binding.reservationLayout.lastNameField.setText(user.lastName);
        }

        // Both requests run at the same time, and their replies can arrive in either order. Each
        // reply only touches its own views, so the order does not matter.
        getBookingDetails();

        checkCreditCardOptionAndProceed();

        // Contract bookings show the contract group name in place of the room category. Exactly
        // one of the two layouts is visible either way.
        if(booking.isContract()){
            binding.reservationLayout.reservationBox.roomCategoryLayout.setVisibility(View.GONE);
            binding.reservationLayout.reservationBox.groupNameLayout.setVisibility(View.VISIBLE);

            binding.reservationLayout.reservationBox.contractGroupName.setText(booking.getContractGroupName());
        } else {
            binding.reservationLayout.reservationBox.roomCategoryLayout.setVisibility(View.VISIBLE);
            binding.reservationLayout.reservationBox.groupNameLayout.setVisibility(View.GONE);
        }

        // The next screen starts only when validation passes. setCheckInInfo must run first,
        // because it builds the checkInDetails object that is handed on.
        binding.reservationLayout.continueButton.setOnClickListener(v -> {
            if (checkSubmit()) {
                setCheckInInfo();
                IntentHelper.startOnlineCheckinFlightActivity(this, checkInDetails, menuElement);
            }
        });

        backToMainClose = 0;

        // Hides the shared picker and writes the chosen date into the last tapped occasion field.
        // One is added to the month because DatePicker months count from 0, so the first month is
        // sent as 1.
        binding.reservationLayout.specialOccasionDatePickerLayout.checkButton.setOnClickListener(v -> {
            binding.reservationLayout.specialOccasionDatePickerLayout.datePickerView.setVisibility(View.GONE);
            if (occasionDateEditText!= null) {
                occasionDateEditText.setText(DateHelper.getDateFormatted(binding.reservationLayout.specialOccasionDatePickerLayout.specialOccasionDatePicker.getYear()
                        + "-" + (binding.reservationLayout.specialOccasionDatePickerLayout.specialOccasionDatePicker.getMonth() + 1) +
                        "-" + binding.reservationLayout.specialOccasionDatePickerLayout.specialOccasionDatePicker.getDayOfMonth()));
            }
        });

        // Any scroll clears focus across the whole window. That change of focus also fires the
        // field focus listeners, so a masked field that had focus is emptied when the user
        // scrolls.
        binding.reservationLayout.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                View view = binding.reservationLayout.reservationBox.checkinDatesLayout.bookingId.getRootView();
                view.clearFocus();

            }
        });
    }

    /**
     * Parses the number with libphonenumber for the given region and returns it in NATIONAL
     * format. If parsing fails, the NumberParseException is swallowed and the input is returned as
     * it came in.
     */
    public String applyPhoneFormat(String number, String countryCode) {
        final PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        try {
            final PhoneNumber numberProto = phoneUtil.parseAndKeepRawInput(number, countryCode);

            number = phoneUtil.format(numberProto, PhoneNumberUtil.PhoneNumberFormat.NATIONAL);
        } catch (NumberParseException e) {
        }
        return number;
    }

    /**
     * Keeps the state input, zip rule and phone formatter in line with the selected country.
     * setSelection in setBookingDetails fires this same listener.
     */
    private void setCountrySpinnerListener() {
        binding.reservationLayout.spinnerCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Shows the free text state field until getStates answers. That reply switches to
                // the spinner if the country has subdivisions.
                binding.reservationLayout.spinnerStateView.setVisibility(View.GONE);
                binding.reservationLayout.stateFieldLayout.setVisibility(View.VISIBLE);
                getStates(countriesISO.get(i).getCountryCode());
                // The zip rule is checked against the lowercased country name, which is what
                // verifyIsZipCodeRequired matches on.
                verifyIsZipCodeRequired(countriesISO.get(i).getCountryName().toLowerCase());
                binding.reservationLayout.mobilePhoneField.removeTextChangedListener(phoneFormattingWatcher);
                phoneFormattingWatcher = new PhoneNumberFormattingTextWatcher(countriesISO.get(i).getCountryCode());
                binding.reservationLayout.mobilePhoneField.addTextChangedListener(phoneFormattingWatcher);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * Checks every field and counts the failures instead of stopping at the first one, so each bad
     * field shows its error in the same pass. It returns true only when the count is zero, and a
     * single toast follows any failure.
     */
    private boolean checkSubmit(){
        int errors = 0;

        // Only emptiness is checked, so masked text left in the field passes.
        if(TextUtils.isEmpty(binding.reservationLayout.address1Field.getText().toString())){
            binding.reservationLayout.address1.setErrorEnabled(true);
            binding.reservationLayout.address1.setError(getString(R.string.please_enter_valid_address));
            errors++;
        } else
            disableError(binding.reservationLayout.address1);

        // Validate visible special occasion items
        for (int position = 0; position < binding.reservationLayout.additionalGuestsRecyclerView.getChildCount(); position++) {
            // Each item in additionalItemList is paired with the RecyclerView child at the same
            // position. Only occasion items whose occasion view is visible are checked.
            if (additionalItemList.get(position) != null &&
                    additionalItemList.get(position).getAdditionalItemType() == CheckInAdditionalItem.OCCASION) {
                View child = binding.reservationLayout.additionalGuestsRecyclerView.getChildAt(position);
                if (child.findViewById(R.id.special_occasion_view).getVisibility() == View.VISIBLE) {
                    EditText dateField = child.findViewById(R.id.date_of_occasion_field);
                    // When the date field is visible, it must not be empty. When it is hidden, a
                    // guest must be selected in the occasion spinner, and a failure there shows
                    // its own toast on top of the final one.
                    if (dateField.getVisibility() == View.VISIBLE) {
                        String dateOfOccasion = dateField.getText().toString();
                        TextInputLayout dateOfOccasionTextInputLayout = child.findViewById(R.id.date_of_occasion);
                        if (TextUtils.isEmpty(dateOfOccasion)) {
                            dateOfOccasionTextInputLayout.setErrorEnabled(true);
                            dateOfOccasionTextInputLayout.setError(getString(R.string.please_enter_valid_date));
                            errors++;
                        } else {
                            disableError(dateOfOccasionTextInputLayout);
                        }
                    } else {
                        //Check if guest spinner is not empty
                        Spinner occasionGuestSpinner = child.findViewById(R.id.special_occasion_guest_spinner);
                        if (occasionGuestSpinner == null || occasionGuestSpinner.getSelectedItem() == null) {
                            errors++;
                            Toast.makeText(this, getString(R.string.please_provide_occasion_guest), Toast.LENGTH_LONG).show();
                        }

                    }
                }
            }
        }

        String dateOfBirth = binding.reservationLayout.dobField.getText().toString().trim();
        // An empty birth date always fails. Masked text containing the bullet character skips the
        // age check. Otherwise, a computed age of 17 fails and an age of 18 passes.
        if (dateOfBirth.isEmpty() || (!dateOfBirth.contains("\u2022") && DateHelper.calculateAge(dateOfBirth) < 18)) {
            binding.reservationLayout.dateOfBirth.setErrorEnabled(true);
            binding.reservationLayout.dateOfBirth.setError(getString(R.string.please_enter_valid_date));
            // requestChildFocus asks the parent to bring the first name field into view, so the
            // user sees where the error is.
            binding.reservationLayout.firstName.getParent().requestChildFocus(binding.reservationLayout.firstName, binding.reservationLayout.firstName);
            errors++;
        } else
            disableError (binding.reservationLayout.dateOfBirth);

        // isShown is false while the spinner view replaces the text field, so an empty state
        // passes whenever the state spinner is in use.
        if(binding.reservationLayout.stateField.getText().toString().trim().isEmpty() && binding.reservationLayout.stateField.isShown()) {
            binding.reservationLayout.stateFieldLayout.setErrorEnabled(true);
            binding.reservationLayout.stateFieldLayout.setError(getString(R.string.please_enter_valid_state));
            binding.reservationLayout.address2.getParent().requestChildFocus(binding.reservationLayout.address2, binding.reservationLayout.address2);
            errors++;
        } else
            disableError(binding.reservationLayout.stateFieldLayout);

        if(binding.reservationLayout.cityField.getText().toString().trim().isEmpty()) {
            binding.reservationLayout.city.setErrorEnabled(true);
            binding.reservationLayout.city.setError(getString(R.string.please_enter_valid_city));
            binding.reservationLayout.countryText.getParent().requestChildFocus(binding.reservationLayout.countryText, binding.reservationLayout.countryText);
            errors++;
        } else
            disableError(binding.reservationLayout.city);

        // Empty and required sets an error. Any non-empty value clears the error. Empty and not
        // required leaves the field's error state as it was.
        if(binding.reservationLayout.zipCodeField.getText().toString().trim().isEmpty() && isZipRequired) {
            binding.reservationLayout.zipCode.setErrorEnabled(true);
            binding.reservationLayout.zipCode.setError(getString(R.string.please_enter_valid_zip));
            binding.reservationLayout.countryText.getParent().requestChildFocus(binding.reservationLayout.countryText, binding.reservationLayout.countryText);
            errors++;
        }
        else if((!binding.reservationLayout.zipCodeField.getText().toString().trim().isEmpty()) && isZipRequired) {
            disableError(binding.reservationLayout.zipCode);
        }
        else if((!binding.reservationLayout.zipCodeField.getText().toString().trim().isEmpty()) && !isZipRequired) {
            disableError(binding.reservationLayout.zipCode);
        }

        // Only the mobile number is validated; the landline is read here but never checked.
        String mobilePhoneNumber = binding.reservationLayout.mobilePhoneField.getText().toString().trim();
        String landlineNumber = binding.reservationLayout.landlinePhoneField.getText().toString().trim();

        // A number fails when it has fewer than 7 characters or contains an x in either case. For
        // example, "12-345" has 6 characters and fails, while masked text with bullets passes on
        // length alone.
        if (isWrongPhoneNumber(mobilePhoneNumber)) {
            binding.reservationLayout.mobilePhone.setErrorEnabled(true);
            binding.reservationLayout.mobilePhone.setError(getString(R.string.please_enter_valid_phone_number));
            binding.reservationLayout.mobilePhone.getParent().requestChildFocus(binding.reservationLayout.mobilePhone, binding.reservationLayout.mobilePhone);
            errors++;
        } else
            disableError(binding.reservationLayout.mobilePhone);

        if(!Validate.email(binding.reservationLayout.personalEmailField.getText().toString().trim())) {
            binding.reservationLayout.personalEmail.setErrorEnabled(true);
            binding.reservationLayout.personalEmail.setError(getString(R.string.please_enter_valid_email));
            binding.reservationLayout.personalEmail.getParent().requestChildFocus(binding.reservationLayout.personalEmail, binding.reservationLayout.personalEmail);
            errors++;
        } else
            disableError(binding.reservationLayout.personalEmail);

        // Besides checking guest rows, this loop writes the typed names and birth date into each
        // CheckInAdditionalGuest model. A NullPointerException stops the remaining guest checks
        // without adding to the error count.
        try {
            for (int position = 0; position < binding.reservationLayout.additionalGuestsRecyclerView.getChildCount(); position++) {
                if (additionalItemList.get(position) != null &&
                        additionalItemList.get(position).getAdditionalItemType() == CheckInAdditionalItem.GUEST) {
                    String firstName = ((EditText) binding.reservationLayout.additionalGuestsRecyclerView.getChildAt(position).findViewById(R.id.additional_guest_first_name_field)).getText().toString().trim();
                    String lastName = ((EditText) binding.reservationLayout.additionalGuestsRecyclerView.getChildAt(position).findViewById(R.id.additional_guest_last_name_field)).getText().toString().trim();
                    String guestDateOfBirth = ((EditText) binding.reservationLayout.additionalGuestsRecyclerView.getChildAt(position).findViewById(R.id.additional_guest_dob_field)).getText().toString().trim();

                    TextInputLayout guestFirstName = binding.reservationLayout.additionalGuestsRecyclerView.getChildAt(position).findViewById(R.id.additional_guest_first_name);
                    TextInputLayout guestLastName = binding.reservationLayout.additionalGuestsRecyclerView.getChildAt(position).findViewById(R.id.additional_guest_last_name);
                    TextInputLayout guestDob = binding.reservationLayout.additionalGuestsRecyclerView.getChildAt(position).findViewById(R.id.additional_guest_dob);
                    CheckInAdditionalGuest additionalGuest = ((CheckInAdditionalGuest) (additionalItemList.get(position)));
                    additionalGuest.setFirstName(firstName);
                    additionalGuest.setLastName(lastName);
                    additionalGuest.setBirthdate(guestDateOfBirth);

                    if (TextUtils.isEmpty(firstName)) {
                        guestFirstName.setErrorEnabled(true);
                        guestFirstName.setError(getString(R.string.please_enter_first_name));
                        errors++;
                    } else {
                        guestFirstName.setErrorEnabled(false);
                    }

                    if (TextUtils.isEmpty(lastName)) {
                        guestLastName.setErrorEnabled(true);
                        guestLastName.setError(getString(R.string.please_enter_last_name));
                        errors++;
                    } else {
                        guestLastName.setErrorEnabled(false);
                    }
                    // The brand used for the age rule starts as the saved resort brand. It is
                    // replaced by the brand of the guest's own booking when that booking is in
                    // checkinBookings.
                    long bookingNumberFromGuest = additionalGuest.getBookNo();
                    String brandCode = PrefHelper.getResortBrand(this);
                    for (CheckinBooking checkinBooking : checkinBookings) {
                        if (Long.parseLong(checkinBooking.getBookNO()) == bookingNumberFromGuest) {
                            brandCode = ResortHelper.getResortBrandByRstCode(checkinBooking.getResort());
                            break;
                        }
                    }

                    // A guest birth date passes when it is not empty,
                    // DateHelper.compareWithCurrentDate returns a positive value for it in the
                    // "MMMM d, yyyy" format, and either the brand does not start with "S" or the
                    // guest is at least 18. So a 12 year old passes under brand "B" and fails
                    // under a brand starting with "S".
                    if (!(TextUtils.isEmpty(guestDateOfBirth)) &&
                            DateHelper.compareWithCurrentDate(guestDateOfBirth, "MMMM d, yyyy") > 0 &&
                            (!brandCode.startsWith("S") || DateHelper.calculateAge(guestDateOfBirth) >= 18))
                        guestDob.setErrorEnabled(false);
                    else {
                        // Clearing the error before enabling it resets the layout, so the message
                        // below is set on a clean state.
                        guestDob.setError(null);
                        guestDob.setErrorEnabled(true);
                        guestDob.setError(getString(R.string.please_enter_valid_dob));
                        guestDob.getParent().requestChildFocus(guestDob, guestDob);
                        errors++;
                    }
                }
            }
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }

        if(errors > 0) {
            Toast.makeText(this, getString(R.string.please_fill_in_all_fields_2), Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }

    /**
     * Uses substring matching on the lowercased name. Any country name containing "canada", "usa",
     * "united states" or "united kingdom" makes the zip required and switches the hint to the
     * asterisk version.
     */
    private void verifyIsZipCodeRequired(String countryName) {
        if (countryName.contains("canada") || countryName.contains("usa") || countryName.contains("united states") || countryName.contains("united kingdom")) {
            //Zip Code is required for US, Canada and UK
            isZipRequired = true;
            binding.reservationLayout.zipCode.setHint(getString(R.string.zip_postal_code_asterix));
        }
        else {
            isZipRequired = false;
            binding.reservationLayout.zipCode.setHint(getString(R.string.zip_postal_code));
        }
    }

    /**
     * Assumes the caller has already trimmed the text; the check counts characters, not digits.
     */
    private boolean isWrongPhoneNumber(String phone) {
        return (phone.length() < 7) || (phone.contains("x") || phone.contains("X"));
    }

    /**
     * Catches NoClassDefFoundError from setErrorEnabled and only prints it, so a failed call
     * leaves the error state as it was instead of crashing.
     */
    public void disableError(TextInputLayout layout) {
        try {
            layout.setErrorEnabled(false);
        } catch (NoClassDefFoundError error) {
            error.printStackTrace();
        }
    }

    /**
     * Loads the subdivisions for a country code into the shared statesISO list and rebuilds the
     * state spinner. The spinner is shown only when at least one subdivision comes back; a null
     * reply or an error falls back to the free text field with an empty adapter.
     */
    private void getStates(String countryCode) {
        DataManager.getInstance().getStatesForCountryISO(countryCode, new DataManager.DataListener<BaseResponse<StatesResponse>>() {
            @Override
            public void onDataLoaded(BaseResponse<StatesResponse> response) {
                if (response != null && response.getResponse() != null) {
                    statesISO.clear();
                    statesISO.addAll(response.getResponse().getSubdivisions());
                    if (!statesISO.isEmpty()) {
                        binding.reservationLayout.spinnerStateView.setVisibility(View.VISIBLE);
                        binding.reservationLayout.stateFieldLayout.setVisibility(View.GONE);
                    } else {
                        binding.reservationLayout.spinnerStateView.setVisibility(View.GONE);
                        binding.reservationLayout.stateFieldLayout.setVisibility(View.VISIBLE);
                    }
                    List<String> statesList = new ArrayList<>();
                    for (int i = 0; i < statesISO.size(); i++)
                        statesList.add(StringHelper.formatName(statesISO.get(i).getSubdivisionName()));

                    initializeStatesAdapter(statesList);
                    // An empty state field is filled from the user's profile state before
                    // matching, so the spinner can preselect the user's own state.
                    if(TextUtils.isEmpty(binding.reservationLayout.stateField.getText().toString()))
                        binding.reservationLayout.stateField.setText(user.state);

                    // The field text is compared with both the name and the code of every
                    // subdivision, with no break. When several match, the last one is selected.
                    for (int i = 0; i < statesISO.size(); i++) {
                        if (statesISO.get(i).getSubdivisionName().toLowerCase().equalsIgnoreCase(binding.reservationLayout.stateField.getText().toString())) {
                            binding.reservationLayout.spinnerState.setSelection(i);
                        }
                        if (statesISO.get(i).getSubdivisionCode().toLowerCase().equalsIgnoreCase(binding.reservationLayout.stateField.getText().toString()))
                        {
                            binding.reservationLayout.spinnerState.setSelection(i);
                        }
                    }
                } else {
                    binding.reservationLayout.spinnerStateView.setVisibility(View.GONE);
                    binding.reservationLayout.stateFieldLayout.setVisibility(View.VISIBLE);
                    initializeStatesAdapter(new ArrayList<>());
                }
            }

            @Override
            public void onError(Throwable ex) {
                String errorMessage = ex.getMessage();
                Logger.error(OnlineCheckinReservationActivity.class, "Error: " + errorMessage);
                ex.printStackTrace();
                binding.reservationLayout.spinnerStateView.setVisibility(View.GONE);
                binding.reservationLayout.stateFieldLayout.setVisibility(View.VISIBLE);
                initializeStatesAdapter(new ArrayList<>());
            }
        });
    }

    /**
     * Replaces the spinner's adapter each time, so old state names never linger after a country
     * change.
     */
    private void initializeStatesAdapter(List<String> states) {
        ArrayAdapter<String> stateAdapter = new ArrayAdapter<>(this, R.layout.custom_spinner_item, states);
        stateAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item);
        binding.reservationLayout.spinnerState.setAdapter(stateAdapter);
    }

    /**
     * Fills the form from the booking details reply and builds the booking cards and the guest
     * list. A null reply or one without primary guests is ignored, which leaves
     * bookingDetailsResponse and bookNo unset.
     */
    private void setBookingDetails(BookingDetailsResponse response) {
        if(response == null || response.getPrimaryGuest() == null)
            return;
        bookingDetailsResponse = response;

        List<PrimaryGuest> primaryGuests = response.getPrimaryGuest();
        // Defaults to the first primary guest and switches to the one whose booking number equals
        // the selected booking, if such a guest exists.
        PrimaryGuest primaryGuestByBooking = primaryGuests.get(0);
        for (PrimaryGuest primaryGuest : primaryGuests) {
            if (primaryGuest.getBookNo() == booking.bookingNumber) {
                primaryGuestByBooking = primaryGuest;
                break;
            }
        }

        bookNo = String.valueOf(primaryGuestByBooking.getBookNo());

        if(!TextUtils.isEmpty(primaryGuestByBooking.getFirstName()))
            binding.reservationLayout.firstNameField.setText(primaryGuestByBooking.getFirstName());

        if(!TextUtils.isEmpty(primaryGuestByBooking.getLastName()))
            binding.reservationLayout.lastNameField.setText(primaryGuestByBooking.getLastName());

        // When SSG is not 1, the birth date is shown masked and the real value is kept in
        // unmaskedBirthdate. When SSG is 1, it is shown formatted in full.
        if(!TextUtils.isEmpty(primaryGuestByBooking.getBirthdate())) {
            unmaskedBirthdate = primaryGuestByBooking.getBirthdate();
            if(SSG != 1)
                binding.reservationLayout.dobField.setText(StringHelper.mask(StringHelper.formatDateField3(unmaskedBirthdate), 2, 0));
            else
                binding.reservationLayout.dobField.setText(DateHelper.getDateFormatted(unmaskedBirthdate));
        }

        if(!TextUtils.isEmpty(primaryGuestByBooking.getAddress1())) {
            unmaskedAddress1 = primaryGuestByBooking.getAddress1();
            if(SSG == 1)
                binding.reservationLayout.address1Field.setText(unmaskedAddress1);
            else {
                binding.reservationLayout.address1Field.setText(StringHelper.mask(unmaskedAddress1, 1, 4));
            }
        }

        if(!TextUtils.isEmpty(primaryGuestByBooking.getAddress2())) {
            unmaskedAddress2 = primaryGuestByBooking.getAddress2();
            if(SSG == 1)
                binding.reservationLayout.address2Field.setText(unmaskedAddress2);
            else {
                binding.reservationLayout.address2Field.setText(StringHelper.mask(unmaskedAddress2, 1, 4));
            }
        }

        if(!TextUtils.isEmpty(primaryGuestByBooking.getCity()))
            binding.reservationLayout.cityField.setText(primaryGuestByBooking.getCity());

        // A state from the reply is shown in the text field and the spinner is hidden. A later
        // getStates reply can still switch to the spinner.
        if(!TextUtils.isEmpty(primaryGuestByBooking.getState())) {
            binding.reservationLayout.stateField.setText(primaryGuestByBooking.getState());
            binding.reservationLayout.spinnerStateView.setVisibility(View.GONE);
            binding.reservationLayout.stateFieldLayout.setVisibility(View.VISIBLE);
        }

        if(!TextUtils.isEmpty(primaryGuestByBooking.getZipCode())) {
            unmaskedZipCode = primaryGuestByBooking.getZipCode();
            if(SSG == 1)
                binding.reservationLayout.zipCodeField.setText(unmaskedZipCode);
            else {
                binding.reservationLayout.zipCodeField.setText(StringHelper.mask(unmaskedZipCode, 1, 0));
            }
        }

        // The business phone fills the mobile field. When masked, it is masked before
        // applyPhoneFormat runs, using the user's country as the region. Masked text that
        // libphonenumber cannot parse is left unformatted.
        if(!TextUtils.isEmpty(primaryGuestByBooking.getBusinessPhone())) {
            unmaskedMobilePhone = primaryGuestByBooking.getBusinessPhone();
            if(SSG == 1)
                binding.reservationLayout.mobilePhoneField.setText(applyPhoneFormat(StringHelper.formatPhoneNumber(unmaskedMobilePhone), BaseActivity.user.country));
            else {
                binding.reservationLayout.mobilePhoneField.setText(applyPhoneFormat(StringHelper.mask(StringHelper.formatPhoneNumber(unmaskedMobilePhone), 0, 4), BaseActivity.user.country));
            }
        }

        if(!TextUtils.isEmpty(primaryGuestByBooking.getHomePhone())) {
            unmaskedLandLinePhone = primaryGuestByBooking.getHomePhone();
            if(SSG == 1)
                binding.reservationLayout.landlinePhoneField.setText(StringHelper.formatPhoneNumber(unmaskedLandLinePhone));
            else {
                binding.reservationLayout.landlinePhoneField.setText(StringHelper.mask(StringHelper.formatPhoneNumber(unmaskedLandLinePhone), 0, 4));
            }
        }

        if(!TextUtils.isEmpty(primaryGuestByBooking.getForeignCountry())) {
            // After lowercasing, every "usa" becomes "us", so a code or name equal to the result
            // selects the country. setSelection(i, true) fires the country listener, which reloads
            // states and resets the zip rule and phone watcher.
            String country = primaryGuestByBooking.getForeignCountry().toLowerCase().replace("usa", "us");
            for(int i = 0; i < countriesISO.size(); i++) {
                if(countriesISO.get(i).getCountryCode().toLowerCase().equals(country.toLowerCase())
                        || countriesISO.get(i).getCountryName().toLowerCase().equals(country.toLowerCase())) {
                    binding.reservationLayout.spinnerCountry.setSelection(i,  true);
                    break;
                }
            }
        }

        if(!TextUtils.isEmpty(primaryGuestByBooking.getEmailAddress())) {
            unmaskedEmail = primaryGuestByBooking.getEmailAddress();
            if(SSG == 1)
                binding.reservationLayout.personalEmailField.setText(unmaskedEmail);
            else {
                binding.reservationLayout.personalEmailField.setText(StringHelper.maskEmail(unmaskedEmail));
            }
        }

        // The reply's additional guests are appended to the existing list, which every booking
        // card and the adapter then share.
        if((response.getAdditionalGuest() != null && !response.getAdditionalGuest().isEmpty()))
            additionalGuestList.addAll(response.getAdditionalGuest());

        // The pointer to the additional guests section shows only when there is at least one
        // additional guest.
        binding.reservationLayout.additionalGuestsPointer.setVisibility(additionalGuestList.isEmpty() ? View.GONE : View.VISIBLE);

        // With booking details present, every booking becomes a card and the single reservation
        // box is hidden. Without them, the reservation box is filled from the selected Booking
        // instead.
        if(response.getBookingDetails() != null && !response.getBookingDetails().isEmpty()) {
            List<BookingDetails> bookings = response.getBookingDetails();
            checkinBookings.clear();
            for(BookingDetails bookingDetails : bookings) {
                CheckinBooking checkinBooking = new CheckinBooking();
                checkinBooking.setResvNo(bookingDetails.getResvNo());
                checkinBooking.setBookNO(bookingDetails.getBookNO());
                checkinBooking.setRoomCategory(bookingDetails.getRoomCategory());
                checkinBooking.setAdult(bookingDetails.getAdult());
                checkinBooking.setChildren(bookingDetails.getChildren());
                checkinBooking.setResort(bookingDetails.getRstCode());

                // If no resort has the booking's code, an empty Resort stays in use, so the
                // country lookup and resort city below read the empty object's values.
                Resort foundResort = new Resort();
                for (int i = 0; i < resorts.size(); i++) {
                    if (resorts.get(i).getRstCode().equals(checkinBooking.getResort())) {
                        checkinBooking.setResortName(resorts.get(i).getResortName());
                        foundResort = resorts.get(i);
                        break;
                    }
                }

                for (int i = 0; i < countriesISO.size(); i++) {
                    if (countriesISO.get(i).getCountryCode().equals(foundResort.getCountryCode())) {
                        checkinBooking.setCountry(countriesISO.get(i).getCountryName());
                        break;
                    }
                }

                checkinBooking.setResortCity(foundResort.getResortCity());

                checkinBooking.setName(bookingDetails.getResortName());
                checkinBooking.setRateCategory(bookingDetails.getRateCategory());
                checkinBooking.setDescription(bookingDetails.getDescription());
                checkinBooking.setRateCode(bookingDetails.getRateCode());
                checkinBooking.setNoDaysStay(bookingDetails.getNoDaysStay());

                // The card's guest name and id come from the primary guest whose booking number
                // equals this card's, compared as text ignoring case.
                for (PrimaryGuest primaryGuest : primaryGuests) {
                    if (checkinBooking.getBookNO().equalsIgnoreCase(String.valueOf(primaryGuest.getBookNo()))) {
                        checkinBooking.setGuestFirstName(primaryGuest.getFirstName());
                        checkinBooking.setGuestLastName(primaryGuest.getLastName());
                        checkinBooking.setGuestId(primaryGuest.getGuestId());
                        break;
                    }
                }

                checkinBooking.setReservBeginDate(bookingDetails.getReservBeginDate());
                checkinBooking.setDepartureDate(bookingDetails.getDepartureDate());
                // Every card receives the same full additional guest list, not only the guests of
                // its own booking.
                checkinBooking.setAdditionalGuests(additionalGuestList);
                checkinBooking.setRequireCheckInPaymentInfo(bookingDetails.isPaymentInfoRequired());
                // The contract flag and group name are copied from the user's future booking with
                // the same number, when there is one.
                for (Booking contractBooking : user.futureBookings) {
                    if (contractBooking.bookingNumber == Long.parseLong(bookingDetails.getBookNO())) {
                        checkinBooking.setContract(contractBooking.isContract());
                        checkinBooking.setContractGroupName(contractBooking.getContractGroupName());
                        break;
                    }
                }
                checkinBookings.add(checkinBooking);
            }
            // These run in this order after checkinBookings is filled. setAdditionalGuests also
            // needs bookingDetailsResponse, which was set at the top of this method.
            setCheckInCards();
            setLimitForSpecialOccasionDate();
            setAdditionalGuests();
        } else {

            binding.reservationLayout.reservationBox.resortTitleLayout.resortTitle.setText(PrefHelper.getResortTitle(this));

            binding.reservationLayout.reservationBox.resortTitleLayout.resortLocation.setText(PrefHelper.geResortTitleDescription(this));

            // Any exception while reading the selected Booking is printed, and the fields not yet
            // written stay as they were.
            try {
                binding.reservationLayout.reservationBox.checkinDatesLayout.bookingId.setText(String.valueOf(booking.bookingNumber));

                binding.reservationLayout.reservationBox.checkinDatesLayout.checkinDate.setText(StringHelper.grabDate(booking.checkIn).toUpperCase());

                binding.reservationLayout.reservationBox.checkinDatesLayout.checkoutDate.setText(StringHelper.grabDate(booking.checkOut).toUpperCase());

                binding.reservationLayout.reservationBox.primaryGuest.setText(booking.bookingGuestName);

                binding.reservationLayout.reservationBox.guestsNumber.setText(String.valueOf(booking.guests));

                binding.reservationLayout.reservationBox.nightsNumber.setText(String.valueOf(booking.nights));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Shows the booking cards as a list the user can read but not select, and hides the single
     * reservation box that the cards replace.
     */
    private void setCheckInCards() {
        binding.reservationLayout.bookingsListView.setVisibility(View.VISIBLE);
        binding.reservationLayout.bookingsListView.setDividerHeight(0);

        binding.reservationLayout.bookingsListView.setClickable(false);
        binding.reservationLayout.bookingsListView.setFocusable(false);
        binding.reservationLayout.bookingsListView.setActivated(false);
        binding.reservationLayout.bookingsListView.setAdapter(new CheckinBookingsAdapter(this, checkinBookings));
        binding.reservationLayout.reservationBox.getRoot().setVisibility(View.GONE);
    }

    /**
     * Only with exactly one booking is the occasion date limited to the stay, from the begin date
     * to the departure date. With several bookings the picker keeps its previous limits.
     */
    private void setLimitForSpecialOccasionDate(){
        if (checkinBookings.size() == 1) {
                long minDate = StringHelper.convertStringDateToLong(checkinBookings.get(0).reservBeginDate);
                long maxDate = StringHelper.convertStringDateToLong(checkinBookings.get(0).departureDate);

                binding.reservationLayout.specialOccasionDatePickerLayout.specialOccasionDatePicker.setMinDate(minDate);
                binding.reservationLayout.specialOccasionDatePickerLayout.specialOccasionDatePicker.setMaxDate(maxDate);
        }
    }

    /**
     * Builds the flat adapter list. With more than one booking, a label row goes before the first
     * guest and before each change of booking number, and the finished group's occasion item is
     * added before the new label. For guests with booking numbers A, A, B the list is label A,
     * guest, guest, occasion A, label B, guest, occasion B.
     */
    private void setAdditionalGuests() {
        String resortShortName;
        additionalItemList = new ArrayList<>();
        CheckInAdditionalGuest previousAdditionalGuest = null;
        for (CheckInAdditionalGuest additionalGuest : additionalGuestList) {
            // With a single booking there are no labels: all guests are listed first, followed by
            // one occasion item for the last guest's booking.
            if (checkinBookings.size() > 1) {
                resortShortName = getResortName(additionalGuest.getBookNo());

                if (previousAdditionalGuest == null) {
                    additionalItemList.add(new CheckInBookingLabel(getString(R.string.check_in_additional_guest_label, resortShortName, additionalGuest.getBookNo()), additionalGuest.getBookNo()));
                } else if (additionalGuest.getBookNo() != previousAdditionalGuest.getBookNo()) {
                    addSpecialOccasionItem(previousAdditionalGuest);
                    additionalItemList.add(new CheckInBookingLabel(getString(R.string.check_in_additional_guest_label, resortShortName, additionalGuest.getBookNo()), additionalGuest.getBookNo()));
                }
            }
            additionalItemList.add(additionalGuest);
            previousAdditionalGuest = additionalGuest;
        }

        // With no additional guests at all, the occasion item is made for the first booking
        // detail, listing only the primary guests.
        if (previousAdditionalGuest != null)
            addSpecialOccasionItem(previousAdditionalGuest);
        else
            addSpecialOccasionItemForPrimary();

        binding.reservationLayout.additionalGuestsRecyclerView.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false));
        // The activity is passed twice: once as the context it needs and once as the occasion
        // touch listener.
        additionalGuestsAdapter = new AdditionalGuestsRecyclerViewAdapter(getApplicationContext(), this, this, additionalItemList);
        binding.reservationLayout.additionalGuestsRecyclerView.setAdapter(additionalGuestsAdapter);
    }

    /**
     * Returns the short resort name for the booking's resort code, or "" when no card has that
     * booking number.
     */
    private String getResortName(long bookingNumber) {
        String resortName = "";
        for (CheckinBooking checkinBooking : checkinBookings) {
            if (Long.parseLong(checkinBooking.getBookNO()) == bookingNumber) {
                resortName = ResortHelper.getResortShortNameByRstCode(checkinBooking.getResort());
                break;
            }
        }
        return resortName;
    }

    /**
     * Adds one occasion item for the guest's booking, carrying that booking's occasion flag and
     * date, every primary guest and every additional guest with the same booking number. Nothing
     * is added when no booking detail has that number.
     */
    private void addSpecialOccasionItem(CheckInAdditionalGuest additionalGuest) {
        if (additionalGuest == null)
            return;
        List<PrimaryGuest> primaryGuests = bookingDetailsResponse.getPrimaryGuest();
        BookingDetails foundBookingDetail = null;

        for (BookingDetails bookingDetails : bookingDetailsResponse.getBookingDetails()) {
            if (Long.parseLong(bookingDetails.getBookNO()) == additionalGuest.getBookNo()) {
                foundBookingDetail = bookingDetails;
                break;
            }
        }
        if (foundBookingDetail != null) {
            List<CheckInAdditionalGuest> relatedAdditionalGuests = new ArrayList<>();
            for (CheckInAdditionalGuest additionalGuestFromList : additionalGuestList) {
                if (additionalGuestFromList.getBookNo() == Long.parseLong(foundBookingDetail.getBookNO())) {
                    relatedAdditionalGuests.add(additionalGuestFromList);
                }
            }
            SpecialOccasion specialOccasion = new SpecialOccasion(additionalGuest.getBookNo(), foundBookingDetail.getSpecialOccasionsFlag(),
                    foundBookingDetail.getSpecialOccasionsDate(), primaryGuests, relatedAdditionalGuests);
            additionalItemList.add(specialOccasion);
        }
    }

    private void addSpecialOccasionItemForPrimary() {
        List<PrimaryGuest> primaryGuests = bookingDetailsResponse.getPrimaryGuest();
        // Always uses the first booking detail; the occasion lists every primary guest and no
        // additional guests.
        BookingDetails foundBookingDetail = bookingDetailsResponse.getBookingDetails().get(0);
        if (foundBookingDetail != null) {
            SpecialOccasion specialOccasion = new SpecialOccasion(Long.parseLong(foundBookingDetail.getBookNO()), foundBookingDetail.getSpecialOccasionsFlag(),
                    foundBookingDetail.getSpecialOccasionsDate(), primaryGuests, new ArrayList<>());
            additionalItemList.add(specialOccasion);
        }
    }

    /**
     * Builds checkInDetails from the form and the reply, with unmasked values wherever a field
     * still shows a masked value. The main booking is the one whose number equals bookNo, and it
     * takes the names typed in the form; every other booking keeps its card's guest names.
     */
    private void setCheckInInfo(){
        checkInDetails = new CheckInDetails();
        checkInDetails.setSource("Android");
        List<CheckInBooking> checkInBookings = new ArrayList<>();
        List<CheckInGuest> primaryGuests = new ArrayList<>();
        List<CheckInGuest> additionalGuests = new ArrayList<>();

        for(CheckinBooking checkinBooking : checkinBookings) {
            CheckInBooking booking = new CheckInBooking();
            booking.setBookingNumber(Long.parseLong(checkinBooking.getBookNO()));
            booking.setCheckInDate(checkinBooking.getReservBeginDate());
            booking.setCheckOutDate(checkinBooking.getDepartureDate());
            booking.setPaymentInfoRequired(checkinBooking.isRequireCheckInPaymentInfo());
            if(checkinBooking.getBookNO().equalsIgnoreCase(bookNo)) {
                booking.setMainBooking(true);
                booking.setFirstName(binding.reservationLayout.firstNameField.getText().toString());
                booking.setLastName(binding.reservationLayout.lastNameField.getText().toString());
            }
            else {
                booking.setMainBooking(false);
                booking.setFirstName(checkinBooking.getGuestFirstName());
                booking.setLastName(checkinBooking.getGuestLastName());
            }
            booking.setRstCode(checkinBooking.getResort());
            checkInBookings.add(booking);
        }

        checkInDetails.setBookings(checkInBookings);

        // Occasions are processed before the guest lists, because setGuestOccasionBday sets the
        // birthday flags that the primary and additional guest loops read below. With no adapter,
        // an empty list skips this step.
        for (CheckInOccasion specialOccasion : additionalGuestsAdapter == null ? new ArrayList<CheckInOccasion>() : additionalGuestsAdapter.getOccasions()) {
            if (specialOccasion.isSelected()) {
                // A selected occasion of type "B" (any case) marks its named guest as celebrating
                // a birthday. Any other selected type clears every birthday flag in that booking
                // and converts its date with getDateReverseFormat.
                if (specialOccasion.getOccasionType().equalsIgnoreCase("B")) {
                    setGuestOccasionBday(specialOccasion.getBookingNumber(), specialOccasion.getGuestName(), true);
                } else {
                    setGuestOccasionBday(specialOccasion.getBookingNumber(), specialOccasion.getGuestName(), false);
                    specialOccasion.setDate(DateHelper.getDateReverseFormat(specialOccasion.getDate()));
                }

            } else if (!TextUtils.isEmpty(specialOccasion.getOccasionType())) {
                // An unselected occasion that still has a type clears the birthday flags of its
                // booking and is then blanked. Its booking number becomes -1, so the match below
                // does not attach it to its former booking.
                setGuestOccasionBday(specialOccasion.getBookingNumber(), specialOccasion.getGuestName(), false);
                specialOccasion.setBookingNumber(-1L);
                specialOccasion.setGuestName("");
                specialOccasion.setDate("");
                specialOccasion.setOccasionType("");
            }

            // The occasion is attached to every booking with the same number. A later occasion for
            // the same booking replaces an earlier one.
            for (CheckInBooking booking: checkInDetails.getBookings()) {
                if (booking.getBookingNumber() == specialOccasion.getBookingNumber()) {
                    booking.setOccasion(specialOccasion);
                }
            }
        }

        // One CheckInGuest per primary guest. Primary guests of the main booking take the typed
        // name, birth date and email; the rest take their server values, falling back to the form.
        if(!(bookingDetailsResponse == null || bookingDetailsResponse.getPrimaryGuest() == null))
            for(PrimaryGuest primaryGuest : bookingDetailsResponse.getPrimaryGuest()) {
                CheckInGuest guest = new CheckInGuest();
                guest.setGuestId((int)primaryGuest.getGuestId());
                guest.setBookingNumber(primaryGuest.getBookNo());
                guest.setReservationNumber(primaryGuest.getResvNo());
                guest.setCelebratingBirthday(primaryGuest.isCelebratingBirthday());
                // bookNo is set in setBookingDetails together with bookingDetailsResponse, so it
                // is not null whenever this loop runs.
                if (guest.getBookingNumber() == Long.parseLong(bookNo)) {
                    guest.setFirstName(binding.reservationLayout.firstNameField.getText().toString());
                    guest.setLastName(binding.reservationLayout.lastNameField.getText().toString());
                    String birthday = unmaskedBirthdate;
                    if (binding.reservationLayout.dobField.getText() != null && !TextUtils.isEmpty(binding.reservationLayout.dobField.getText().toString()))
                        birthday = binding.reservationLayout.dobField.getText().toString();
                    guest.setBirthday(getBirthday(birthday));
                    // When the email field still contains "XXX" and a stored email exists, the
                    // stored email is sent instead of the masked text.
                    if (binding.reservationLayout.personalEmailField.getText().toString().contains("XXX") && !TextUtils.isEmpty(unmaskedEmail))
                        guest.setEmail(unmaskedEmail);
                    else
                        guest.setEmail(binding.reservationLayout.personalEmailField.getText().toString());
                } else {
                    guest.setFirstName(primaryGuest.getFirstName());
                    guest.setLastName(primaryGuest.getLastName());
                    guest.setBirthday(getBirthday(primaryGuest.getBirthdate()));
                    // A primary guest of another booking with no usable birth date gets the form's
                    // birth date. getBirthday may again fall back to unmaskedBirthdate.
                    if (TextUtils.isEmpty(guest.getBirthday()))
                        guest.setBirthday(getBirthday(binding.reservationLayout.dobField.getText().toString()));
                    if (!TextUtils.isEmpty(primaryGuest.getEmailAddress()))
                        guest.setEmail(primaryGuest.getEmailAddress());
                    else if (binding.reservationLayout.personalEmailField.getText().toString().contains("XXX") && !TextUtils.isEmpty(unmaskedEmail))
                        guest.setEmail(unmaskedEmail);
                    else
                        guest.setEmail(binding.reservationLayout.personalEmailField.getText().toString());
                }
                primaryGuests.add(guest);
            }
        checkInDetails.setPrimaryGuests(primaryGuests);

        // Reads each guest's name and birth date from the RecyclerView child at the same position
        // as the item, so these are the values currently typed in the rows.
        if(!(bookingDetailsResponse == null || bookingDetailsResponse.getAdditionalGuest() == null || additionalItemList == null))
            for (int position = 0; position < additionalItemList.size(); position++) {
                ICheckInAdditionalItem additionalItem = additionalItemList.get(position);
                if (additionalItem != null && additionalItem.getAdditionalItemType() == CheckInAdditionalItem.GUEST) {
                    CheckInAdditionalGuest additionalGuest = (CheckInAdditionalGuest) additionalItem;
                    CheckInGuest guest = new CheckInGuest();
                    guest.setGuestId((int)additionalGuest.getGuestId());
                    guest.setBookingNumber(additionalGuest.getBookNo());
                    guest.setReservationNumber(additionalGuest.getResvNo());
                    EditText firstName = binding.reservationLayout.additionalGuestsRecyclerView.getChildAt(position).findViewById(R.id.additional_guest_first_name_field);
                    EditText lastName = binding.reservationLayout.additionalGuestsRecyclerView.getChildAt(position).findViewById(R.id.additional_guest_last_name_field);
                    EditText dateOfBirth = binding.reservationLayout.additionalGuestsRecyclerView.getChildAt(position).findViewById(R.id.additional_guest_dob_field);
                    guest.setFirstName(firstName.getText().toString());
                    guest.setLastName(lastName.getText().toString());
                    // The row's birth date is converted with getDateReverseFormat; unlike primary
                    // guests, no masked value fallback is applied.
                    guest.setBirthday(DateHelper.getDateReverseFormat(dateOfBirth.getText().toString()));
                    guest.setCelebratingBirthday(additionalGuest.isCelebratingBirthday());
                    additionalGuests.add(guest);
                }
            }
        checkInDetails.setAdditionalGuests(additionalGuests);

        if(user != null && user.ultraclubId != null)
            checkInDetails.setSsg(user.ultraclubId);

        CheckInAddress address = new CheckInAddress();

        // Masked address text, shown as bullets, is replaced by the stored address; typed text is
        // trimmed.
        if (binding.reservationLayout.address1Field.getText().toString().contains("\u2022"))
            address.setLine1(unmaskedAddress1);
        else
            address.setLine1(binding.reservationLayout.address1Field.getText().toString().trim());

        if (!TextUtils.isEmpty(binding.reservationLayout.address2Field.getText().toString())) {
            if(binding.reservationLayout.address2Field.getText().toString().contains("\u2022"))
                address.setLine2(unmaskedAddress2);
            else
                address.setLine2(binding.reservationLayout.address2Field.getText().toString().trim());
        }

        // The country code comes from the country whose name equals the selected spinner text,
        // ignoring case. If none matches, the address country stays unset.
        for (CountryISO countryISO : countriesISO) {
            if (binding.reservationLayout.spinnerCountry.getSelectedItem().toString().equalsIgnoreCase(countryISO.getCountryName())) {
                address.setCountry(countryISO.getCountryCode());
                break;
            }
        }

        address.setCity(binding.reservationLayout.cityField.getText().toString().trim());

        // State is sent as ISO code when a state from the spinner is used
        if (binding.reservationLayout.spinnerState.getSelectedItem() != null) {
            String stateCode = getStateCodeByStateName(binding.reservationLayout.spinnerState.getSelectedItem().toString());
            // The ISO code is used only while the spinner view is visible and the code is not
            // empty. Otherwise the typed state text is sent.
            if (!(TextUtils.isEmpty(stateCode)) && binding.reservationLayout.spinnerStateView.getVisibility() == View.VISIBLE)
                address.setState(stateCode);
            else
                address.setState(binding.reservationLayout.stateField.getText().toString().trim());
        } else {
            address.setState(binding.reservationLayout.stateField.getText().toString().trim());
        }

        // A masked zip sends the stored value. Typed text is sent untrimmed.
        if(binding.reservationLayout.zipCodeField.getText().toString().contains("\u2022"))
            address.setZipcode(unmaskedZipCode);
        else
            address.setZipcode(binding.reservationLayout.zipCodeField.getText().toString());

        checkInDetails.setAddress(address);

        CheckInPhone phone = new CheckInPhone();
        // Both numbers are reduced to digits before StringHelper.onlyNumber, so "+1 (234) 567"
        // becomes "1234567". Masked fields use the stored numbers instead of the bullet text.
        if(binding.reservationLayout.mobilePhoneField.getText().toString().contains("\u2022"))
            phone.setMobile(StringHelper.onlyNumber(unmaskedMobilePhone.replaceAll("[^\\d]","")));
        else
            phone.setMobile(StringHelper.onlyNumber(binding.reservationLayout.mobilePhoneField.getText().toString().trim().replaceAll("[^\\d]", "")));

        if(binding.reservationLayout.landlinePhoneField.getText().toString().contains("\u2022"))
            phone.setHome(StringHelper.onlyNumber(unmaskedLandLinePhone.replaceAll("[^\\d]","")));
        else
            phone.setHome(StringHelper.onlyNumber(binding.reservationLayout.landlinePhoneField.getText().toString().trim().replaceAll("[^\\d]","")));
        checkInDetails.setPhones(phone);

        // The opt-in flag comes from the user's subscription setting and is sent as "Y" or "N".
        checkInDetails.setOptedIn(user.isSubscribed ? "Y" : "N");

        CheckBox joinSandalsSelectRewardsProgram = findViewById(R.id.join_sandals_select_rewards_program);
        // A checked join box sends "Y", otherwise "N". It is read even when the join view was
        // hidden in setUI.
        boolean joinSsg = joinSandalsSelectRewardsProgram.isChecked();
        checkInDetails.setJoinSSG(!joinSsg ? "N" : "Y");
        // Confirmation email and accepted terms are always false at this step.
        checkInDetails.setSendConfirmationEmail(false);
        checkInDetails.setAcceptTerms(false);

        // The card's last four digits are copied only when the reply carried payment data.
        if (!(bookingDetailsResponse == null || bookingDetailsResponse.getPayment() == null))
            checkInDetails.setCreditCardLastFourDigits(bookingDetailsResponse.getPayment().getCreditCardLastFourDigits());
    }

    /**
     * A non-empty birth date without the bullet character is converted with getDateReverseFormat.
     * An empty or masked one falls back to unmaskedBirthdate, which is null when the reply had no
     * birth date.
     */
    private String getBirthday(String birthday) {
        return (!TextUtils.isEmpty(birthday) && !birthday.contains("\u2022"))
                ? DateHelper.getDateReverseFormat(birthday)
                : unmaskedBirthdate;
    }

    // Returns the ISO code for the given state name, or the name itself if no match is found
    private String getStateCodeByStateName(String stateName) {
        // Also returns the name unchanged when no subdivisions are loaded, so the result is never
        // empty for a non-empty name.
        if (statesISO == null || statesISO.isEmpty())
            return stateName;
        for (StateISO iso : statesISO) {
            if (iso.getSubdivisionName().equalsIgnoreCase(stateName))
                return iso.getSubdivisionCode();
        }
        return  stateName;
    }

    /**
     * Lists the names offered in an occasion's guest spinner. All primary guests come first,
     * de-duplicated through a HashSet whose order is not fixed, then the upper-cased typed names
     * of the visible additional guests on the occasion's booking.
     */
    private List<String> getGuestsList(SpecialOccasion specialOccasion) {
        Set<String> namesList = new HashSet<>();
        List<String> bookingSpecificGuestNames = new ArrayList<>();
        if (!(bookingDetailsResponse == null || bookingDetailsResponse.getPrimaryGuest() == null))
            for (PrimaryGuest primaryGuest : bookingDetailsResponse.getPrimaryGuest()) {
                namesList.add(primaryGuest.getFirstName() + " " + primaryGuest.getLastName());
            }

        // Rows are read from the RecyclerView's current children, so the names are what the user
        // has typed so far, not the server values.
        for (int position = 0; position < binding.reservationLayout.additionalGuestsRecyclerView.getChildCount(); position++) {
            ICheckInAdditionalItem additionalGuestItem = additionalGuestsAdapter.getGuest(position);
            if (additionalGuestItem != null && additionalGuestItem.getAdditionalItemType() == CheckInAdditionalItem.GUEST) {
                CheckInAdditionalGuest additionalGuest = (CheckInAdditionalGuest) additionalGuestItem;
                String firstName = ((EditText) binding.reservationLayout.additionalGuestsRecyclerView.getChildAt(position).findViewById(R.id.additional_guest_first_name_field)).getText().toString().trim();
                String lastName = ((EditText) binding.reservationLayout.additionalGuestsRecyclerView.getChildAt(position).findViewById(R.id.additional_guest_last_name_field)).getText().toString().trim();
                if (specialOccasion.getBookingNumber() == additionalGuest.getBookNo())
                    bookingSpecificGuestNames.add((firstName + " " + lastName).toUpperCase());
            }
        }

        bookingSpecificGuestNames.addAll(0, namesList);
        return bookingSpecificGuestNames;
    }

    /**
     * Within the given booking, only the guest whose full name equals guestName (ignoring case)
     * takes isCelebratingBirthday, and every other guest in that booking is set to false. Guests
     * on other bookings are left unchanged.
     */
    private void setGuestOccasionBday(long bookingNumber, String guestName, boolean isCelebratingBirthday) {
        if (!(bookingDetailsResponse == null || bookingDetailsResponse.getPrimaryGuest() == null)) {
            for (PrimaryGuest primaryGuest : bookingDetailsResponse.getPrimaryGuest()) {
                String primaryName = primaryGuest.getFirstName() + " " + primaryGuest.getLastName();
                // Check names in matching bookings
                if (bookingNumber == primaryGuest.getBookNo()) {
                    // Primary celebrating bday
                    if (primaryName.equalsIgnoreCase(guestName))
                        primaryGuest.setCelebratingBirthday(isCelebratingBirthday);
                    else
                        // Primary not celebrating bday
                        primaryGuest.setCelebratingBirthday(false);
                }
            }
            // Check names in addOns
            for (int position = 0; position < additionalGuestsAdapter.getItemCount(); position++) {
                ICheckInAdditionalItem additionalGuestItem = additionalGuestsAdapter.getGuest(position);
                if (additionalGuestItem != null && additionalGuestItem.getAdditionalItemType() == CheckInAdditionalItem.GUEST) {
                    CheckInAdditionalGuest additionalGuest = (CheckInAdditionalGuest) additionalGuestItem;
                    // An additional guest's name is built from the typed first and last names in
                    // the row view, not from the model, so it matches what the spinner listed.
                    String addOnsName = ((EditText) binding.reservationLayout.additionalGuestsRecyclerView.getChildAt(position).findViewById(R.id.additional_guest_first_name_field)).getText().toString().trim() + " "
                            + ((EditText) binding.reservationLayout.additionalGuestsRecyclerView.getChildAt(position).findViewById(R.id.additional_guest_last_name_field)).getText().toString().trim();
                    // Check names in matching bookings
                    if (bookingNumber == additionalGuest.getBookNo()) {
                        // AddOn celebrating bday
                        if (addOnsName.equalsIgnoreCase(guestName))
                            additionalGuest.setCelebratingBirthday(isCelebratingBirthday);
                        else
                            // AddOn not celebrating bday
                            additionalGuest.setCelebratingBirthday(false);
                    }
                }
            }
        }
    }

    // Region Web Services Calls

    private void getBookingDetails() {
        binding.progressView.setVisibility(View.VISIBLE);
        BookingDetailsModel model = new BookingDetailsModel(booking.checkIn, booking.checkOut, booking.lastName, String.valueOf(booking.bookingNumber), booking.rstCode, "CheckInReservation");
        DataManager.getInstance().getBookingDetails(model, new DataManager.DataListener<BaseResponse<BookingDetailsResponse>>() {
            @Override
            public void onDataLoaded(BaseResponse<BookingDetailsResponse> response) {
                if(response != null && response.getResponse() != null) {
                    setBookingDetails(response.getResponse());
                }
                binding.progressView.setVisibility(View.GONE);
            }
            @Override
            public void onError(Throwable ex) {
                binding.progressView.setVisibility(View.GONE);
                String errorMessage = ex.getMessage();
                Logger.error(OnlineCheckinReservationActivity.class, "Error: " + errorMessage);
                ex.printStackTrace();
            }
        });
    }

    /**
     * Runs only when the booking has a resort code. The reply's option is saved in preferences and
     * shows exactly one of the two header views: header 5 when the option is enabled, header 4
     * when it is not. Errors are only printed, leaving both views as they were.
     */
    private void checkCreditCardOptionAndProceed() {
        if (booking != null && !TextUtils.isEmpty(booking.rstCode)) {
            DataManager.getInstance().getCreditCardOption(booking.rstCode, new DataManager.DataListener<BaseResponse<CreditCardOption>>() {
            @Override
            public void onDataLoaded(BaseResponse<CreditCardOption> response) {
                if(response != null && response.getResponse() != null) {
                        boolean isCreditCardOptionEnabled = response.getResponse().isCcOption();
                        Logger.debug(OnlineCheckinReservationActivity.class, "credit card : " + isCreditCardOptionEnabled);
                        PrefHelper.setCreditCardOptionEnabled(OnlineCheckinReservationActivity.this, isCreditCardOptionEnabled);
                        binding.reservationLayout.topHeaderView4.getRoot().setVisibility(isCreditCardOptionEnabled ? View.GONE : View.VISIBLE);
                        binding.reservationLayout.topHeaderView5.getRoot().setVisibility(isCreditCardOptionEnabled ? View.VISIBLE : View.GONE);
                    }
                }
                @Override
                public void onError(Throwable ex) {
                    ex.printStackTrace();
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        SandalsApplication.trackScreen(this, "CheckIn Details", getClass().getSimpleName());

        if(backToMainClose == 1) {
            backToMainClose = 0;
            finish();
        }
    }

    /**
     * Hides the bottom navigation bar while the keyboard is visible and shows it again when the
     * keyboard closes.
     */
    private void setKeyboardListener(View activityRootView) {
        DeviceHelper.setKeyboardListener(activityRootView, visible -> binding.bottomNavBar.bottomNavBarLayout.setVisibility(visible ? View.GONE : View.VISIBLE));
    }

    @Override
    public void onSpecialOccasionSpinnerClick(Spinner spinner, SpecialOccasion specialOccasion) {
        ArrayList<String> list = new ArrayList<>(getGuestsList(specialOccasion));
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, list);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        int lastSelectedPosition = spinner.getSelectedItemPosition();
        spinner.setAdapter(adapter);
        spinner.setSelection(lastSelectedPosition);
    }

    @Override
    public void onSpecialOccasionDateClick(SpecialOccasion specialOccasion, EditText dateOfOccasionField) {
        // Only remembers the tapped field and shows the shared date picker; the check button in
        // setUI writes the result.
        occasionDateEditText = dateOfOccasionField;
        binding.reservationLayout.specialOccasionDatePickerLayout.datePickerView.setVisibility(View.VISIBLE);
    }

}
