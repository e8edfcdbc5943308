/*
 * Runs the sign-up screen: it loads the country list, lets the user pick a country, loads that
 * country's states, terms link and end user agreement, then validates the form and posts a new
 * profile. onCreate wires the state adapter, starts the country fetch and builds the two clickable
 * legal texts; picking a country in the listener set up by getCountries sets countryCode and
 * starts the three per-country fetches. isInfoValid must pass before createProfile runs, and
 * createProfile relies on countryCode and the inherited statesISO list having been filled by that
 * earlier selection. The clickable spans read termsUrl and endUserAgreement at tap time, so later
 * server responses take effect without rebuilding the text.
 */
package com.calnolin.sandals.ui.activities.profile;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;
import com.calnolin.sandals.data.remote.model.Terms;
import com.calnolin.sandals.data.remote.model.abs.BaseResponse;
import com.calnolin.sandals.data.remote.model.countries.CountriesISOResponse;
import com.calnolin.sandals.data.remote.model.countries.CountryISO;
import com.calnolin.sandals.data.remote.model.countries.StatesResponseCreateProfile;
import com.calnolin.sandals.data.remote.model.error.ErrorResponse;
import com.calnolin.sandals.data.remote.model.error.InvalidField;
import com.calnolin.sandals.data.remote.model.user.UserModel;
import com.calnolin.sandals.databinding.ActivityCreateProfileBinding;
import com.calnolin.sandals.helpers.CreditCardHelper;
import com.calnolin.sandals.helpers.IntentHelper;
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.helpers.PrefHelper;
import com.calnolin.sandals.main.SandalsApplication;
import com.calnolin.sandals.managers.DataManager;
import com.calnolin.sandals.models.StateISO;
import com.calnolin.sandals.models.StateISONew;
import com.calnolin.sandals.utilities.StringHelper;
import com.calnolin.sandals.utilities.Validate;

import java.util.ArrayList;
import java.util.List;

public class CreateProfileActivity extends BaseActivity {

    private ActivityCreateProfileBinding binding;
    /**
     * Set only when a country is picked from the dropdown; it stays null until then and is the
     * value createProfile sends as the country.
     */
    private String countryCode;
    /**
     * Created once in onCreate and reused for every country: it is cleared on each country pick
     * and refilled by getStatesForCountry, and its count decides whether the state field is a
     * fixed list or free text.
     */
    private ArrayAdapter<String> stateAdapter;
    /**
     * Holds the address assigned in onCreate until the server URL for the chosen country replaces
     * it; the terms span reads it when tapped.
     */
    private String termsUrl;
    /**
     * Agreement content loaded for the chosen country; while it is empty, tapping the agreement
     * link starts a load instead of opening anything.
     */
    private String endUserAgreement;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCreateProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setButtons();
        binding.topNavBar.topNavLogo.setVisibility(View.GONE);
        binding.topNavBar.detailedLogo.setVisibility(View.GONE);

