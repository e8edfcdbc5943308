/*
 * Lets the signed-in user edit a mailing address and send it to the server. onCreate builds the
 * form, prefills it from the inherited user object and starts the country request. Picking a
 * country stores its ISO code in countryCode, switches the zip label and state picker, and fetches
 * that country's states, terms and end-user agreement. The save button runs isInfoValid, then
 * createMailing, which turns the chosen state name back into a code, posts the address and
 * finishes the screen on success. The inherited countriesISO and statesISO lists are refilled by
 * each response, and the dropdowns read them by position.
 */
package com.calnolin.sandals.ui.activities.profile;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;
import com.calnolin.sandals.data.remote.APIClient;
import com.calnolin.sandals.data.remote.model.Terms;
import com.calnolin.sandals.data.remote.model.abs.BaseResponse;
import com.calnolin.sandals.data.remote.model.countries.CountriesISOResponse;
import com.calnolin.sandals.data.remote.model.countries.CountryISO;
import com.calnolin.sandals.data.remote.model.countries.StatesResponseCreateProfile;
import com.calnolin.sandals.data.remote.model.error.ErrorResponse;
import com.calnolin.sandals.data.remote.model.error.InvalidField;
import com.calnolin.sandals.databinding.ActivityMailingAddressProfileBinding;
import com.calnolin.sandals.helpers.CreditCardHelper;
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.main.SandalsApplication;
import com.calnolin.sandals.managers.DataManager;
import com.calnolin.sandals.models.MailingContactGuest;
import com.calnolin.sandals.models.StateISO;
import com.calnolin.sandals.models.StateISONew;
import com.calnolin.sandals.utilities.StringHelper;

import java.util.ArrayList;
import java.util.List;

public class MailingProfileActivity extends BaseActivity {

    private ActivityMailingAddressProfileBinding binding;
    /**
     * Filled by getTermsAndConditions and getEndUserAgreement each time a country is picked from
     * the dropdown.
     */
    private String termsUrl;
    private String endUserAgreement;
    /**
     * One adapter is reused for every country. It is cleared when a country is picked and refilled
     * by getStatesForCountry, so a count of zero means the current country has no loaded states.
     */
    private ArrayAdapter<String> stateAdapter;
    /**
     * ISO code of the chosen country, set from the profile match in getCountries or from a
     * dropdown pick. createMailing sends it, and getStatesForCountry compares against it to drop
     * late replies.
     */
    private String countryCode;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityMailingAddressProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setButtons();

