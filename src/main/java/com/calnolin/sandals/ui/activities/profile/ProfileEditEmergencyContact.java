/*
 * Edits the user's emergency contact. onCreate prefills the form from user.emergencyContactGuest,
 * formatting the phone numbers nationally for user.country, and attaches live formatting watchers.
 * The save button runs validFields, which shows an inline error under each empty required field,
 * then checks the network and calls save. save builds an EmergencyContactGuest with digits-only
 * phone numbers and sends it through DataManager.putEmergencyContactGuests. A non-null response
 * replaces user.emergencyContactGuest and finishes the activity, and every destroy sets
 * ProfileActivity.UPDATE.
 */
package com.calnolin.sandals.ui.activities.profile;

import android.graphics.Typeface;
import android.os.Bundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.view.View;
import android.widget.Toast;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;
import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;
import com.calnolin.sandals.data.remote.APIClient;
import com.calnolin.sandals.data.remote.model.abs.BaseResponse;
import com.calnolin.sandals.databinding.ActivityProfileEditEmergencyContactBinding;
import com.calnolin.sandals.helpers.DeviceHelper;
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.main.SandalsApplication;
import com.calnolin.sandals.managers.DataManager;
import com.calnolin.sandals.managers.ui.BottomToolbarMenuManager;
import com.calnolin.sandals.models.EmergencyContactGuest;
import com.calnolin.sandals.models.abs.BottomToolbarMenuElement;

public class ProfileEditEmergencyContact extends BaseActivity {

    private ActivityProfileEditEmergencyContactBinding binding;

    @Override
    protected void onDestroy() {
        // Set before super.onDestroy, so the static flag is already 1 when the profile screen next
        // reads it.
        ProfileActivity.UPDATE = 1;
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProfileEditEmergencyContactBinding.inflate(getLayoutInflater());
        View rootView = binding.getRoot();
        setContentView(rootView);

        setSupportActionBar(binding.toolbar);
        setButtons();
        if (SSG == 1) {
            binding.topNavBar.topNavLogo.setImageResource(R.drawable.ssg_logo_white);
        }

        // Set the default active menu item for bottom navigation
        BottomToolbarMenuManager.highlightMenuItem(binding.rootView, BottomToolbarMenuElement.HOME);
        setKeyboardListener(binding.rootView);


        // The font is loaded once and applied only to the two travel partner name fields.
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Arial.ttf");

        //guest
        binding.editGuestsLayout.travelPartnerFirstNameField.setTypeface(tf);
        binding.editGuestsLayout.travelPartnerLastNameField.setTypeface(tf);
        // These two fields are filled from user.additionalGuest, not from the emergency contact.
        binding.editGuestsLayout.travelPartnerFirstNameField.setText(user.additionalGuest.firstName);
        binding.editGuestsLayout.travelPartnerLastNameField.setText(user.additionalGuest.lastName);
        // When validFields fails, the feedback is the inline error text under each field and no
        // toast is shown.
        binding.editGuestsLayout.saveChangesButton.setOnClickListener(view -> {
            if (validFields()) {
                if (APIClient.isNetworkAvailable()) {
                    save();
                } else {
                    Toast.makeText(ProfileEditEmergencyContact.this, getString(R.string.error_no_internet), Toast.LENGTH_LONG).show();
                }
            }
        });

        // Each emergency contact field is filled only when the contact and that value exist.
        // Otherwise the field keeps its layout default.
        if (user != null && user.emergencyContactGuest != null && user.emergencyContactGuest.first_name != null) {
            binding.editGuestsLayout.firstNameField.setText(user.emergencyContactGuest.first_name);
        }

        if (user != null && user.emergencyContactGuest != null && user.emergencyContactGuest.last_name != null) {
            binding.editGuestsLayout.lastNameField.setText(user.emergencyContactGuest.last_name);
        }

        if (user != null && user.emergencyContactGuest != null && user.emergencyContactGuest.relationship != null) {
            binding.editGuestsLayout.relationshipEditSpinner.setText(user.emergencyContactGuest.relationship);
        }

        if (user != null && user.emergencyContactGuest != null) {
            String phoneNumber = user.emergencyContactGuest.mobile_phone_number;
            binding.editGuestsLayout.primaryPhoneField.setText(applyPhoneFormat(phoneNumber,user.country));
        }

        // The landline is formatted only when it is present, so an absent landline leaves the
        // field empty.
        if (user != null && user.emergencyContactGuest != null && user.emergencyContactGuest.landline_phone_number != null) {
            String landline = user.emergencyContactGuest.landline_phone_number;
            binding.editGuestsLayout.secondaryPhoneField.setText(applyPhoneFormat(landline,user.country));
        }

        if (user != null && user.emergencyContactGuest != null && user.emergencyContactGuest.email != null) {
            binding.editGuestsLayout.emailField.setText(user.emergencyContactGuest.email);
        }

        // The watchers are attached after the prefill, so they format only later typing, using
        // user.country as the region.
        binding.editGuestsLayout.primaryPhoneField.addTextChangedListener(new PhoneNumberFormattingTextWatcher(user.country));
        binding.editGuestsLayout.secondaryPhoneField.addTextChangedListener(new PhoneNumberFormattingTextWatcher(user.country));

    }

