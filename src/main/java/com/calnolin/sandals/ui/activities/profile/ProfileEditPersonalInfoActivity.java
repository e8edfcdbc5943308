/*
 * Builds a form for editing a guest's personal details, fills it from the inherited user object,
 * checks the input and sends it to a remote guest update. onCreate fills the fields, wires the
 * date pickers, phone formatters and dropdowns, and starts an asynchronous load of loyalty
 * programs. The save button runs checkSubmit, then submitData builds a GuestModel and
 * updateSSGProfile sends it. On success, onProfileUpdated writes the phones back into user, posts
 * the newsletter and SMS opt-ins, then either finishes or opens a home screen. The loyalties list
 * is shared by the loyalty list adapter, the multi-select loyalty spinner and the outgoing
 * payload.
 */
package com.calnolin.sandals.ui.activities.profile;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;
import com.calnolin.sandals.data.remote.APIClient;
import com.calnolin.sandals.data.remote.model.SMSSubscriptionModel;
import com.calnolin.sandals.data.remote.model.SubscriptionModel;
import com.calnolin.sandals.data.remote.model.abs.BaseResponse;
import com.calnolin.sandals.data.remote.model.countries.CountryISO;
import com.calnolin.sandals.data.remote.model.guests.GuestModel;
import com.calnolin.sandals.data.remote.model.user.Loyalty;
import com.calnolin.sandals.data.remote.model.user.LoyaltyProgramsResponse;
import com.calnolin.sandals.databinding.ActivityProfileEditPersonalInfoBinding;
import com.calnolin.sandals.helpers.DateHelper;
import com.calnolin.sandals.helpers.DeviceHelper;
import com.calnolin.sandals.helpers.DialogHelper;
import com.calnolin.sandals.helpers.ErrorParser;
import com.calnolin.sandals.helpers.IntentHelper;
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.helpers.PrefHelper;
import com.calnolin.sandals.main.Constants;
import com.calnolin.sandals.main.SandalsApplication;
import com.calnolin.sandals.main.interfaces.DatePickerOnClickListener;
import com.calnolin.sandals.managers.DataManager;
import com.calnolin.sandals.managers.ui.BottomToolbarMenuManager;
import com.calnolin.sandals.models.StateISO;
import com.calnolin.sandals.models.abs.BottomToolbarMenuElement;
import com.calnolin.sandals.ui.adapters.recyclerview.LoyaltyRecyclerViewAdapter;
import com.calnolin.sandals.utilities.StringHelper;
import com.calnolin.sandals.utilities.Validate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ProfileEditPersonalInfoActivity extends BaseActivity implements LoyaltyRecyclerViewAdapter.AdapterCallback {

    /**
     * Intent extra key read in onCreate; when true the bottom bar is covered and setButtons gets
     * false.
     */
    public static final String IS_INITIAL_EDIT_EXTRA = "IS_INITIAL_EDIT_EXTRA";
    /**
     * With find(), a match anywhere in the input is enough, so any two consecutive digits pass,
     * e.g. "5551234" matches at index 0. Callers strip "-", "+" and whitespace before testing.
     */
    public static final String PHONE_NUMBER_REGEX = "[+]*[0-9]{0,3}[(]{0,1}[0-9]{1,4}[)]{0,1}[-\\s\\./0-9]";

    private boolean isInitialEdit = false;
    /**
     * Names of the guest's selected loyalty programs. Loaded from user.loyaltyPrograms, edited
     * through the spinner and the adapter callback, and sent unchanged in submitData.
     */
    private List<String> loyalties;
    private LoyaltyRecyclerViewAdapter loyaltyRecyclerViewAdapter;
    private ActivityProfileEditPersonalInfoBinding binding;

    /**
     * The setup order matters here: the loyalty list and adapter are built before the
     * loyalty-program request starts, because that request's callback uses both.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityProfileEditPersonalInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            isInitialEdit = extras.getBoolean(IS_INITIAL_EDIT_EXTRA, false);
        }

        // An initial edit covers the bottom navigation bar with a foreground drawable.
        if (isInitialEdit) {
            binding.bottomNavBar.navBar.setForeground(
                    AppCompatResources.getDrawable(context, R.color.transparent_black_80));
        }
        setButtons(!isInitialEdit);
        // When the profile section is still required, the back arrow is hidden, so saving is the
        // only way forward; onProfileUpdated clears this flag.
        if (PrefHelper.isProfileSectionRequired(getApplicationContext())) {
            binding.topNavBar.backNav.setVisibility(View.GONE);
        }

        // Only when SSG is 1 are the anniversary and loyalty views shown; any other value hides
        // them. setTShirtSizes hides the T-shirt views separately when SSG is 0.
        if (SSG == 1) {
            binding.topNavBar.topNavLogo.setImageResource(R.drawable.ssg_logo_white);
        } else {
            binding.profileEditInfo.weddingAnniversaryField.setVisibility(View.GONE);
            binding.profileEditInfo.loyaltyRecyclerView.setVisibility(View.GONE);
            binding.profileEditInfo.loyaltyLayout.setVisibility(View.GONE);
            binding.profileEditInfo.loyaltyTextView.setVisibility(View.GONE);
        }

        BottomToolbarMenuManager.highlightMenuItem(binding.rootView, BottomToolbarMenuElement.HOME);

        setKeyboardListener(binding.rootView);

        if(user.isSubscribed) {
            binding.profileEditInfo.receiveUpdates.setChecked(true);
        }

        // Picks the country whose name or code equals user.country, falling back to the first
        // entry. The chosen code is the region used both for live formatting and for formatting
        // the stored numbers.
        CountryISO countryISO = countriesISO.get(0);
        for (int x = 0 ; x < countriesISO.size() ; x++){
            if (countriesISO.get(x).getCountryName().equals(user.country) || countriesISO.get(x).getCountryCode().equals(user.country)){
                countryISO = countriesISO.get(x);
                break;
            }
        }

        // PhoneNumberFormattingTextWatcher reformats each field as the user types, using that
        // country's conventions, e.g. "2125550123" shows as "(212) 555-0123" for "US".
        binding.profileEditInfo.mobilePhoneField.addTextChangedListener(new PhoneNumberFormattingTextWatcher(countryISO.getCountryCode()));
        binding.profileEditInfo.secondPhoneField.addTextChangedListener(new PhoneNumberFormattingTextWatcher(countryISO.getCountryCode()));

        setTShirtSizes();

        // Validation runs before the network check, so field errors appear even when offline. The
        // request is only started when both pass.
        binding.profileEditInfo.saveChangesButton.setOnClickListener(v -> {
            if (checkSubmit()) {
                if (APIClient.isNetworkAvailable()) {
                    submitData();
                } else {
                    Toast.makeText(this, getString(R.string.error_no_internet), Toast.LENGTH_LONG).show();
                }
            }
        });

        // Opens the picker on the date already in the field when that text parses; otherwise the
        // picker opens without a preset date.
        binding.profileEditInfo.dobField.setOnClickListener(v -> {
            String selectedDateStr = binding.profileEditInfo.dobField.getText().toString();
            Calendar selectedCal = null;
            if (selectedDateStr != null && !selectedDateStr.isEmpty()) {
                selectedCal = DateHelper.parseLongDateStringToCalendar(selectedDateStr);
            }
            // A chosen date under eighteen years is rejected with a toast and the field keeps its
            // previous value.
            DatePickerOnClickListener datePickerOnClickListener = (view, calendar) -> {
                if (DateHelper.isEighteenPlus(calendar)) {
                    binding.profileEditInfo.dobField.setText(DateHelper.calendarToLongDateString(calendar));
                } else {
                    DialogHelper.showShortToast(ProfileEditPersonalInfoActivity.this, R.string.must_be_eighteen_plus);
                }
            };
            if (selectedCal != null) {
                DateHelper.showDatePicker(this, true, datePickerOnClickListener, selectedCal);
            } else {
                DateHelper.showDatePicker(this, true, datePickerOnClickListener);
            }
        });

        binding.profileEditInfo.weddingAnniversaryField.setOnClickListener(v -> {
            String selectedAnniversaryStr = binding.profileEditInfo.weddingAnniversaryField.getText().toString();
            Calendar selectedAnniversaryCal = null;
            if (selectedAnniversaryStr != null && !selectedAnniversaryStr.isEmpty()) {
                selectedAnniversaryCal = DateHelper.parseLongDateStringToCalendar(selectedAnniversaryStr);
            }
            // Unlike the birth date, any anniversary date is accepted as picked.
            DatePickerOnClickListener datePickerOnClickListener1 = (view, calendar) -> {
                binding.profileEditInfo.weddingAnniversaryField.setText(DateHelper.calendarToLongDateString(calendar));
            };
            if (selectedAnniversaryCal != null) {
                DateHelper.showDatePicker(this, false, datePickerOnClickListener1, selectedAnniversaryCal);
            } else {
                DateHelper.showDatePicker(this, false, datePickerOnClickListener1);
            }
        });
        Typeface font = Typeface.createFromAsset(this.getAssets(), "fonts/Arial.ttf");

        binding.profileEditInfo.firstNameField.setTypeface(font);
        binding.profileEditInfo.lastNameField.setTypeface(font);

        binding.profileEditInfo.firstNameField.setText(StringHelper.formatName(user.firstName));
        binding.profileEditInfo.lastNameField.setText(StringHelper.formatName(user.lastName));

        if (user.birthday != null && !user.birthday.isEmpty()) {
            // formatDateField3 turns the stored birthday into display text; checkSubmit and
            // submitData turn it back with reverseFormatDateField3.
            binding.profileEditInfo.dobField.setText(StringHelper.formatDateField3(user.birthday));
        }

        binding.profileEditInfo.dobField.setTypeface(font);

        // The phone fields are filled after the text watchers are attached, so the watchers also
        // see the prefilled text. A NullPointerException from a missing value is printed and
        // leaves the field empty.
        try {
            binding.profileEditInfo.mobilePhoneField.setText(applyPhoneFormat(user.mobilePhone, countryISO.getCountryCode()));
            binding.profileEditInfo.mobilePhoneField.setTypeface(font);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        try {
            binding.profileEditInfo.secondPhoneField.setText(applyPhoneFormat(user.phone, countryISO.getCountryCode()));
            binding.profileEditInfo.secondPhoneField.setTypeface(font);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        if (!TextUtils.isEmpty(user.anniversary)) {
            binding.profileEditInfo.weddingAnniversaryField.setText(DateHelper.getDateFormatted(user.anniversary));
        }

        try {
            binding.profileEditInfo.titleEditSpinner.setText(user.titleGuest);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        try {
            binding.profileEditInfo.genderEditSpinner.setText(user.genderGuest);
            // The stored gender may be a single letter; "M" and "F" are widened to the labels used
            // by the dropdown. submitData maps them back to "M" and "F".
            if (binding.profileEditInfo.genderEditSpinner.getText().toString().equalsIgnoreCase("M")) {
                binding.profileEditInfo.genderEditSpinner.setText("Male");
            }
            if (binding.profileEditInfo.genderEditSpinner.getText().toString().equalsIgnoreCase("F")) {
                binding.profileEditInfo.genderEditSpinner.setText("Female");
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        // The SMS opt-in block is only shown for the United States, given as code or name. For
        // every other country it is hidden, which also stops onProfileUpdated from posting an SMS
        // opt-in.
        if (user.country.equals("US") || user.country.equalsIgnoreCase("united states")) {

            SpannableString termsAndPrivacy = new SpannableString(getResources().getText(R.string.opt_in_SMS_legal_info));

            // Set text's links for terms and privacy
            StringHelper.makeStringInSpannableStringClickable(
                    termsAndPrivacy, getResources().getText(R.string.privacyPolicy).toString(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            IntentHelper.openLink(ProfileEditPersonalInfoActivity.this, "https://resort-select.example/privacy-policy/");
                        }
                    });

            StringHelper.makeStringInSpannableStringClickable(
                    termsAndPrivacy, getResources().getText(R.string.termsOfUse).toString(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            IntentHelper.openLink(ProfileEditPersonalInfoActivity.this, "https://www.resort-select.example/terms/");
                        }
                    });

            binding.profileEditInfo.agreeToGetSMSLegal.setText(termsAndPrivacy);
            // LinkMovementMethod lets the text view pass touches on to the clickable spans;
            // without it, taps on the phrases do nothing.
            binding.profileEditInfo.agreeToGetSMSLegal.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            binding.profileEditInfo.agreeToGetSMSView.setVisibility(View.GONE);
        }

        // setLoyaltyRecyclerView must run before setLoyaltyProgramInfo. The latter's callback
        // reads loyalties and notifies loyaltyRecyclerViewAdapter, both of which are created here.
        setLoyaltyRecyclerView();
        setLoyaltyProgramInfo();
        getSpinners();
    }

    /**
     * Parses the number in the given region and returns libphonenumber's national format, e.g.
     * "2125550123" with "US" gives "(212) 555-0123". If it cannot be parsed, the input is returned
     * unchanged.
     */
    public String applyPhoneFormat(String number, String countryCode) {

        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        try {
            Phonenumber.PhoneNumber phoneNumber = phoneUtil.parseAndKeepRawInput(number, countryCode);
            return  phoneUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.NATIONAL);
        } catch (NumberParseException e) {
            return number;
        }
    }

    /**
     * Reports the screen view on every resume, not only on first creation.
     */
    @Override
    protected void onResume() {
        super.onResume();

        SandalsApplication.trackScreen(this, "Edit Personal Info", getClass().getSimpleName());

    }

    /**
     * Fills the title and gender dropdowns with fixed lists. Each item click writes the chosen
     * label into the field, and these labels are what checkSubmit and submitData read back.
     */
    public void getSpinners(){
        final List<String> titleList = new ArrayList<String>();
        titleList.add("Mr.");
        titleList.add("Mrs.");
        titleList.add("Ms.");

        final List<String> genderList = new ArrayList<String>();
        genderList.add("Male");
        genderList.add("Female");


        ArrayAdapter<String> titleAdapter = new ArrayAdapter<String>(this,R.layout.custom_spinner_item, titleList);

        titleAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item);
        binding.profileEditInfo.titleEditSpinner.setAdapter(titleAdapter);
        binding.profileEditInfo.titleEditSpinner.setEditable(false);
        binding.profileEditInfo.titleEditSpinner.setOnItemClickListener((parent, view, position, id) -> {
            binding.profileEditInfo.titleEditSpinner.setText(titleList.get(position));
        });


        ArrayAdapter<String> genderAdapter = new ArrayAdapter<String>(this,R.layout.custom_spinner_item, genderList);

        genderAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item);
        binding.profileEditInfo.genderEditSpinner.setAdapter(genderAdapter);
        binding.profileEditInfo.genderEditSpinner.setEditable(false);
        binding.profileEditInfo.genderEditSpinner.setOnItemClickListener((parent, view, position, id) -> {
            binding.profileEditInfo.genderEditSpinner.setText(genderList.get(position));
        });
    }

    /**
     * Colors the first occurrence of stringToFormat1 and underlines the first occurrence of
     * stringToFormat2; a phrase that is not found is skipped. Example: "Read the Terms" with
     * "Read" and "Terms" colors 0 to 4 and underlines 9 to 14.
     */
    public void formatTextView(TextView textView, String stringToFormat, String stringToFormat1, String stringToFormat2, int color) {
        SpannableString ss = new SpannableString(stringToFormat);

        int startIndexOfOpenningText = stringToFormat.indexOf(stringToFormat1);
        if (startIndexOfOpenningText>=0) {
            ss.setSpan(new ForegroundColorSpan(color), startIndexOfOpenningText, (startIndexOfOpenningText + stringToFormat1.length()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        }

        int startIndexOfClosingText = stringToFormat.indexOf(stringToFormat2);
        if (startIndexOfClosingText>=0) {
            ss.setSpan(new UnderlineSpan(), startIndexOfClosingText, (startIndexOfClosingText+stringToFormat2.length()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(ss);
    }

    /**
     * The T-shirt views are hidden when SSG is 0, but the adapter and selection are still set.
     * submitData reads tShirtSpinner.getSelectedItem() in every case.
     */
    private void setTShirtSizes() {
        if (SSG == 0) {
            binding.profileEditInfo.tShirtSpinner.setVisibility(View.GONE);
            binding.profileEditInfo.tShirtTextView.setVisibility(View.GONE);
            binding.profileEditInfo.tShirtLayout.setVisibility(View.GONE);
        }

        List<String> spinnerArray =  new ArrayList<>(Arrays.asList(Constants.T_SHIRT_SIZES));

        ArrayAdapter spinnerArrayAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, spinnerArray);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.profileEditInfo.tShirtSpinner.setAdapter(spinnerArrayAdapter);

        // Selects the first size equal to user.tShirtSize, ignoring case. With no match the
        // spinner keeps its default first position.
        for (int x = 0; x < spinnerArray.size(); x++) {
            if (spinnerArray.get(x).equalsIgnoreCase(user.tShirtSize)) {
                binding.profileEditInfo.tShirtSpinner.setSelection(x);
                break;
            }
        }
    }

    /**
     * Requests all loyalty program names and loads them into the multi-select spinner,
     * preselecting the names already in loyalties.
     */
    private void setLoyaltyProgramInfo() {
        DataManager.getInstance().getLoyaltyPrograms(new DataManager.DataListener<BaseResponse<LoyaltyProgramsResponse>>() {
            @Override
            public void onDataLoaded(BaseResponse<LoyaltyProgramsResponse> response) {
                List<Loyalty> loyaltyPrograms = response.getResponse().getPrograms();
                List<String> loyaltyProgramsList = new ArrayList<>();
                for (Loyalty loyalty : loyaltyPrograms) {
                    loyaltyProgramsList.add(loyalty.getName());

                }
                binding.profileEditInfo.loyaltySpinner.setItems(loyaltyProgramsList);
                binding.profileEditInfo.loyaltySpinner.setSelection(loyalties);
                // On confirm, the list is refilled in place, so the object handed to the adapter
                // in setLoyaltyRecyclerView stays the same one that notifyDataSetChanged redraws.
                // A new list is only made if loyalties is null.
                binding.profileEditInfo.loyaltySpinner.setOnPositiveButtonClickListener((dialog, which) -> {
                    if(loyalties != null) {
                        loyalties.clear();
                    } else {
                        loyalties = new ArrayList<>();
                    }
                    loyalties.addAll(binding.profileEditInfo.loyaltySpinner.getSelectedItems());
                    loyaltyRecyclerViewAdapter.notifyDataSetChanged();
                });
            }

            // A failed load is only logged, leaving the spinner without items while the existing
            // loyalty list stays visible.
            @Override
            public void onError(Throwable e) {
                String error = e.getMessage();
                Logger.error(ProfileEditPersonalInfoActivity.class, "Error: " + error);
                e.printStackTrace();
            }
        });
    }

    /**
     * Starts loyalties from the names in user.loyaltyPrograms, or empty when there are none, and
     * binds it to a one-column vertical list with dividers.
     */
    private void setLoyaltyRecyclerView() {
        loyalties = new ArrayList<>();
        List<Loyalty> loyaltyPrograms = user.loyaltyPrograms;
        if (loyaltyPrograms != null && !loyaltyPrograms.isEmpty()){
            for (Loyalty loyalty : loyaltyPrograms) {
                loyalties.add(loyalty.getName());
            }
        }
        loyaltyRecyclerViewAdapter = new LoyaltyRecyclerViewAdapter(loyalties, this);
        binding.profileEditInfo.loyaltyRecyclerView.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false));
        binding.profileEditInfo.loyaltyRecyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.profileEditInfo.loyaltyRecyclerView.addItemDecoration(new DividerItemDecoration(getApplicationContext(), DividerItemDecoration.VERTICAL));
        binding.profileEditInfo.loyaltyRecyclerView.setAdapter(loyaltyRecyclerViewAdapter);
    }

    /**
     * Each check shows or clears its own error text and scrolls toward the field. Only the birth
     * date and phone checks add to errorCounter, and any count above zero shows a toast and
     * returns false.
     */
    public boolean checkSubmit() {
        int errorCounter = 0;

        if (binding.profileEditInfo.genderEditSpinner.getText().toString().equals("-")) {
            binding.profileEditInfo.genderFieldError.setVisibility(View.VISIBLE);
            binding.profileEditInfo.genderFieldError.setText(getString(R.string.please_select_a_gender));
            binding.profileEditInfo.genderFieldError.getParent()
                    .requestChildFocus(binding.profileEditInfo.genderEditSpinner,
                            binding.profileEditInfo.genderEditSpinner);
        } else {
            binding.profileEditInfo.genderFieldError.setVisibility(View.GONE);
            binding.profileEditInfo.genderFieldError.setText("");
        }

        if (binding.profileEditInfo.titleEditSpinner.getText().toString().equals("-")) {
            binding.profileEditInfo.titleFieldError.setVisibility(View.VISIBLE);
            binding.profileEditInfo.titleFieldError.setText(getString(R.string.please_select_a_title));
            binding.profileEditInfo.titleFieldError.getParent()
                    .requestChildFocus(binding.profileEditInfo.titleEditSpinner,
                            binding.profileEditInfo.titleEditSpinner);
        } else {
            binding.profileEditInfo.titleFieldError.setVisibility(View.GONE);
            binding.profileEditInfo.titleFieldError.setText("");
        }

        // The displayed date is turned back into the stored format before Validate checks it
        // against a minimum age of 18.
        String birthDateSelected = StringHelper.reverseFormatDateField3(binding.profileEditInfo.dobField.getText()
                .toString().trim());
        if (!Validate.dateOfBirth(birthDateSelected, 18)) {
            binding.profileEditInfo.dateOfBirthFieldError.setVisibility(View.VISIBLE);
            binding.profileEditInfo.dateOfBirthFieldError.setText(getString(R.string.please_enter_valid_dob));
            binding.profileEditInfo.dateOfBirthFieldError.getParent()
                    .requestChildFocus(binding.profileEditInfo.dateOfBirthFieldError,
                            binding.profileEditInfo.dateOfBirthFieldError);
            errorCounter++;
        } else {
            binding.profileEditInfo.dateOfBirthFieldError.setVisibility(View.GONE);
            binding.profileEditInfo.dateOfBirthFieldError.setText("");
        }

        // Check the mobile phone number format
        String mobilePhoneString = binding.profileEditInfo.mobilePhoneField.getText().toString().trim().replaceAll("[-+\\s]", "");
        String secondPhoneString = binding.profileEditInfo.secondPhoneField.getText().toString().trim().replaceAll("[-+\\s]", "");
        // Both phone errors are cleared first, so a message from an earlier attempt disappears
        // once its field becomes valid.
        binding.profileEditInfo.mobilePhoneFieldError.setVisibility(View.GONE);
        binding.profileEditInfo.mobilePhoneFieldError.setText("");
        binding.profileEditInfo.secondPhoneFieldError.setVisibility(View.GONE);
        binding.profileEditInfo.secondPhoneFieldError.setText("");
        // The mobile number is required: an empty field shows its own message and counts as an
        // error. A non-empty one must pass both the length and pattern checks.
        if (mobilePhoneString != null && !mobilePhoneString.isEmpty()) {
            if (isWrongPhoneLength(mobilePhoneString) || !isValidPhoneNumber(mobilePhoneString)) {
                binding.profileEditInfo.mobilePhoneFieldError.setVisibility(View.VISIBLE);
                binding.profileEditInfo.mobilePhoneFieldError.setText(getString(R.string.please_enter_valid_phone_number));
                binding.profileEditInfo.mobilePhoneField.getParent()
                        .requestChildFocus(binding.profileEditInfo.dobField, binding.profileEditInfo.dobField);
                errorCounter++;
            }
        } else {
            binding.profileEditInfo.mobilePhoneFieldError.setVisibility(View.VISIBLE);
            binding.profileEditInfo.mobilePhoneFieldError.setText(getString(R.string.provide_phone_number_error));
            binding.profileEditInfo.mobilePhoneField.getParent()
                    .requestChildFocus(binding.profileEditInfo.dobField, binding.profileEditInfo.dobField);
            errorCounter++;
        }
        // Check the second mobile phone number format
        if (secondPhoneString != null && !secondPhoneString.isEmpty()
                && (isWrongPhoneLength(secondPhoneString) || !isValidPhoneNumber(secondPhoneString))) {
            binding.profileEditInfo.secondPhoneFieldError.setVisibility(View.VISIBLE);
            binding.profileEditInfo.secondPhoneFieldError.setText(getString(R.string.please_enter_valid_phone_number));
            binding.profileEditInfo.secondPhoneField.getParent()
                    .requestChildFocus(binding.profileEditInfo.mobilePhoneField, binding.profileEditInfo.mobilePhoneField);
            errorCounter++;
        }

        if (errorCounter > 0) {
            Toast.makeText(this, getString(R.string.please_fill_in_all_fields_2), Toast.LENGTH_SHORT).show();
            return false;
        } else {
            return true;
        }
    }

    /**
     * The pattern is compiled on each call.
     */
    public static boolean isValidPhoneNumber(String phoneNumber) {
        Pattern pattern = Pattern.compile(PHONE_NUMBER_REGEX);
        Matcher matcher = pattern.matcher(phoneNumber);
        return matcher.find();
    }

    /**
     * Shows the progress view, which both updateSSGProfile callbacks hide again. Builds the
     * payload from the form, plus user fields that this screen does not edit.
     */
    private void submitData() {
        binding.progressView.setVisibility(View.VISIBLE);

        GuestModel newPersonalInfoModel = new GuestModel();
        newPersonalInfoModel.setFirstName(binding.profileEditInfo.firstNameField.getText().toString());
        newPersonalInfoModel.setLastName(binding.profileEditInfo.lastNameField.getText().toString());
        newPersonalInfoModel.setCountry(user.country);

        newPersonalInfoModel.setDateOfBirth(StringHelper.reverseFormatDateField3(binding.profileEditInfo.dobField.getText().toString()));
        // Both phones are sent as digits only, e.g. "(212) 555-0123" becomes "2125550123".
        newPersonalInfoModel.setMobilePhone(StringHelper.onlyNumber(binding.profileEditInfo.mobilePhoneField.getText().toString().trim().replaceAll("[^\\d]", "")));
        newPersonalInfoModel.setLandlinePhone(binding.profileEditInfo.secondPhoneField.getText().toString().replaceAll("[^\\d]", ""));
        // The anniversary is only set when the field has text, so an empty field leaves it unset
        // in the payload.
        if (!TextUtils.isEmpty(binding.profileEditInfo.weddingAnniversaryField.getText().toString())){
            newPersonalInfoModel.setWeddingAnniversary(DateHelper.getDateReverseFormat(binding.profileEditInfo.weddingAnniversaryField.getText().toString()));
        }

        // "N/A" means no size chosen, so no size is set in the payload.
        if(!binding.profileEditInfo.tShirtSpinner.getSelectedItem().toString().equalsIgnoreCase("N/A")) {
            newPersonalInfoModel.settShirtSize(binding.profileEditInfo.tShirtSpinner.getSelectedItem().toString());
        }
        newPersonalInfoModel.setLoyaltyPrograms(loyalties);

        // Any label other than "Male" or "Female" leaves the gender unset.
        if (binding.profileEditInfo.genderEditSpinner.getText().toString().equalsIgnoreCase("Male")) {
            newPersonalInfoModel.setGender("M");
        }
        if (binding.profileEditInfo.genderEditSpinner.getText().toString().equalsIgnoreCase("Female")) {
            newPersonalInfoModel.setGender("F");
        }

        newPersonalInfoModel.setTitle(binding.profileEditInfo.titleEditSpinner.getText().toString());

        // Country, address, state and zip code are copied unchanged from user, since this form has
        // no fields for them.
        newPersonalInfoModel.setAddressLine1(user.address1);
        newPersonalInfoModel.setAddressLine2(user.address2);
        newPersonalInfoModel.setState(user.state);
        newPersonalInfoModel.setZipCode(user.zipcode);

        if (user.city != null) {
            newPersonalInfoModel.setCity(user.city);
        }
        if (user.email != null) {
            newPersonalInfoModel.setPrimaryEmail(user.email);
        }


        updateSSGProfile(newPersonalInfoModel);
    }

    private String getStateCodeByName(String stateName) {
        if (statesISO != null && !statesISO.isEmpty()) {
            for (StateISO state : statesISO) {
                if (stateName.equalsIgnoreCase(state.getSubdivisionName())) {
                    return state.getSubdivisionCode();
                }
            }
        }
        return stateName;
    }

    private void updateSSGProfile(GuestModel newPersonalInfoModel) {

        // Sends the payload; a non-null response counts as success, and a failure is passed to
        // ErrorParser to report invalid fields.
        DataManager.getInstance().updateGuestSSG(newPersonalInfoModel, new DataManager.DataListener<BaseResponse<Void>>() {

            @Override
            public void onDataLoaded(BaseResponse<Void> response) {
                binding.progressView.setVisibility(View.GONE);
                if (response != null) {
                    onProfileUpdated(newPersonalInfoModel);
                }
            }

            @Override
            public void onError(Throwable e) {
                String error = e.getMessage();
                Logger.error(ProfileEditPersonalInfoActivity.class, "Error: " + error);
                e.printStackTrace();
                ErrorParser.parseInvalidFieldError(ProfileEditPersonalInfoActivity.this, e);
                binding.progressView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Only a checked box is posted; an unchecked one sends nothing and leaves user.isSubscribed as
     * it was. The cached flag changes only after a non-null response.
     */
    private void postSubscription(boolean isSubscribed) {
        if (isSubscribed) {
            SubscriptionModel subscriptionModel = new SubscriptionModel(user.firstName, user.lastName,
                    "SBA_EDIT_PROFILE", user.email, isSubscribed,
                    user.country);
            DataManager.getInstance().postSubscription(subscriptionModel, new DataManager.DataListener<BaseResponse<Void>>() {
                @Override
                public void onDataLoaded(BaseResponse<Void> response) {
                    if (response != null) {
                        Logger.debug(ProfileEditPersonalInfoActivity.class, "subscribed successfully");
                        user.isSubscribed = isSubscribed;
                    }
                }

                @Override
                public void onError(Throwable e) {
                    Logger.error(ProfileEditPersonalInfoActivity.class, e.getMessage());
                    e.printStackTrace();
                }
            });
        }
    }

    /**
     * The label "subscribed" or "unsubscribed" is only used in the debug log. The mobile number is
     * read from user, so it must already hold the new value.
     */
    private void postSMSSubscription(boolean agreed) {
        final String isSubscribed;
        isSubscribed = agreed ? "subscribed" : "unsubscribed";
        SMSSubscriptionModel model = new SMSSubscriptionModel(user.firstName, user.lastName, "SBA_EDIT_PROFILE",
                "1", StringHelper.onlyNumber(user.mobilePhone), agreed, user.country);
        DataManager.getInstance().postSMSSubscription(model, new DataManager.DataListener<BaseResponse<Void>>() {
            @Override
            public void onDataLoaded(BaseResponse<Void> response) {
                if (response != null) {
                    Logger.debug(ProfileEditPersonalInfoActivity.class, isSubscribed + "from SMS Text alerts");
                    user.isSMSSubscribed = agreed;
                }
            }

            @Override
            public void onError(Throwable e) {
                String error = e.getMessage();
                Logger.error(ProfileEditPersonalInfoActivity.class, "Error updating SMS subscription: " + error);
                e.printStackTrace();
            }
        });
    }

    /**
     * Runs after a successful update. The phones are written into user before postSMSSubscription,
     * which reads user.mobilePhone. They are stored as shown in the fields, with formatting, not
     * as the digits that were sent.
     */
    private void onProfileUpdated(GuestModel newPersonalInfoModel) {
        Logger.debug(ProfileEditPersonalInfoActivity.class, "Profile info updated successfully");
        ProfileActivity.NEW_SAVED_INFO = 2;

        user.phone = binding.profileEditInfo.secondPhoneField.getText().toString().trim();
        user.mobilePhone = binding.profileEditInfo.mobilePhoneField.getText().toString().trim();
        user.country = newPersonalInfoModel.getCountry();
        user.state = newPersonalInfoModel.getState();

        postSubscription(binding.profileEditInfo.receiveUpdates.isChecked());
        // The SMS opt-in is only posted when its block is visible and checked, so this path always
        // sends true.
        if (binding.profileEditInfo.agreeToGetSMSView.isShown() && binding.profileEditInfo.agreeToGetSMS.isChecked()) {
            postSMSSubscription(binding.profileEditInfo.agreeToGetSMS.isChecked());
        }

        // On the first required pass, the flag is cleared, a confirmation is shown, and after 1800
        // ms a home screen opens. That screen is the booking variant when user.futureBookings is
        // not empty, and the no-booking variant otherwise.
        if (PrefHelper.isProfileSectionRequired(getApplicationContext())) {
            PrefHelper.setProfileSectionRequired(getApplicationContext(), false);
            confirmationToast(binding.confirmationLayout.getRoot(), getString(R.string.information_successfully_updated));
            ProfileActivity.NEW_SAVED_INFO = 0;

            new Handler().postDelayed(() -> {
                try {
                    if (user.futureBookings != null && !user.futureBookings.isEmpty()) {
                        IntentHelper.startHomeWithBookingActivity(ProfileEditPersonalInfoActivity.this);
                    } else {
                        IntentHelper.startHomeNoBookingActivity(ProfileEditPersonalInfoActivity.this);
                    }
                    finish();
                } catch (Error error) {
                    error.printStackTrace();
                    IntentHelper.startHomeNoBookingActivity(ProfileEditPersonalInfoActivity.this);
                }
            }, 1800);
        } else {
            finish();
        }
    }

    /**
     * A number is accepted only with 7 to 20 characters, inclusive; e.g. "555123", with 6
     * characters, fails.
     */
    private boolean isWrongPhoneLength(String phoneNumber) {
        return phoneNumber.length() < 7 || phoneNumber.length() > 20;
    }

    /**
     * Hides the bottom bar while the keyboard is open and shows it again when it closes.
     */
    private void setKeyboardListener(View rootView) {
        DeviceHelper.setKeyboardListener(rootView, isKeyboardShown -> binding.bottomNavBar.bottomNavBarLayout.setVisibility(isKeyboardShown ? View.GONE : View.VISIBLE));
    }

    /**
     * Called by the loyalty adapter after a removal, with the remaining names.
     */
    @Override
    public void onNotifyRemove(List<String> elements) {
        Logger.debug(ProfileEditPersonalInfoActivity.class, "ELEMENTS: " + elements);
        updateLoyalty(elements);
    }

    /**
     * Brings the spinner's selection and selected count in line with the adapter's list, then
     * points loyalties at that list, so the next save sends it.
     */
    private void updateLoyalty(List<String> element) {
        binding.profileEditInfo.loyaltySpinner.setSelection(element);
        binding.profileEditInfo.loyaltySpinner.updateSelectedItems(element.size());
        loyalties = element;
    }
}