        // The state adapter starts empty and is attached before any country is known, so later
        // state lists refill this adapter rather than replacing it.
        stateAdapter = new ArrayAdapter<>(this,
                R.layout.custom_spinner_item, new ArrayList<String>());
        stateAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item);
        binding.stateEditSpinner.setAdapter(stateAdapter);

        // Shows the progress dialog and loads countries asynchronously. The prefills below run
        // before the reply arrives, so the country field is filled later, inside the reply.
        getCountries();

       // Validation runs first, so every field error is shown even when offline. Only a valid form
       // goes on to the network check and the save.
       binding.saveChangesButton.setOnClickListener(v -> {
            if (isInfoValid()) {
                if (APIClient.isNetworkAvailable()) {
                    createMailing();
                } else {
                    Toast.makeText(MailingProfileActivity.this, getString(R.string.error_no_internet), Toast.LENGTH_LONG).show();
                }
            }
        });

        // Each field is prefilled only when the profile has a value. The state text set here stays
        // until a country is picked; getStatesForCountry then clears it if states load.
        if (user.address1 != null) {
            binding.address1NameField.setText(user.address1);
        }
        if (user.address2 != null) {
            binding.address2NameField.setText(user.address2);
        }

        if (user.stateAddress != null) {
            binding.stateEditSpinner.setText(user.stateAddress);
        }

        if (user.city != null) {
            binding.cityEditText.setText(user.city);
        }

        if (user.zipcode != null) {
            binding.zipEditText.setText(user.zipcode);
        }
    }

    private boolean isInfoValid() {
        boolean goodInfo = true;

        if (TextUtils.isEmpty(binding.address1NameField.getText().toString())) {
            binding.address1FieldError.setVisibility(View.VISIBLE);
            binding.address1FieldError.setText(getString(R.string.please_enter_valid_address));
            goodInfo = false;
        } else {
            binding.address1FieldError.setVisibility(View.GONE);
            binding.address1FieldError.setText("");
        }

        String country = binding.countryEditSpinner.getText().toString();
        if (TextUtils.isEmpty(country)) {
            binding.countryFieldError.setVisibility(View.VISIBLE);
            binding.countryFieldError.setText(getString(R.string.please_enter_valid_country));
            goodInfo = false;
        } else {
            binding.countryFieldError.setVisibility(View.GONE);
            binding.countryFieldError.setText("");
            binding.countryEditSpinner.setError(null);
        }

        if (TextUtils.isEmpty(binding.stateEditSpinner.getText().toString())) {
            binding.stateFieldError.setVisibility(View.VISIBLE);
            binding.stateFieldError.setText(getString(R.string.please_enter_valid_state));
            goodInfo = false;
        } else {
            binding.stateFieldError.setVisibility(View.GONE);
            binding.stateFieldError.setText("");
            binding.stateEditSpinner.setError(null);
        }

        if (TextUtils.isEmpty(binding.cityEditText.getText().toString())) {
            binding.cityFieldError.setVisibility(View.VISIBLE);
            binding.cityFieldError.setText(getString(R.string.please_enter_valid_city));
            goodInfo = false;
        } else {
            binding.cityFieldError.setText("");
            binding.cityFieldError.setVisibility(View.GONE);
        }

        // The zip is trimmed and written back into the field, so createMailing, which reads the
        // field again, sends the trimmed value.
        String zip = binding.zipEditText.getText().toString().trim();
        binding.zipEditText.setText(zip);

        String countryTemp = country;

        // Matching is by lowercase substring of the displayed name. For example, "United States of
        // America" becomes "united states of america", contains "united states", and so needs a
        // valid zip. For any other country an empty zip passes and the error is hidden.
        if (!TextUtils.isEmpty(countryTemp)) {
            countryTemp = countryTemp.toLowerCase();
        }

        // A valid zip code is required only for these countries
        if (!TextUtils.isEmpty(countryTemp) && (countryTemp.contains("canada") ||
                countryTemp.contains("usa") || countryTemp.contains("united states") ||
                countryTemp.contains("united kingdom"))) {
            if (TextUtils.isEmpty(zip) ||
                    !CreditCardHelper.isZipCodeValid(zip)) {
                binding.zipFieldError.setVisibility(View.VISIBLE);
                binding.zipFieldError.setText(getString(R.string.please_enter_valid_zip));
                goodInfo = false;
            } else {
                binding.zipFieldError.setText("");
                binding.zipFieldError.setVisibility(View.GONE);
            }

        } else {
            binding.zipFieldError.setText("");
            binding.zipFieldError.setVisibility(View.GONE);
        }

        return goodInfo;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reports the screen to analytics under the name "Create Profile" on every resume,
        // including returns from other screens.
        SandalsApplication.trackScreen(this, "Create Profile", this.getClass().getSimpleName());
    }

    /**
     * Loads the country list and wires up the country dropdown. The progress dialog is closed on
     * success, on an empty reply and on error.
     */
    private void getCountries() {
        mProgressDialog.show();

        DataManager.getInstance().getCountriesISO(new DataManager.DataListener<BaseResponse<CountriesISOResponse>>() {
            @Override
            public void onDataLoaded(BaseResponse<CountriesISOResponse> response) {
                // On a null or empty reply the lists and dropdown stay as they were, and only the
                // dialog is closed.
                if (response != null && response.getResponse() != null) {
                    List<CountryISO> list = response.getResponse().getCountries();
                    if (list != null && !list.isEmpty()) {
                        countriesISO.clear();
                        countriesISO.addAll(list);
                        // Drops the "AX" entry after the loop, so every other country is still matched
                        CountryISO excluded = null;
                        for (CountryISO c : countriesISO) {
                            if (c.getCountryCode().equalsIgnoreCase("AX")) {
                                // Removed only after the loop, because removing while iterating
                                // would make the iterator throw ConcurrentModificationException.
                                excluded = c;
                                continue;
                            }
                            // The saved profile country is compared as a code, ignoring case. A
                            // match fills the country field with its name and sets countryCode, so
                            // a save without a new pick still sends the right code.
                            if (user.country != null) {
                                if (c.getCountryCode().equalsIgnoreCase(user.country)) {
                                    binding.countryEditSpinner.setText(c.getCountryName());
                                    countryCode = c.getCountryCode();
                                }
                            }
                        }
                        // With no "AX" entry, excluded stays null, and remove then looks for a
                        // null element instead.
                        countriesISO.remove(excluded);
                        // Names are built in the same order as countriesISO after the removal, so
                        // dropdown position i is also that country's index in countriesISO.
                        // Changing one list without the other would send the wrong code.
                        List<String> stringList = new ArrayList<>();
                        for (int i = 0 ; i < countriesISO.size() ; i++) {
                            stringList.add(StringHelper.formatName(countriesISO.get(i).getCountryName()));
                        }
                        ArrayAdapter<String> adapter = new ArrayAdapter<>(MailingProfileActivity.this,
                                R.layout.custom_spinner_item, stringList);
                        adapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item);
                        binding.countryEditSpinner.setAdapter(adapter);
                        // Not editable, so the country can only come from the list, and every pick
                        // maps to an entry with a code.
                        binding.countryEditSpinner.setEditable(false);
                        binding.countryEditSpinner.setOnItemClickListener((adapterView, view, i, l) -> {
                            // Old states are dropped at once, so a stale list is never shown while
                            // the new request runs.
                            stateAdapter.clear();

                            countryCode = countriesISO.get(i).getCountryCode();


                            String temp = countriesISO.get(i).getCountryName().toLowerCase();
                            // Same lowercase substring test as in isInfoValid. These countries get
                            // the asterisked zip label and a picker icon sized by dimen_24 on the
                            // state field; all others lose the icon and show the plain label.
                            if (temp.contains("canada") || temp.contains("usa") ||
                                    temp.contains("united states") || temp.contains("united kingdom")) {
                                binding.zipFieldLabel.setText(getString(R.string.zip_postal_code_asterix));
                                binding.stateEditSpinner.setDropDownDrawable(ContextCompat.getDrawable(context, R.drawable.picker));

                                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.picker);
                                int width = MailingProfileActivity.this.getResources().getDimensionPixelOffset(R.dimen.dimen_24);
                                int height = MailingProfileActivity.this.getResources().getDimensionPixelOffset(R.dimen.dimen_24);
                                binding.stateEditSpinner.setDropDownDrawable(drawable, width, height);
                            } else {
                                binding.stateEditSpinner.setDropDownDrawable(null);
                                binding.zipFieldLabel.setText(getString(R.string.zip_postal_code));
                            }

                            // The three requests run independently and may return in any order.
                            // Only getStatesForCountry checks that its reply still matches the
                            // current country.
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
                String message = error.getMessage();

                Logger.error(MailingProfileActivity.class, "Error: " + message);
                error.printStackTrace();
                safeClose(mProgressDialog);
            }
        }).subscribe();
    }

    /**
     * Copies each new-format state into the older StateISO shape, field by field, keeping the
     * order. A null list makes the for-each throw NullPointerException; an empty one gives an
     * empty list.
     */
    public static ArrayList<StateISO> convertStateISONewList(ArrayList<StateISONew> stateISOList) {
        ArrayList<StateISO> newList = new ArrayList<>();

        for (StateISONew state : stateISOList) {
            StateISO oldState = new StateISO();
            oldState.subId = state.stateId;
            oldState.subdivisionCode = state.stateCode;
            oldState.subdivisionName = state.state;
            oldState.subdivisionType = state.stateType;
            oldState.countryCode = state.countryCode;
            newList.add(oldState);
        }


        return newList;
    }

    private void getStatesForCountry(String countryCode) {
        DataManager.getInstance().getNewStatesForCountryISO(countryCode, new DataManager.DataListener<BaseResponse<StatesResponseCreateProfile>>() {
            @Override
            public void onDataLoaded(BaseResponse<StatesResponseCreateProfile> response) {
                // Drops a reply for a country that is no longer chosen. Example: the user picks
                // Canada, then the United States before Canada's states arrive. countryCode now
                // holds the US code, so the Canada reply returns here and cannot overwrite the US
                // states.
                if (!countryCode.equals(MailingProfileActivity.this.countryCode)) {
                    return;
                }
                if (response != null && response.getResponse() != null) {
                    if (response.getResponse().getStates() != null) {
                        // statesISO is replaced even when the new list is empty, so
                        // getStateCodeByName never matches states of an earlier country.
                        statesISO.clear();
                        statesISO.addAll(convertStateISONewList(response.getResponse().getStates()));
                        if (!statesISO.isEmpty()) {

                            List<String> stringList = new ArrayList<>();
                            for (int i = 0; i < statesISO.size(); i++) {
                                stringList.add(StringHelper.formatName(statesISO.get(i).subdivisionName));
                            }

                            stateAdapter.clear();
                            stateAdapter.addAll(stringList);

                            // The typed or prefilled state is cleared because it may not belong to
                            // the new list, and the field becomes pick-only.
                            binding.stateEditSpinner.getText().clear();
                            binding.stateEditSpinner.setAdapter(stateAdapter);
                            binding.stateEditSpinner.setEditable(false);
                        }
                    }
                }

                // With no states loaded for this country, the field is cleared and made free text
                // so the user can type a region. createMailing then sends that text as the state.
                if (stateAdapter.getCount() == 0) {
                    binding.stateEditSpinner.getText().clear();
                    binding.stateEditSpinner.setEditable(true);
                }
            }

            @Override
            public void onError(Throwable error) {
                String message = error.getMessage();

                Logger.error(MailingProfileActivity.class, "Error: " + message);
                error.printStackTrace();

                // A failed request leaves the field typeable in the same way, unless the adapter
                // already holds states.
                if (stateAdapter.getCount() == 0) {
                    binding.stateEditSpinner.getText().clear();
                    binding.stateEditSpinner.setEditable(true);
                }
            }
        });
    }

    /**
     * Builds the request from the current field texts, so it relies on isInfoValid having trimmed
     * the zip. The progress dialog stays up until the reply.
     */
    private void createMailing() {
        mProgressDialog.show();

        MailingContactGuest guest = new MailingContactGuest();

        guest.setCity(binding.cityEditText.getText().toString());
        guest.setAddressLine1(binding.address1NameField.getText().toString());
        guest.setAddressLine2(binding.address2NameField.getText().toString());
        guest.setZipCode(binding.zipEditText.getText().toString());
        // When no country was matched or picked, for example because the country list failed to
        // load, the profile's stored country is sent as is.
        if (countryCode == null && user.country != null) {
            countryCode = user.country;
        }
        guest.setCountry(countryCode);
        // The state is sent as a code when the text matches a loaded state name, and otherwise as
        // the typed text.
        guest.setState(getStateCodeByName(binding.stateEditSpinner.getText().toString()));

        DataManager.getInstance().updateMailingAddress(guest, new DataManager.DataListener<BaseResponse<Void>>() {
            @Override
            public void onDataLoaded(BaseResponse<Void> response) {
                // A null reply keeps the screen open and only closes the dialog. A non-null one
                // stores the shown country and state names, not codes, on the user and finishes.
                if (response != null) {
                    user.countryMailing = binding.countryEditSpinner.getText().toString();
                    user.countryStateMailing = binding.stateEditSpinner.getText().toString();
                    Toast.makeText(MailingProfileActivity.this, getString(R.string.changes_were_saved), Toast.LENGTH_SHORT).show();

                    finish();
                }

                safeClose(mProgressDialog);
            }

            @Override
            public void onError(Throwable error) {
                String message = error.getMessage();

                Logger.error(MailingProfileActivity.class, "Error: " + message);
                error.printStackTrace();

                // Only an HttpException with a body gets parsed. Any other error makes the cast
                // throw; that, and any parse failure, falls to the catch, which shows the raw
                // error message.
                try {
                    String httpError = ((HttpException) error).response().errorBody().string();
                    Gson gson = new Gson();
                    ErrorResponse errorResponse;

                    errorResponse = gson.fromJson(httpError, ErrorResponse.class);
                    if (errorResponse != null) {
                        // A top-level message wins. Otherwise each invalid field becomes a "name:
                        // message" line, for example "zipCode: required\n". An error body with
                        // neither shows no toast.
                        if (!TextUtils.isEmpty(errorResponse.getMessage())) {
                            Toast.makeText(getApplicationContext(), "Error: " + errorResponse.getMessage() , Toast.LENGTH_LONG).show();
                        } else if (errorResponse.getErrorData() != null && errorResponse.getErrorData().getInvalidFields() != null) {
                            StringBuilder fields = new StringBuilder();
                            for (InvalidField field : errorResponse.getErrorData().getInvalidFields()) {
                                fields.append(field.getName()).append(": ").append(field.getMessage()).append("\n");
                            }

                            Toast.makeText(getApplicationContext(), "Error: " + fields, Toast.LENGTH_LONG).show();
                        }
                    }

                }catch (Exception e){
                    Toast.makeText(getApplicationContext(), "Error: " + error.getMessage(), Toast.LENGTH_LONG).show();

                }

                safeClose(mProgressDialog);
            }
        });
    }

    /**
     * Maps a shown state name back to its code by a case-insensitive match on subdivisionName,
     * stopping at the first hit. Example: with a state named "Ontario" coded "ON", the text
     * "ontario" returns "ON". Text with no match, or any text when statesISO is empty, is returned
     * unchanged. The dropdown shows names passed through StringHelper.formatName, while this match
     * uses the raw name.
     */
    private String getStateCodeByName(String stateName) {
        String stateCode = stateName;

        if (statesISO != null && !statesISO.isEmpty()) {
            for (StateISO state : statesISO) {
                if (state.subdivisionName.equalsIgnoreCase(stateName)) {
                    stateCode = state.subdivisionCode;
                    break;
                }
            }
        }

        return stateCode;
    }


    /**
     * Stores the agreement text for the given country code in endUserAgreement. A null reply
     * leaves the old value, and errors are only logged.
     */
    private void getEndUserAgreement(String countryCode) {
        DataManager.getInstance().getEndUserAgreement(countryCode, new DataManager.DataListener<BaseResponse<Terms>>() {

            @Override
            public void onDataLoaded(BaseResponse<Terms> response) {
                if (response != null) {
                    Terms terms = response.getResponse();
                    endUserAgreement = terms.getTerms();
                }
            }

            @Override
            public void onError(Throwable error) {
                String message = error.getMessage();

                Logger.error(MailingProfileActivity.class, "Error: " + message);
                error.printStackTrace();
            }
        }).subscribe();
    }

    /**
     * Stores the terms link for the given country code in termsUrl. As with the agreement, a null
     * reply keeps the old value and errors are only logged.
     */
    private void getTermsAndConditions(String countryCode) {
        DataManager.getInstance().getTermsAndConditions(countryCode, new DataManager.DataListener<BaseResponse<Terms>>() {
            @Override
            public void onDataLoaded(BaseResponse<Terms> response) {
                if (response != null) {
                    Terms terms = response.getResponse();
                    termsUrl = terms.getUrl();
                }
            }

            @Override
            public void onError(Throwable error) {
                String message = error.getMessage();

                Logger.error(MailingProfileActivity.class, "Error: " + message);
                error.printStackTrace();
            }
        }).subscribe();
    }
}
