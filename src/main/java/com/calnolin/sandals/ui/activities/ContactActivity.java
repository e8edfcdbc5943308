/*
 * Runs the contact form screen. setUI prefills the phone and email from the user record and wires
 * two spinners: one picks the contact method and shows the matching section and opt-in box, the
 * other picks the call time. The spinner listeners write contactMethod and bestTimeToContact, and
 * sendContactInfo reads them later. Pressing submit checks the form, then submit sends any ticked
 * subscription requests through DataManager, followed by the contact request itself. A successful
 * contact request opens ContactSuccessActivity. The phone row also has its own edit/save cycle
 * that updates the stored number directly.
 */
package com.calnolin.sandals.ui.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;
import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;
import com.calnolin.sandals.data.remote.APIClient;
import com.calnolin.sandals.data.remote.model.ContactInfo;
import com.calnolin.sandals.data.remote.model.SMSSubscriptionModel;
import com.calnolin.sandals.data.remote.model.SubscriptionModel;
import com.calnolin.sandals.data.remote.model.abs.BaseResponse;
import com.calnolin.sandals.databinding.ActivityContactBinding;
import com.calnolin.sandals.helpers.DeviceHelper;
import com.calnolin.sandals.helpers.IntentHelper;
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.helpers.PrefHelper;
import com.calnolin.sandals.main.SandalsApplication;
import com.calnolin.sandals.managers.DataManager;
import com.calnolin.sandals.managers.ui.BottomToolbarMenuManager;
import com.calnolin.sandals.managers.ui.LegalContactLayoutManager;
import com.calnolin.sandals.models.abs.BottomToolbarMenuElement;
import com.calnolin.sandals.utilities.AppTextWatcher;
import com.calnolin.sandals.utilities.StringHelper;
import com.calnolin.sandals.utilities.Validate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * All state is held in the three fields below plus the views themselves, and setUI must run first
 * because every listener and callback reaches views through binding.
 */
public class ContactActivity extends BaseActivity {

    /**
     * Assigned in setUI; every listener, DataManager callback and helper below dereferences it.
     */
    private ActivityContactBinding binding;

    /**
     * Stays empty until the time spinner reports a selection, then holds one of three fixed
     * English phrases sent as is by sendContactInfo.
     */
    private String bestTimeToContact = "";
    /**
     * Only positions 1 and 2 of the method spinner write it. The submit check refuses the first
     * entry, so a request that gets sent carries "EMAIL" or "PHONE".
     */
    private String contactMethod = "";
    /**
     * Set once in setUI with the same test that picks the prefilled number, and read by the
     * save-phone button to choose the phoneType parameter.
     */
    private boolean isLandline;