        // Starts empty; getStatesForCountry fills it after a country is chosen.
        stateAdapter = new ArrayAdapter<>(this, R.layout.custom_spinner_item, new ArrayList<>());
        stateAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item);
        binding.stateEditSpinner.setAdapter(stateAdapter);

        // The country dropdown and its selection listener exist only after this asynchronous call
        // returns.
        getCountries();

        // Validation runs first and updates every field error; the profile request goes out only
        // when all checks pass.
        binding.createProfileLayout.setOnClickListener(v -> {
            if (isInfoValid()) {
                createProfile();
            }
        });

        termsUrl = "https://www.resortclub.example/terms/";
        SpannableString ss = new SpannableString(getString(R.string.new_terms));
        int startIndex = ss.toString().indexOf("Terms and Conditions");
        // 20 is the length of "Terms and Conditions", so both spans cover exactly that phrase as
        // found in the string resource.
        int endIndex = startIndex + 20;
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getColor(R.color.colorMain));
        ss.setSpan(colorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Opens whichever termsUrl is current at tap time, not necessarily the value assigned
        // above.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                IntentHelper.openLink(CreateProfileActivity.this, termsUrl);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(true);
            }
        };
        ss.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod is what lets the ClickableSpan receive taps; without it the text
        // would be styled but not clickable.
        binding.termsAndConditions.setMovementMethod(LinkMovementMethod.getInstance());
        binding.termsAndConditions.setText(ss);

        // This local variable shadows the endUserAgreement field, which is why the span below
        // reaches the field through CreateProfileActivity.this.
        Spannable endUserAgreement = Spannable.Factory.getInstance().newSpannable(getString(R.string.end_user_agreement));
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // If the agreement has not loaded yet, the tap only starts a fetch for the stored
                // country code; the user must tap again after it arrives to open it.
                if (!TextUtils.isEmpty(CreateProfileActivity.this.endUserAgreement)) {
                    IntentHelper.openWebViewActivity(CreateProfileActivity.this, CreateProfileActivity.this.endUserAgreement);
                } else {
                    getEndUserAgreement(PrefHelper.getCountryCode(getApplicationContext()));
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getColor(R.color.colorMain));
                ds.setUnderlineText(true);
            }
        };
        // The clickable range is fixed at character offsets 29 to 55 of the end_user_agreement
        // string, so editing that text means rechecking these bounds.
        endUserAgreement.setSpan(clickableSpan1, 29, 55, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.endUserAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        binding.endUserAgreement.setText(endUserAgreement);
    }

    /**
     * Checks every field rather than stopping at the first failure, so all error labels update in
     * one pass. errorsCount does double duty: the errorsCount == 0 guards make the view scroll
     * only to the first failing field, and any non-zero count makes the method return false. City,
     * zip and the checkboxes report errors without scrolling.
     */
    private boolean isInfoValid() {
        boolean result = true;
        int errorsCount = 0;
        if (TextUtils.isEmpty(binding.firstNameField.getText().toString())) {
            binding.firstNameFieldError.setVisibility(View.VISIBLE);
            binding.firstNameFieldError.setText(getString(R.string.please_enter_first_name));
            binding.nestedScrollView.scrollTo(0, binding.currentNameText.getTop());
            errorsCount++;
        } else {
            binding.firstNameFieldError.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(binding.lastNameField.getText().toString())) {
            binding.lastNameFieldError.setVisibility(View.VISIBLE);
            binding.lastNameFieldError.setText(getString(R.string.please_enter_last_name));
            if (errorsCount == 0) {
                binding.nestedScrollView.scrollTo(0, binding.currentLastNameText.getTop());
            }
            errorsCount++;
        } else {
            binding.lastNameFieldError.setVisibility(View.GONE);
        }

        String email = binding.emailField.getText().toString();
        // Emptiness is tested first, then Validate.email decides whether the format is accepted.
        if (TextUtils.isEmpty(email) || !Validate.email(email)) {
            binding.emailFieldError.setVisibility(View.VISIBLE);
            binding.emailFieldError.setText(getString(R.string.please_enter_valid_email));
            if (errorsCount == 0) {
                binding.nestedScrollView.scrollTo(0, binding.currentUsernameNameText.getTop());
            }
            errorsCount++;
        } else {
            binding.emailFieldError.setVisibility(View.GONE);
        }

        String password = binding.passwordField.getText().toString();
        if (TextUtils.isEmpty(password) || !Validate.isValidPassword(password)) {
            binding.passwordFieldError.setVisibility(View.VISIBLE);
            binding.passwordFieldError.setText(getString(R.string.please_enter_valid_password));
            if (errorsCount == 0) {
                binding.nestedScrollView.scrollTo(0, binding.currentPasswordNameText.getTop());
            }
            errorsCount++;
        } else {
            binding.passwordFieldError.setVisibility(View.GONE);
        }

        String passwordConfirmation = binding.confirmPasswordField.getText().toString();
        // Compared case-sensitively, so "Secret1" and "secret1" do not match.
        if (TextUtils.isEmpty(passwordConfirmation) || !passwordConfirmation.equals(password)) {
            binding.confirmPasswordFieldError.setVisibility(View.VISIBLE);
            binding.confirmPasswordFieldError.setText(getString(R.string.please_retype_password));
            if (errorsCount == 0) {
                binding.nestedScrollView.scrollTo(0, binding.currentRetypeNameText.getTop());
            }
            errorsCount++;
        } else {
            binding.confirmPasswordFieldError.setVisibility(View.GONE);
        }

        // The field holds the selected display name and only emptiness is checked here;
        // countryCode is what actually gets sent.
        String country = binding.countryEditSpinner.getText().toString();
        if (TextUtils.isEmpty(country)) {
            binding.countryFieldError.setVisibility(View.VISIBLE);
            binding.countryFieldError.setText(getString(R.string.please_enter_valid_country));
            if (errorsCount == 0) {
                binding.nestedScrollView.scrollTo(0, binding.countryFieldLabel.getTop());
            }
            errorsCount++;
        } else {
            binding.countryFieldError.setVisibility(View.GONE);
            // Also clears any error set directly on the dropdown widget, not only the separate
            // label.
            binding.countryEditSpinner.setError(null);
        }

        // Free text is allowed when the country has no states, so only emptiness is checked.
        if (TextUtils.isEmpty(binding.stateEditSpinner.getText().toString())) {
            binding.stateFieldError.setVisibility(View.VISIBLE);
            binding.stateFieldError.setText(getString(R.string.please_enter_valid_state));
            if (errorsCount == 0) {
                binding.nestedScrollView.scrollTo(0, binding.stateFieldLabel.getTop());
            }
            errorsCount++;
        } else {
            binding.stateFieldError.setVisibility(View.GONE);
            binding.stateEditSpinner.setError(null);
        }

        if (TextUtils.isEmpty(binding.cityEditText.getText().toString())) {
            binding.cityFieldError.setVisibility(View.VISIBLE);
            binding.cityFieldError.setText(getString(R.string.please_enter_valid_city));
            errorsCount++;
        } else {
            binding.cityFieldError.setVisibility(View.GONE);
        }
        // The trimmed zip is written back into the field, so createProfile, which reads the field
        // again, sends the trimmed value.
        String zip = binding.zipEditText.getText().toString().trim();
        binding.zipEditText.setText(zip);
        String countryToCheck = country;
        if (!TextUtils.isEmpty(countryToCheck)) {
            countryToCheck = countryToCheck.toLowerCase();
        }
        // A zip is required, and must pass CreditCardHelper.isZipCodeValid, only when the
        // lowercased country name contains one of four phrases. For example "United States of
        // America" becomes "united states of america", which matches "united states" and needs a
        // zip; other countries may leave it blank.
        if (!TextUtils.isEmpty(countryToCheck) &&
                (countryToCheck.contains("canada") || countryToCheck.contains("usa") || countryToCheck.contains("united states") || countryToCheck.contains("united kingdom")) &&
                (TextUtils.isEmpty(zip) || !CreditCardHelper.isZipCodeValid(zip))) {
            binding.zipFieldError.setVisibility(View.VISIBLE);
            binding.zipFieldError.setText(getString(R.string.please_enter_valid_zip));
            errorsCount++;
        } else {
            binding.zipFieldError.setVisibility(View.GONE);
        }

        // Both checkboxes must be ticked; if either is not, one toast is shown and it counts as a
        // single error.
        if (!binding.agreeToTerms.isChecked() || !binding.agreeToLicense.isChecked()) {
            Toast.makeText(this, getString(R.string.please_agree_to_terms), Toast.LENGTH_LONG).show();
            errorsCount++;
        }

        if (errorsCount != 0) {
            result = false;
        }
        return result;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports the screen each time it comes to the foreground, not only on first creation.
        SandalsApplication.trackScreen(this,
                "Create Profile", getClass().getSimpleName());
    }

    /**
     * Fetches the country list, stores it in the shared BaseActivity.countriesISO list and builds
     * the dropdown from it. The progress dialog shown here is closed on both the success and the
     * error path, including when the response is empty.
     */
    private void getCountries() {
        mProgressDialog.show();
        DataManager.getInstance().getCountriesISO(new DataManager.DataListener<BaseResponse<CountriesISOResponse>>() {
            @Override
            public void onDataLoaded(BaseResponse<CountriesISOResponse> response) {
                if (response != null && response.getResponse() != null) {
                    List<CountryISO> countriesISO = response.getResponse().getCountries();
                    if (countriesISO != null && !countriesISO.isEmpty()) {
                        // The shared list is replaced rather than appended to, so repeated loads
                        // do not duplicate countries.
                        BaseActivity.countriesISO.clear();
                        BaseActivity.countriesISO.addAll(countriesISO);
                        // Matching ignores case; the break right after removal stops iteration
                        // over the changed list and leaves any later AX entries in place.
                        for (CountryISO countryISO : BaseActivity.countriesISO) {
                            if (countryISO.getCountryCode().equalsIgnoreCase("AX")) {
                                // Drop the first "AX" entry from the list
                                BaseActivity.countriesISO.remove(countryISO);
                                break;
                            }
                        }
                        // Names are built in the same order as BaseActivity.countriesISO, so a
                        // dropdown position indexes straight into that list in the click listener
                        // below.
                        List<String> countriesNames = new ArrayList<>();
                        for (int i = 0; i < BaseActivity.countriesISO.size(); i++) {
                            countriesNames.add(StringHelper.formatName(BaseActivity.countriesISO.get(i).getCountryName()));
                        }
                        ArrayAdapter<String> adapter = new ArrayAdapter<>(CreateProfileActivity.this,
                                R.layout.custom_spinner_item, countriesNames);
                        adapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item);
                        binding.countryEditSpinner.setAdapter(adapter);
                        // Not editable, so the country can only come from the list and countryCode
                        // stays in step with the shown name.
                        binding.countryEditSpinner.setEditable(false);
                        binding.countryEditSpinner.setOnItemClickListener((parent, view, position, id) -> {
                            // Cleared before the new states load so that, if the load fails or
                            // returns nothing, the state field falls back to free text instead of
                            // keeping the previous country's states.
                            stateAdapter.clear();
                            countryCode = BaseActivity.countriesISO.get(position).getCountryCode();
                            String countryToCheck = BaseActivity.countriesISO.get(position).getCountryName().toLowerCase();
                            // The same four phrases as the zip rule in isInfoValid: these
                            // countries get the asterisked postal code label and a picker icon on
                            // the state field.
                            if (countryToCheck.contains("canada")
                                    || countryToCheck.contains("usa") || countryToCheck.contains("united states") || countryToCheck.contains("united kingdom")) {
                                binding.currentPostalNameText.setText(getString(R.string.zip_postal_code_asterix));
                                binding.stateEditSpinner.setDropDownDrawable(ContextCompat.getDrawable(BaseActivity.context, R.drawable.picker));
                                Drawable d = ContextCompat.getDrawable(BaseActivity.context, R.drawable.picker);
                                int width = getResources().getDimensionPixelOffset(R.dimen.dimen_24);
                                int height = getResources().getDimensionPixelOffset(R.dimen.dimen_24);
                                binding.stateEditSpinner.setDropDownDrawable(d, width, height);
                            } else {
                                binding.stateEditSpinner.setDropDownDrawable(null);
                                binding.currentPostalNameText.setText(getString(R.string.zip_postal_code));
                            }
                            // Three independent fetches keyed on the chosen code; their responses
                            // may arrive in any order, and each updates only its own field or
                            // adapter.
                            getEndUserAgreement(countryCode);
                            getTermsAndConditions(countryCode);
                            getStatesForCountry(countryCode);
                        });
                    }
                }
                safeClose(mProgressDialog);
            }

            @Override
            public void onError(Throwable error) {
                Logger.error(CreateProfileActivity.class, "Error: " + error.getMessage());
                error.printStackTrace();
                safeClose(mProgressDialog);
            }
        }).subscribe();
    }


    /**
     * Maps each StateISONew to a StateISO field by field, keeping the input order; an empty input
     * gives an empty list.
     */
    public static ArrayList<StateISO> convertStateISONewList(ArrayList<StateISONew> stateISONewsList) {
        ArrayList<StateISO> stateISOS = new ArrayList<>();
        for (StateISONew stateISONew : stateISONewsList) {
            StateISO stateISO = new StateISO();

            stateISO.subId = stateISONew.stateId;
            stateISO.subdivisionCode = stateISONew.stateCode;
            stateISO.subdivisionName = stateISONew.state;
            stateISO.subdivisionType = stateISONew.stateType;
            stateISO.countryCode = stateISONew.countryCode;

            stateISOS.add(stateISO);
        }
        return stateISOS;
    }

    /**
     * Replaces the inherited statesISO list and the dropdown items with the given country's
     * states. When states exist, the field is cleared and made list-only; when the adapter ends up
     * empty, after an empty response or an error, the field is cleared and made editable so any
     * state name can be typed.
     */
    private void getStatesForCountry(String countryISO) {

        DataManager.getInstance().getNewStatesForCountryISO(countryISO, new DataManager.DataListener<BaseResponse<StatesResponseCreateProfile>>() {
            @Override
            public void onDataLoaded(BaseResponse<StatesResponseCreateProfile> response) {
                if (response != null && response.getResponse() != null &&
                        response.getResponse().getStates() != null) {
                    // getStateCodeByName later searches statesISO, so it has to match what the
                    // dropdown shows.
                    statesISO.clear();
                    statesISO.addAll(convertStateISONewList(response.getResponse().getStates()));
                    if (!statesISO.isEmpty()) {
                        List<String> states = new ArrayList<>();
                        for (int i = 0; i < statesISO.size(); i++) {
                            states.add(StringHelper.formatName(statesISO.get(i).subdivisionName));
                        }
                        stateAdapter.clear();
                        stateAdapter.addAll(states);
                        binding.stateEditSpinner.getText().clear();
                        binding.stateEditSpinner.setAdapter(stateAdapter);
                        binding.stateEditSpinner.setEditable(false);
                    }
                }
                // Also covers a null response: stateAdapter was already emptied when the country
                // was picked, so the count is zero and the field becomes free text.
                if (stateAdapter.getCount() == 0) {
                    binding.stateEditSpinner.getText().clear();
                    binding.stateEditSpinner.setEditable(true);
                }
            }

            @Override
            public void onError(Throwable error) {
                Logger.error(CreateProfileActivity.class, "Error: " + error.getMessage());
                error.printStackTrace();
                if (stateAdapter.getCount() == 0) {
                    binding.stateEditSpinner.getText().clear();
                    binding.stateEditSpinner.setEditable(true);
                }
            }
        });
    }

    /**
     * Builds a UserModel from the current field values: the zip is the trimmed value isInfoValid
     * wrote back, the country is the stored code, and the state is converted from its shown name
     * to a code where one matches.
     */
    private void createProfile() {
        mProgressDialog.show();
        UserModel user = new UserModel();
        user.setFirstName(binding.firstNameField.getText().toString());
        user.setLastName(binding.lastNameField.getText().toString());
        user.setEmail(binding.emailField.getText().toString());
        user.setCity(binding.cityEditText.getText().toString());
        user.setPassword(binding.passwordField.getText().toString());
        user.setZipCode(binding.zipEditText.getText().toString());
        user.setCountry(countryCode);
        user.setState(getStateCodeByName(binding.stateEditSpinner.getText().toString()));
        DataManager.getInstance().createProfile(user, new DataManager.DataListener<BaseResponse<Void>>() {
            @Override
            public void onDataLoaded(BaseResponse<Void> response) {
                // Only a non-null response opens the success screen with the email and closes this
                // screen; otherwise just the dialog closes.
                if (response != null) {
                    Logger.debug(CreateProfileActivity.class, "Profile created successfully");
                    IntentHelper.startSignupSuccessActivity(CreateProfileActivity.this, user.getEmail());
                    finish();
                }
                safeClose(mProgressDialog);
            }

            @Override
            public void onError(Throwable error) {
                Logger.error(CreateProfileActivity.class, "Error: " + error.getMessage());
                error.printStackTrace();
                // Expects an HTTP error with a JSON body; any other error type, a missing body or
                // unparsable JSON throws, and the catch then shows the raw error message instead.
                try {
                    String errorBody = ((HttpException) error).response().errorBody().string();
                    ErrorResponse errorResponse = new Gson().fromJson(errorBody, ErrorResponse.class);
                    if (errorResponse != null) {
                        // A top-level message takes priority; the per-field list is shown only
                        // when there is no message, one "name: message" line per invalid field,
                        // e.g. "email: already used".
                        if (!TextUtils.isEmpty(errorResponse.getMessage())) {
                            Toast.makeText(getApplicationContext(),
                                    "Error: " + errorResponse.getMessage(), Toast.LENGTH_LONG)
                                    .show();
                        } else if (errorResponse.getErrorData() != null &&
                                errorResponse.getErrorData().getInvalidFields() != null) {
                            StringBuilder errorInfo = new StringBuilder();
                            for (InvalidField invalidField : errorResponse.getErrorData().getInvalidFields()) {
                                errorInfo.append(invalidField.getName()).append(": ").append(invalidField.getMessage()).append("\n");
                            }
                            Toast.makeText(getApplicationContext(),
                                    "Error: " + errorInfo, Toast.LENGTH_LONG).show();
                        }
                    }
                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(),
                            "Error: " + error.getMessage(), Toast.LENGTH_LONG)
                            .show();
                }
                safeClose(mProgressDialog);
            }
        });
    }

    /**
     * Looks up the shown name in statesISO ignoring case and returns that entry's subdivisionCode,
     * e.g. "ontario" matching a state named "Ontario". When nothing matches or the list is empty,
     * the typed text itself is returned, which is how free-text states get sent.
     */
    private String getStateCodeByName(String stateName) {
        if (statesISO != null && !statesISO.isEmpty()) {
            for (StateISO state : statesISO) {
                if (state.subdivisionName.equalsIgnoreCase(stateName)) {
                    stateName = state.subdivisionCode;
                    break;
                }
            }
        }
        return stateName;
    }

    /**
     * Stores the agreement content in the endUserAgreement field for the tap handler; on error the
     * field keeps its previous value.
     */
    private void getEndUserAgreement(String countryCode) {
        DataManager.getInstance().getEndUserAgreement(countryCode,
                        new DataManager.DataListener<BaseResponse<Terms>>() {
                            @Override
                            public void onDataLoaded(BaseResponse<Terms> response) {
                                if (response != null && response.getResponse() != null) {
                                    endUserAgreement = response.getResponse().getTerms();
                                }
                            }

                            @Override
                            public void onError(Throwable error) {
                                Logger.error(CreateProfileActivity.class, "Error: " + error.getMessage());
                                error.printStackTrace();
                            }
                        })
                .subscribe();
    }

    /**
     * Replaces termsUrl with the server's URL for the country; on error the terms link keeps using
     * the earlier URL.
     */
    private void getTermsAndConditions(String countryCode) {
        DataManager.getInstance()
                .getTermsAndConditions(countryCode,
                        new DataManager.DataListener<BaseResponse<Terms>>() {
                            @Override
                            public void onDataLoaded(BaseResponse<Terms> response) {
                                if (response != null && response.getResponse() != null) {
                                    termsUrl = response.getResponse().getUrl();
                                }
                            }

                            @Override
                            public void onError(Throwable error) {
                                Logger.error(CreateProfileActivity.class, "Error: " + error.getMessage());
                                error.printStackTrace();
                            }
                        })
                .subscribe();
    }
}