    // Method to apply the phone format
    public String applyPhoneFormat(String phoneNumber, String country) {
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        try {
            // Parse a String phone number
            PhoneNumber phoneNumberProto = phoneUtil.parseAndKeepRawInput(phoneNumber, country);
            // Get the display local format of the phone number
            phoneNumber = phoneUtil.format(phoneNumberProto, PhoneNumberUtil.PhoneNumberFormat.NATIONAL);
        } catch (NumberParseException e) {

        }
        // Return the proper phone number formatting or the same entered string
        return phoneNumber;
    }

    /**
     * Validate the required fields
     * @return boolean validState based on each validator passing
     */
    private boolean validFields() {
        // Every check runs even after a failure, so all error labels show at once. A label that
        // passes is hidden and cleared. The email is only checked for being non-empty, and the
        // secondary phone is not checked at all.
        int errorCount = 0;
        boolean validationState = true;

        if (binding.editGuestsLayout.firstNameField.getText().toString().trim().isEmpty()) {
            errorCount++;

            binding.editGuestsLayout.firstNameFieldError.setVisibility(View.VISIBLE);
            binding.editGuestsLayout.firstNameFieldError.setText(getString(R.string.please_enter_first_name));
        } else {
            binding.editGuestsLayout.firstNameFieldError.setVisibility(View.GONE);
            binding.editGuestsLayout.firstNameFieldError.setText("");
        }

        if (binding.editGuestsLayout.lastNameField.getText().toString().trim().isEmpty()) {
            errorCount++;

            binding.editGuestsLayout.lastNameFieldError.setVisibility(View.VISIBLE);
            binding.editGuestsLayout.lastNameFieldError.setText(getString(R.string.please_enter_last_name));
        } else {
            binding.editGuestsLayout.lastNameFieldError.setVisibility(View.GONE);
            binding.editGuestsLayout.lastNameFieldError.setText("");
        }

        if (binding.editGuestsLayout.relationshipEditSpinner.getText().toString().trim().isEmpty()) {
            errorCount++;
            binding.editGuestsLayout.relationshipFieldError.setVisibility(View.VISIBLE);
            binding.editGuestsLayout.relationshipFieldError.setText(getString(R.string.please_enter_relationship));
        } else {
            binding.editGuestsLayout.relationshipFieldError.setVisibility(View.GONE);
            binding.editGuestsLayout.relationshipFieldError.setText("");
        }

        if (binding.editGuestsLayout.primaryPhoneField.getText().toString().trim().isEmpty()) {
            errorCount++;

            binding.editGuestsLayout.primaryPhoneFieldError.setVisibility(View.VISIBLE);
            binding.editGuestsLayout.primaryPhoneFieldError.setText(getString(R.string.please_enter_valid_phone_number));
        } else {
            binding.editGuestsLayout.primaryPhoneFieldError.setVisibility(View.GONE);
            binding.editGuestsLayout.primaryPhoneFieldError.setText("");
        }

        if (binding.editGuestsLayout.emailField.getText().toString().trim().isEmpty()) {
            errorCount++;

            binding.editGuestsLayout.emailFieldError.setVisibility(View.VISIBLE);
            binding.editGuestsLayout.emailFieldError.setText(getString(R.string.please_enter_valid_email));
        } else {
            binding.editGuestsLayout.emailFieldError.setVisibility(View.GONE);
            binding.editGuestsLayout.emailFieldError.setText("");
        }
        // The form is valid only when no check failed: one empty field gives errorCount 1 and the
        // method returns false.
        validationState = errorCount != 0 ? false : true;
        return validationState;
    }