    @Override
    public void setUI() {
        // Inflate first, since every line after this reads views through binding.
        binding = ActivityContactBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setButtons();

        // Formats typed digits using user.country as the region. It is attached before the prefill
        // below, so that text also passes through the watcher.
        binding.contactLayout.phoneField.addTextChangedListener(new PhoneNumberFormattingTextWatcher(user.country));

        // Only an SSG value of 1 swaps the top logo; the footer choice further down treats every
        // value other than 0 the same way.
        if (SSG == 1) Glide.with(context).load(R.drawable.ssg_logo_white).into(binding.topNavBar.topNavLogo);
        PAGE = 4;
        // Hides the bottom nav bar while the soft keyboard is open.
        setKeyboardListener(binding.rootView);
        BottomToolbarMenuManager.highlightMenuItem(binding.rootView, BottomToolbarMenuElement.CONTACT);

        // No back arrow here; the hardware back key is handled in onKeyDown.
        binding.topNavBar.backNav.setVisibility(View.GONE);

        // Only ever checks the box; an unsubscribed user keeps the layout default.
        if (user.isSubscribed) binding.contactLayout.agreeToGetUpdates.setChecked(true);

        // A NullPointerException while reading user fields is printed and the rest of the prefill
        // is skipped, leaving later fields empty.
        try {
            String userPhone;
            // The landline number wins when it has more than one character. For example, phone ""
            // or "5" falls back to mobilePhone.
            if (!TextUtils.isEmpty(user.phone) && user.phone.length() > 1)
                userPhone = StringHelper.formatPhoneNumber(user.phone);
            else userPhone = StringHelper.formatPhoneNumber(user.mobilePhone);

            // Repeats the test above, so isLandline is true exactly when the prefilled number came
            // from user.phone.
            isLandline = !TextUtils.isEmpty(user.phone) && user.phone.length() > 1;

            // applyPhoneFormat rewrites the number in national style for user.country, or leaves
            // it unchanged when it cannot be parsed.
            binding.contactLayout.phoneField.setText(applyPhoneFormat(userPhone, user.country));
            binding.contactLayout.emailField.setText(user.email);
        } catch (NullPointerException e) { e.printStackTrace(); }

        //set fonts
        final Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Arial.ttf");
        binding.contactLayout.phoneField.setTypeface(typeface);
        binding.contactLayout.emailField.setTypeface(typeface);
        binding.contactLayout.editComments.setTypeface(typeface);

        // Position 0 is the placeholder that submit rejects, 1 selects email and 2 selects phone,
        // matching the listener below.
        List<String> spinnerArray = new ArrayList<>();
        spinnerArray.add(getString(R.string.contact_spinner_0));
        spinnerArray.add(getString(R.string.contact_spinner_1));
        spinnerArray.add(getString(R.string.contact_spinner_2));

        ArrayAdapter<String> selectMethodAdapter =
                new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, spinnerArray);
        selectMethodAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.contactLayout.contactMethodSpinner.setAdapter(selectMethodAdapter);
        // Shows exactly one contact section and at most one opt-in box for the chosen position.
        binding.contactLayout.contactMethodSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Clears the highlight that submit puts on this layout when no method was chosen.
                binding.contactLayout.contactMethodLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));

                // Phone choice hides the email opt-in. The SMS opt-in appears only for a US user,
                // matched by the code "US" exactly or by the full name ignoring case.
                if (position == 2) {
                    contactMethod = "PHONE";
                    binding.contactLayout.contactPhone.setVisibility(View.VISIBLE);
                    binding.contactLayout.contactEmail.setVisibility(View.GONE);
                    binding.contactLayout.agreeToGetUpdatesView.setVisibility(View.GONE);

                    if (user.country.equals("US") || user.country.equalsIgnoreCase("united states")) {
                        binding.contactLayout.agreeToGetSMSView.setVisibility(View.VISIBLE);
                        binding.contactLayout.agreeToGetSMSText.setTypeface(typeface, Typeface.BOLD);
                        binding.contactLayout.agreeToGetSMSText.setText(getResources().getText(R.string.opt_in_SMS));

                        // Turns two phrases inside the legal text into tappable spans, each found
                        // by the text of its string resource and each opening a web page.
                        SpannableString optInText = new SpannableString(getResources().getText(R.string.opt_in_SMS_legal_info));

                        StringHelper.makeStringInSpannableStringClickable(optInText, getResources().getText(R.string.privacyPolicy).toString(), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                IntentHelper.openLink(ContactActivity.this, "https://resort.example/privacy-policy/");
                            }
                        });
                        StringHelper.makeStringInSpannableStringClickable(optInText, getResources().getText(R.string.termsOfUse).toString(), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                IntentHelper.openLink(ContactActivity.this, "https://www.resort.example/terms/");
                            }
                        });
                        binding.contactLayout.agreeToGetSMSLegal.setText(optInText);
                        // Without LinkMovementMethod the TextView would not deliver taps to the
                        // clickable spans.
                        binding.contactLayout.agreeToGetSMSLegal.setMovementMethod(LinkMovementMethod.getInstance());
                    } else binding.contactLayout.agreeToGetSMSView.setVisibility(View.GONE);
                } else if (position == 1) {
                    // Email choice hides the SMS opt-in and shows the email opt-in, with separate
                    // wording when the country is "CA" or "Canada".
                    contactMethod = "EMAIL";
                    binding.contactLayout.contactPhone.setVisibility(View.GONE);
                    binding.contactLayout.contactEmail.setVisibility(View.VISIBLE);
                    binding.contactLayout.agreeToGetSMSView.setVisibility(View.GONE);
                    binding.contactLayout.agreeToGetUpdatesView.setVisibility(View.VISIBLE);
                    binding.contactLayout.agreeToGetUpdatesText.setTypeface(typeface, Typeface.BOLD);
                    if(user.country.equals("CA") || user.country.equalsIgnoreCase("Canada")) binding.contactLayout.agreeToGetUpdatesText.setText(getResources().getText(R.string.optin_canada));
                    else binding.contactLayout.agreeToGetUpdatesText.setText(getResources().getText(R.string.optin));
                } else {
                    // The placeholder hides every section and leaves contactMethod as it was.
                    binding.contactLayout.contactPhone.setVisibility(View.GONE);
                    binding.contactLayout.contactEmail.setVisibility(View.GONE);
                    binding.contactLayout.agreeToGetUpdatesView.setVisibility(View.GONE);
                    binding.contactLayout.agreeToGetSMSView.setVisibility(View.GONE);
                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Counts down from 1000 as text changes. For example, 250 characters shows "750
        // characters" and empty text shows the "Max" label. Each edit also clears the submit
        // highlight.
        binding.contactLayout.editComments.addTextChangedListener(new AppTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.contactLayout.editComments.setBackgroundColor(Color.parseColor("#FFFFFF"));
                if (binding.contactLayout.editComments.getText().toString().isEmpty()) {
                    binding.contactLayout.max1000Characters.setText("Max 1000 characters");
                } else
                    binding.contactLayout.max1000Characters.setText(1000 - (binding.contactLayout.editComments.getText().toString().length()) + " characters");
            }
        });

        // A new list is built rather than clearing the old one, because the method adapter still
        // displays that earlier list.
        spinnerArray = new ArrayList<>();
        spinnerArray.add(getString(R.string.contact_phone_spinner_0));
        spinnerArray.add(getString(R.string.contact_phone_spinner_1));
        spinnerArray.add(getString(R.string.contact_phone_spinner_2));

        ArrayAdapter<String> selectTimeAdapter =
                new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, spinnerArray);
        selectTimeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.contactLayout.timeToCallSpinner.setAdapter(selectTimeAdapter);
        binding.contactLayout.timeToCallSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Maps the three positions to fixed phrases; with only three entries there is no
                // other case.
                if (position == 0) bestTimeToContact = "In the Morning";
                else if (position == 1) bestTimeToContact = "In the Afternoon";
                else if (position == 2) bestTimeToContact = "In the Evening";
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Flags a missing method and empty comments in the highlight color, locks both contact
        // fields in every case, and submits only when both checks pass and the network is up.
        binding.contactLayout.submitButton.setOnClickListener(view -> {
            boolean dataNotEnterAsRequired = false;

            // The placeholder is detected by comparing the selected text with its string, not by
            // position.
            if (binding.contactLayout.contactMethodSpinner.getSelectedItem().toString().equals(getString(R.string.contact_spinner_0))) {
                binding.contactLayout.contactMethodLayout.setBackgroundColor(Color.parseColor("#FFBBBB"));
                dataNotEnterAsRequired = true;
            } else binding.contactLayout.contactMethodLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));

            // Trimming makes comments of only whitespace count as empty.
            if (binding.contactLayout.editComments.getText().toString().trim().isEmpty()) {
                binding.contactLayout.editComments.setBackgroundColor(Color.parseColor("#FFBBBB"));
                dataNotEnterAsRequired = true;
            } else binding.contactLayout.editComments.setBackgroundColor(Color.parseColor("#FFFFFF"));

            // Runs whether or not validation passed. A number typed but never saved is still sent,
            // because sendContactInfo reads the field text.
            binding.contactLayout.phoneField.setEnabled(false);
            binding.contactLayout.phoneFieldLayout.setBackgroundColor(Color.parseColor("#DDDDDD"));
            binding.contactLayout.editPhoneButton.setVisibility(View.VISIBLE);
            binding.contactLayout.savePhoneButton.setVisibility(View.GONE);

            binding.contactLayout.emailField.setEnabled(false);
            binding.contactLayout.emailFieldLayout.setBackgroundColor(Color.parseColor("#DDDDDD"));
            binding.contactLayout.editPhoneButton.setVisibility(View.VISIBLE);
            binding.contactLayout.savePhoneButton.setVisibility(View.GONE);

            // Validation is checked before connectivity; both failure paths only show a toast and
            // leave the form as it is.
            if (!dataNotEnterAsRequired) {
                if (APIClient.isNetworkAvailable()) submit();
                else Toast.makeText(this, getString(R.string.error_no_internet), Toast.LENGTH_LONG).show();
            } else Toast.makeText(this, getString(R.string.error_revise_highlighted_fields), Toast.LENGTH_LONG).show();
        });

        // Unlocks the phone field for editing and swaps the edit button for save.
        binding.contactLayout.editPhoneButton.setOnClickListener(view -> {
            binding.contactLayout.phoneField.setEnabled(true);
            binding.contactLayout.phoneField.requestFocus();
            binding.contactLayout.phoneFieldLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
            binding.contactLayout.editPhoneButton.setVisibility(View.GONE);
            binding.contactLayout.savePhoneButton.setVisibility(View.VISIBLE);
        });

        // Counts digits only. For example, "(555) 123-4567" has 10 digits and "+1 555 123 4567"
        // has 11, so both pass; fewer than 10 or more than 15 leaves the field editable and shows
        // a toast.
        binding.contactLayout.savePhoneButton.setOnClickListener(view -> {
            int phoneLength = binding.contactLayout.phoneField
                    .getText().toString().trim().replaceAll("[^\\d]", "").length();
            if (phoneLength >= 10 && phoneLength <= 15) {
                // Locks the field before the server answers; onError below reverses this so the
                // user can retry.
                binding.contactLayout.phoneField.setEnabled(false);
                binding.contactLayout.phoneFieldLayout.setBackgroundColor(Color.parseColor("#DDDDDD"));
                binding.contactLayout.editPhoneButton.setVisibility(View.VISIBLE);
                binding.contactLayout.savePhoneButton.setVisibility(View.GONE);

                Map<String, Object> params = new HashMap<>();
                // The type comes from the prefill-time choice, not from the number just entered.
                params.put("phoneType", isLandline ? "landline" : "mobile");
                params.put("phone", StringHelper.onlyNumber(binding.contactLayout.phoneField
                        .getText().toString().trim().replaceAll("[^\\d]", "")));
                // Success shows a toast. A failure is logged, a toast is shown, and the field is
                // unlocked again so the number can be saved once more.
                DataManager.getInstance().updateUserPhone(params, new DataManager.DataListener<BaseResponse<Void>>() {
                    @Override
                    public void onDataLoaded(BaseResponse<Void> response) {
                        Toast.makeText(ContactActivity.this, "Phone changed successfully", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.error(ContactActivity.class, "Error: " + e.getMessage());
                        e.printStackTrace();
                        Toast.makeText(ContactActivity.this, "Phone could not be changed", Toast.LENGTH_LONG).show();
                        binding.contactLayout.phoneField.setEnabled(true);
                        binding.contactLayout.phoneFieldLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        binding.contactLayout.editPhoneButton.setVisibility(View.GONE);
                        binding.contactLayout.savePhoneButton.setVisibility(View.VISIBLE);
                    }
                });

            } else {
                Toast.makeText(this, getString(R.string.error_enter_valid_phone), Toast.LENGTH_LONG).show();
            }
        });

        // SSG 0 shows one footer and any other value shows the other. Within each footer, a stored
        // country code of "GB" swaps the number row for its UK variant.
        if (SSG == 0) {
            binding.contactLayout.footerViewNonSsg.setVisibility(View.VISIBLE);
            binding.contactLayout.footerViewSsg.setVisibility(View.GONE);

            if (PrefHelper.getCountryCode(this).equalsIgnoreCase("GB")) {
                binding.contactLayout.phoneInfoLayout.nonSsgPhoneNumberLayout.setVisibility(View.GONE);
                binding.contactLayout.phoneInfoLayout.nonSsgPhoneNumberUkLayout.setVisibility(View.VISIBLE);
            }
        } else {
            binding.contactLayout.footerViewNonSsg.setVisibility(View.GONE);
            binding.contactLayout.footerViewSsg.setVisibility(View.VISIBLE);

            if (PrefHelper.getCountryCode(this).equalsIgnoreCase("GB")) {
                binding.contactLayout.phoneInfo2Layout.phoneNumberLayout.setVisibility(View.GONE);
                binding.contactLayout.phoneInfo2Layout.phoneNumberUkLayout.setVisibility(View.VISIBLE);
            }
        }

        // Each number row dials through StringHelper.callPhoneNumber; the non-UK rows join two
        // string resources with a space.
        binding.contactLayout.phoneInfoLayout.nonSsgPhoneNumberLayout.setOnClickListener(v ->
                StringHelper.callPhoneNumber(getText(R.string.phone_1_800) + " " + getText(R.string.phone_now_4ssg), this));

        binding.contactLayout.phoneInfoLayout.nonSsgPhoneNumberUkLayout.setOnClickListener(v ->
                StringHelper.callPhoneNumber(getText(R.string.phone_non_ssg_uk).toString(), this));

        binding.contactLayout.phoneInfo2Layout.phoneNumberLayout.setOnClickListener(v ->
                StringHelper.callPhoneNumber(getText(R.string.phone_1_800) + " " + getText(R.string.phone_now_4ssg), this));

        binding.contactLayout.phoneInfo2Layout.phoneNumberUkLayout.setOnClickListener(v ->
                StringHelper.callPhoneNumber(getText(R.string.phone_now_uk).toString(), this));

        setContactLayout();
    }

    private void setContactLayout() {
        // Hands this activity to LegalContactLayoutManager as the click handler for the legal
        // layout.
        new LegalContactLayoutManager(binding.contactLayout.contactLegalLayout.getRoot()).setOnClickListener(this);
    }

    /*
     * Methods
     * +++++++
     * */
    private void postSMSSubscription(boolean subscribed) {
        // Sends whatever the field shows, trimmed and reduced by onlyNumber, together with fixed
        // source values and the user's name and country.
        String contactPhoneNumber = binding.contactLayout.phoneField.getText().toString().trim();
        SMSSubscriptionModel subscription = new SMSSubscriptionModel(
                user.firstName,
                user.lastName,
                "SBA_CONTACT_US",
                "1",
                StringHelper.onlyNumber(contactPhoneNumber),
                subscribed,
                user.country);

        // Runs without blocking the contact request. A non-null response records the new SMS state
        // on user; a null response or an error is only logged.
        DataManager.getInstance().postSMSSubscription(subscription, new DataManager.DataListener<BaseResponse<Void>>() {
            @Override
            public void onDataLoaded(BaseResponse<Void> response) {
                if (response != null) {
                    String status = subscribed ? "subscribed" : "unsubscribed";
                    Logger.debug(ContactActivity.class, status + "from SMS Text alerts");
                    user.isSMSSubscribed = subscribed;
                }
            }

            @Override
            public void onError(Throwable e) {
                Logger.error(ContactActivity.class, "Error updating SMS subscription: " + e.getMessage());
                e.printStackTrace();
            }
        });
    }

    private void postSubscription(boolean subscribed) {
        // Unlike the SMS path, the email comes from the field as typed, with no validation here.
        String contactEmail = binding.contactLayout.emailField.getText().toString().trim();
        SubscriptionModel subscription = new SubscriptionModel(user.firstName, user.lastName, "SBA_CONTACT_US", contactEmail, subscribed, user.country);
        // Only a true flag sends a request, so passing false does nothing.
        if (subscribed) {
            DataManager.getInstance().postSubscription(subscription, new DataManager.DataListener<BaseResponse<Void>>() {
                @Override
                public void onDataLoaded(BaseResponse<Void> response) {
                    if (response != null) {
                        Logger.debug(ContactActivity.class, "subscribed successfully");
                        user.isSubscribed = subscribed;
                    }
                }

                @Override
                public void onError(Throwable e) {
                    Logger.error(ContactActivity.class, e.getMessage());
                    e.printStackTrace();
                }
            });
        }
    }

    /**
     * The progress view is shown, then both optional subscription calls fire without waiting, then
     * the contact request goes out. Only the contact request's callback hides the progress view or
     * leaves the screen.
     */
    private void submit() {
        binding.progressView.setVisibility(View.VISIBLE);
        // isShown is false when the view or any ancestor is hidden, so a box left checked under a
        // hidden method section is not sent.
        if (binding.contactLayout.agreeToGetUpdatesView.isShown() && binding.contactLayout.agreeToGetUpdates.isChecked()) {
            postSubscription(binding.contactLayout.agreeToGetUpdates.isChecked());
        }
        if (binding.contactLayout.agreeToGetSMSView.isShown() && binding.contactLayout.agreeToGetSMS.isChecked())
            postSMSSubscription(binding.contactLayout.agreeToGetSMS.isChecked());
        sendContactInfo();
    }

    private void sendContactInfo() {
        ContactInfo contactInfo = new ContactInfo();
        contactInfo.setComments(binding.contactLayout.editComments.getText().toString().trim());

        // An invalid email is replaced by the stored user email, and the field is reset to show
        // it.
        if (Validate.email(binding.contactLayout.emailField.getText().toString().trim()))
            contactInfo.setEmail(binding.contactLayout.emailField.getText().toString().trim());
        else {
            contactInfo.setEmail(user.email);
            binding.contactLayout.emailField.setText(user.email);
        }

        // Sends digits only when 10 to 15 remain. Otherwise it falls back to the stored number in
        // formatPhoneNumber form, using the same landline-first rule as setUI, and writes that
        // back into the field.
        String phone = binding.contactLayout.phoneField.getText().toString().trim().replaceAll("[^\\d]", "");
        int phoneLength = phone.length();
        if (phoneLength < 10 || phoneLength > 15) {
            if (!TextUtils.isEmpty(user.phone) && user.phone.length() > 1)
                phone = StringHelper.formatPhoneNumber(user.phone);
            else phone = StringHelper.formatPhoneNumber(user.mobilePhone);

            binding.contactLayout.phoneField.setText(phone);
        }
        contactInfo.setPhone(phone);
        contactInfo.setMethod(contactMethod);
        contactInfo.setBestTimeToContact(bestTimeToContact);

        // A non-null response opens the success screen and finishes this one. A null response or
        // an error shows a toast and keeps the form for another try.
        DataManager.getInstance().postContactInfo(contactInfo, new DataManager.DataListener<BaseResponse<Void>>() {
            @Override
            public void onDataLoaded(BaseResponse<Void> response) {
                binding.progressView.setVisibility(View.GONE);
                if (response != null) {
                    startActivity(new Intent(ContactActivity.this, ContactSuccessActivity.class));
                    finish();
                } else
                    Toast.makeText(ContactActivity.this, getString(R.string.error_enter_valid_fields), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Throwable e) {
                Logger.error(ContactActivity.class, "Error: " + e.getMessage());
                e.printStackTrace();
                Toast.makeText(ContactActivity.this, getString(R.string.error_enter_valid_fields), Toast.LENGTH_SHORT).show();
                binding.progressView.setVisibility(View.GONE);
            }
        });
    }

    /*
     * Overrides
     * +++++++++
     * */
    @Override
    protected void onResume() {
        super.onResume();
        // Reports the screen view on every resume, not only on first open.
        SandalsApplication.trackScreen(this, "Contact Screen", getClass().getSimpleName());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes with no exit animation; every other key goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            overridePendingTransition(0, 0);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void setKeyboardListener(View activityRootView) {
        // Hides the bottom nav bar while the keyboard is open and shows it again when it closes.
        DeviceHelper.setKeyboardListener(activityRootView, isOpen -> binding.bottomNavBar.bottomNavBarLayout.setVisibility(isOpen ? View.GONE : View.VISIBLE));
    }

    /**
     * Parses with countryCode as the default region and returns the national format. For example,
     * "2125551234" with "US" becomes "(212) 555-1234". When parsing fails, the input is returned
     * unchanged.
     */
    public String applyPhoneFormat(String phoneNumber, String countryCode) {
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        try {
            PhoneNumber phone = phoneUtil.parseAndKeepRawInput(phoneNumber, countryCode);
            phoneNumber = phoneUtil.format(phone, PhoneNumberUtil.PhoneNumberFormat.NATIONAL);
        } catch (NumberParseException ignored) { }
        return phoneNumber;
    }

}