    /**
     * Saves the given information into the fields
     */
    private void save() {
        try {
            binding.progressView.setVisibility(View.VISIBLE);

            final EmergencyContactGuest guestInfo = new EmergencyContactGuest();

            guestInfo.setFirstName(binding.editGuestsLayout.firstNameField.getText().toString().trim());
            guestInfo.setLastName(binding.editGuestsLayout.lastNameField.getText().toString().trim());
            guestInfo.setRelationship(binding.editGuestsLayout.relationshipEditSpinner.getText().toString().trim());

            String mobileNumber = binding.editGuestsLayout.primaryPhoneField.getText().toString().trim();
            // Every non-digit is removed, so "(212) 555-1234" becomes "2125551234", and a leading
            // "+" is dropped too.
            mobileNumber = mobileNumber.replaceAll("[^\\d]", "");
            guestInfo.setMobilePhoneNumber(mobileNumber);

            // This value is not trimmed, but the digit filter removes spaces anyway. A blank
            // landline becomes "".
            String landlineNumber = binding.editGuestsLayout.secondaryPhoneField.getText().toString();
            landlineNumber = landlineNumber.replaceAll("[^\\d]", "");
            guestInfo.setLandlinePhoneNumber(landlineNumber);

            guestInfo.setEmail(binding.editGuestsLayout.emailField.getText().toString().trim());

            DataManager.getInstance().putEmergencyContactGuests(guestInfo,new DataManager.DataListener<BaseResponse<Void>>() {
                @Override
                public void onDataLoaded(BaseResponse<Void> data) {
                    // check if we have a valid response
                    if(data != null) {
                        // The object that was sent replaces the cached contact. Its digits-only
                        // numbers are formatted again by applyPhoneFormat the next time the screen
                        // opens.
                        user.emergencyContactGuest = guestInfo;
                        Logger.debug(ProfileEditEmergencyContact.class, getString(R.string.changes_were_saved));
                        Toast.makeText(ProfileEditEmergencyContact.this, getString(R.string.changes_were_saved), Toast.LENGTH_SHORT).show();
                        finish();
                    }
                    // This runs on both paths, including after finish() has been called.
                    binding.progressView.setVisibility(View.GONE);
                }

                @Override
                public void onError(Throwable error) {
                    binding.progressView.setVisibility(View.GONE);
                    // The server's message only goes to the log. The user sees a generic "check
                    // all fields" toast.
                    String errorMessage = error.getMessage();
                    Logger.error(ProfileEditEmergencyContact.class, "Error: " + errorMessage);
                    error.printStackTrace();
                    Toast.makeText(ProfileEditEmergencyContact.this, getString(R.string.unable_to_save_changes_please_check_all_fields), Toast.LENGTH_SHORT).show();
                }
            });
        } catch(Exception exception) {
            // Catches exceptions thrown while reading the fields or building the request. Only the
            // stack trace is printed, and no toast is shown.
            exception.printStackTrace();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reports this screen to analytics under "Edit Additional Guest Info" along with the
        // class's simple name.
        SandalsApplication.trackScreen(this, "Edit Additional Guest Info", this.getClass().getSimpleName());
    }

    // Add keyboard listener on activity root view
    private void setKeyboardListener(View activityRootView) {
        // Hides the bottom navigation bar while the soft keyboard is open and shows it again when
        // the keyboard closes.
        DeviceHelper.setKeyboardListener(activityRootView, visible -> binding.bottomNavBar.bottomNavBarLayout.setVisibility(visible ? View.GONE : View.VISIBLE));
    }
}
