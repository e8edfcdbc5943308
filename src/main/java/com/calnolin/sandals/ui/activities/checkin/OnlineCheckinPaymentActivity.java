/*
 * Collects a payment card, a billing address and a drawn signature as the fourth check-in step,
 * then hands the updated check-in data to the submit screen. The continue button chooses one of
 * three paths. It can skip the card entirely, move on with a card already on file, or validate the
 * form locally, check the card with the server, and then save the signature PNG and billing data
 * into checkInDetails before moving on. The country spinner drives an asynchronous states request
 * that refills currentStatesList and stateAdapter, and those feed the state field and the
 * name/code lookups. Text watchers on every required field keep recomputing whether the signature
 * pad may be used. A 100 ms timer and the static backToMainClose flag let another screen make this
 * one finish.
 */
package com.calnolin.sandals.ui.activities.checkin;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;
import com.calnolin.sandals.data.remote.model.abs.BaseResponse;
import com.calnolin.sandals.data.remote.model.checkin.BillingAddress;
import com.calnolin.sandals.data.remote.model.checkin.CreditCardDetails;
import com.calnolin.sandals.data.remote.model.checkin.details.CheckInAddress;
import com.calnolin.sandals.data.remote.model.checkin.details.CheckInDetails;
import com.calnolin.sandals.data.remote.model.checkin.details.FlightInfo;
import com.calnolin.sandals.data.remote.model.countries.CountryISO;
import com.calnolin.sandals.data.remote.model.countries.StatesResponse;
import com.calnolin.sandals.databinding.ActivityOnlineCheckinPaymentBinding;
import com.calnolin.sandals.helpers.CreditCardHelper;
import com.calnolin.sandals.helpers.DateHelper;
import com.calnolin.sandals.helpers.DeviceHelper;
import com.calnolin.sandals.helpers.DialogHelper;
import com.calnolin.sandals.helpers.ErrorParser;
import com.calnolin.sandals.helpers.IntentHelper;
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.helpers.PrefHelper;
import com.calnolin.sandals.helpers.ResortHelper;
import com.calnolin.sandals.main.SandalsApplication;
import com.calnolin.sandals.managers.DataManager;
import com.calnolin.sandals.managers.ui.BottomToolbarMenuManager;
import com.calnolin.sandals.models.StateISO;
import com.calnolin.sandals.models.abs.BottomToolbarMenuElement;
import com.calnolin.sandals.models.abs.CardType;
import com.calnolin.sandals.ui.activities.booking.UpcomingTripActivity;
import com.calnolin.sandals.ui.activities.resorts.OnResortMainMenuActivity;
import com.calnolin.sandals.utilities.AppTextWatcher;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class OnlineCheckinPaymentActivity extends BaseActivity {

    /**
     * Static so another screen can set it without holding this instance. onResume finishes the
     * screen when it reads 1, and both onCreate and onResume set it back to 0.
     */
    public static int backToMainClose = 0;
    /**
     * Read from the intent. It supplies the card's last four digits and the home address, receives
     * the card and billing address in saveCreditCardDetails, and is passed on to the submit
     * screen.
     */
    private CheckInDetails checkInDetails;
    private ActivityOnlineCheckinPaymentBinding binding;
    /**
     * Set only by tapping the change-card note. It sends the continue button into the
     * entry-and-validate branch even though cardEnding is not empty.
     */
    private boolean changeCreditCard;
    /**
     * Last four digits of the card on file. While it is non-empty, the card form is hidden and the
     * underlined change-card note is shown instead.
     */
    private String cardEnding;
    private BottomToolbarMenuElement menuElement;
    /**
     * Subdivisions of the most recently fetched country, used by both state lookup methods. It
     * stays empty until the first states response arrives, so those lookups then return their
     * input unchanged.
     */
    private List<StateISO> currentStatesList;
    /**
     * The one state adapter. It is detached with setAdapter(null) while the address is prefilled
     * and locked, and attached again when the fields become editable or new states arrive.
     */
    private ArrayAdapter<String> stateAdapter;
    /**
     * Country names in the same order as countriesISO, so a spinner position indexes both lists.
     */
    private List<String> countriesList;
    /**
     * Filled by setCreditCardInfo; the same instance is sent for the server check and later stored
     * on checkInDetails.
     */
    private CreditCardDetails creditCardDetails;
    private FlightInfo flightInfo;
    /**
     * Runs the close-flag poll created in onCreate; cancelled in onDestroy.
     */
    private Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityOnlineCheckinPaymentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setButtons2();

        menuElement = BottomToolbarMenuElement.HOME;
        BottomToolbarMenuManager.highlightMenuItem(binding.rootView, menuElement);

        // Either extra may be absent, leaving its field null. The card-ending and
        // cardholder-mirror setup further down only runs when checkInDetails was passed.
        if (getIntent() != null) {
            checkInDetails = (CheckInDetails) getIntent().getSerializableExtra("EXTRA_CHECK_IN_INFO");
            flightInfo = (FlightInfo) getIntent().getSerializableExtra("EXTRA_FLIGHT_INFO");
        }
        setKeyboardListener(binding.rootView);

        // The first three progress steps get grey checkmarks with their labels cleared, and the
        // fourth step is marked as the current one.
        binding.completionLayout.completionImage1.setImageResource(R.drawable.complete_circle_grey_check);
        binding.completionLayout.completionText1.setText("");
        binding.completionLayout.completionImage2.setImageResource(R.drawable.complete_circle_grey_check);
        binding.completionLayout.completionText2.setText("");
        binding.completionLayout.completionImage3.setImageResource(R.drawable.complete_circle_grey_check);
        binding.completionLayout.completionText3.setText("");
        binding.completionLayout.completionImage4.setImageResource(R.drawable.complete_circle_blue);

        // Only three card logos are shown. highlightCardType still changes the alpha of this
        // hidden logo.
        binding.creditCardLayout.creditCards.discoverCard.setVisibility(View.GONE);
        creditCardDetails = new CreditCardDetails();
        currentStatesList = new ArrayList<>();

        binding.creditCardLayout.expirationDate.useDialogForExpirationDateEntry(this, true);

        // Checking the box copies the home address in and locks the fields. Unchecking unlocks
        // them before clearing, so the state field has its adapter back. The clear also resets the
        // country spinner, which reloads the states list.
        binding.creditCardLayout.useSameAddressCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                setAddressInfo();
                enableAddressInfoLayout(false);
            } else {
                binding.creditCardLayout.addressLayout.requestFocus();
                enableAddressInfoLayout(true);
                clearAddressInfo();
            }
        });

        // getCountriesList also fills countriesList, which setCountrySpinnerDefaultSelection
        // iterates next, so this must come first.
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, getCountriesList());
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.creditCardLayout.countrySpinner.setAdapter(spinnerAdapter);

        // The default selection is made before the selection listener is attached below.
        setCountrySpinnerDefaultSelection();

        // Starts empty; getStates fills it once a country is selected.
        stateAdapter = new ArrayAdapter<>(
                this,
                R.layout.custom_spinner_item,
                new ArrayList<>()
        );
        stateAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item);
        binding.creditCardLayout.stateEditSpinner.setAdapter(stateAdapter);

        binding.creditCardLayout.countrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes countriesISO directly, which relies on the spinner list
                // having been built from countriesISO in the same order.
                String countryCodeISO = countriesISO.get(position).getCountryCode();
                String countryName = countriesISO.get(position).getCountryName().toLowerCase();

                // A country name containing any of these four words, compared in lower case, makes
                // the postal code required and shows the asterisked label. For example, "United
                // States of America" matches. The same four-word test appears in setAddressInfo,
                // validateAddressInfo and checkIfRequiredFieldsNotEmpty, so all four must be
                // changed together.
                if (countryName.contains("canada") || countryName.contains("usa")
                        || countryName.contains("united states")
                        || countryName.contains("united kingdom")) {
                    binding.creditCardLayout.zipLabelTextView.setText(getString(R.string.zip_postal_code_asterix));
                } else {
                    binding.creditCardLayout.zipLabelTextView.setText(getString(R.string.zip_postal_code));
                }

                // Every selection starts a new states request, and its response replaces the state
                // list and clears the typed state.
                getStates(countryCodeISO);

                // A change of country can change whether a postal code is required, so the pad's
                // enabled state is recomputed.
                enableSignaturePad();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // The date text is fixed when the screen is created and stays hidden until the signature
        // is agreed.
        binding.creditCardLayout.signedOn.setVisibility(View.GONE);
        binding.creditCardLayout.signedOn.setText(String.format("%s %s",
                getString(R.string.signed_on), DateHelper.getCurrentDate()));
        String resort = PrefHelper.getResortBrand(getApplicationContext());
        // The stored brand value "b", compared ignoring case, picks one brand name for the
        // authorization text; any other value picks the other.
        binding.creditCardLayout.signatureDescriptionTextView.setText(getString(R.string.signature_confirms_your_authorization,
               resort.equalsIgnoreCase("b") ? getString(R.string.beaches) : getString(R.string.sandals)));

        if (checkInDetails != null) {
            cardEnding = checkInDetails.getCreditCardLastFourDigits();

            // Mirrors the cardholder name under the signature pad. This watcher is only added when
            // checkInDetails exists; a second watcher further down on the same field updates the
            // pad.
            binding.creditCardLayout.cardholderName.addTextChangedListener(new AppTextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (s.length() != 0) {
                        binding.creditCardLayout.signatureName.setText(s.toString());
                    } else {
                        binding.creditCardLayout.signatureName.setText("");
                    }
                }
            });
        }
        // Clearing undoes an agreed signature: it hides the check and the date and restores the
        // button background. The pad is re-enabled only if every required field is still filled.
        binding.creditCardLayout.signatureClearButton.setOnClickListener(v -> {
            binding.creditCardLayout.signaturePad.clear();
            binding.creditCardLayout.signatureCheck.setVisibility(View.GONE);
            binding.creditCardLayout.signatureAgreeButton.setBackgroundResource(R.drawable.blue_rounded_bg2);
            binding.creditCardLayout.signaturePad.setEnabled(checkIfRequiredFieldsNotEmpty());
            binding.creditCardLayout.signedOn.setVisibility(View.GONE);

        });
        // Has no effect on an empty pad. Once agreed, the pad is locked and the check is shown,
        // and validateCardInfo requires that check to be visible.
        binding.creditCardLayout.signatureAgreeButton.setOnClickListener(v -> {
            if (!binding.creditCardLayout.signaturePad.isEmpty()) {
                binding.creditCardLayout.signatureCheck.setVisibility(View.VISIBLE);
                binding.creditCardLayout.signatureAgreeButton.setBackgroundResource(R.drawable.donate_button_grey);
                binding.creditCardLayout.signaturePad.setEnabled(false);
                binding.creditCardLayout.signedOn.setVisibility(View.VISIBLE);
            }
        });

        binding.paymentStatusTextView.setVisibility(View.VISIBLE);
        // The label and the first branch of the continue handler both ask CreditCardHelper whether
        // payment is required for this booking.
        binding.paymentStatusTextView.setText(CreditCardHelper.isPaymentRequiredForComplimentaryBooking(checkInDetails)
                ? getString(R.string.payment_required) : getString(R.string.payment_optional));

        // There are three paths. When payment is optional and nothing has been entered, the guest
        // goes straight to submit with no card. When a new card is being entered (after tapping
        // change, or with no card on file), an untouched form shows the card-required dialog, a
        // failed check shows a toast, and a passing form is sent for a server check. Otherwise the
        // card on file is used: with ending "1234", not changed and payment required, the last
        // branch opens submit directly.
        binding.continueButton.setOnClickListener(v -> {
            if (!CreditCardHelper.isPaymentRequiredForComplimentaryBooking(checkInDetails) && skipStep()) {
                IntentHelper.startOnlineCheckinPaymentSubmitActivity(this, checkInDetails, menuElement, flightInfo);
            } else if (changeCreditCard || TextUtils.isEmpty(cardEnding)) {
                if (skipStep()) {
                    showCreditCardRequiredDialog();
                } else if (validateInputFieldsFailed()) {
                    Toast.makeText(getApplicationContext(), getString(R.string.please_review_fields), Toast.LENGTH_SHORT).show();
                } else {
                    setCreditCardInfo();
                    validateCreditCardInfo(creditCardDetails);
                }
            } else if (!TextUtils.isEmpty(cardEnding)) {
                IntentHelper.startOnlineCheckinPaymentSubmitActivity(this, checkInDetails, menuElement, flightInfo);
            }
        });

        binding.creditCardLayout.cvvHelpLayout.setOnClickListener(v -> showCvvDialog());

        // onTextChanged refreshes the pad state on every keystroke; afterTextChanged highlights
        // the brand logo for the full text.
        binding.creditCardLayout.cardNumber.addTextChangedListener(new AppTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                enableSignaturePad();
            }

            @Override
            public void afterTextChanged(Editable s) {
                highlightCardType(s.toString());
            }
        });
        // Both flags are reset first, so a value left from an earlier visit cannot close this
        // screen as soon as polling starts.
        UpcomingTripActivity.backToMainClose = 0;
        backToMainClose = 0;
        final Handler handler = new Handler();
        // Runs off the main thread every 100 ms. When the upcoming-trip screen's flag reads 1, it
        // resets that flag, stops this task and finishes the activity.
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                if (UpcomingTripActivity.backToMainClose == 1) {
                    UpcomingTripActivity.backToMainClose = 0;
                    cancel();
                    finish();
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
        };
        String disclaimer = ResortHelper.getResortDisclaimers(this, checkInDetails);
        // The disclaimer view is hidden when the resort returns no disclaimer text.
        binding.creditCardLayout.labelDisclaimer.setVisibility(TextUtils.isEmpty(disclaimer) ? View.GONE : View.VISIBLE);
        binding.creditCardLayout.labelDisclaimer.setText(disclaimer);
        binding.cashNoteTextView.setText(ResortHelper.getCashNoteDisclaimers(this, checkInDetails));
        // A card is already on file: the form is replaced by the note, with the last four digits
        // underlined through an HTML u tag, and the cash note is shown. onResume repeats the same
        // steps.
        if (!TextUtils.isEmpty(cardEnding)) {
            final String underlineCardNumberNote = "<u>" + getString(R.string.change_credit_card_note, String.valueOf(cardEnding)) + "</u>";
            binding.changeCreditCardTextView.setText(Html.fromHtml(underlineCardNumberNote));
            binding.changeCreditCardTextView.setVisibility(View.VISIBLE);
            setCreditCardView(false);
            binding.cashNoteTextView.setVisibility(View.VISIBLE);
        }
        // Tapping the note switches to entering a new card. changeCreditCard makes the continue
        // button validate the form instead of reusing the card on file.
        binding.changeCreditCardTextView.setOnClickListener(v -> {
            binding.changeCreditCardTextView.setVisibility(View.GONE);
            changeCreditCard = true;
            setCreditCardView(true);
            binding.cashNoteTextView.setVisibility(View.GONE);

        });
        // The first run comes 100 ms after scheduling and then every 100 ms until the task cancels
        // itself or onDestroy cancels the timer.
        timer = new Timer();
        timer.schedule(timerTask, 100, 100);

        // Initial evaluation; on an empty form the pad starts disabled and grey.
        enableSignaturePad();

        // While the signature is not yet agreed, reaching the top or bottom edge of the scroll
        // view recomputes the pad state. The cast selects View's scroll-change listener type for
        // the lambda.
        binding.nestedScrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (binding.creditCardLayout.signatureCheck.getVisibility() == View.GONE
                    && (!binding.nestedScrollView.canScrollVertically(1)
                    || !binding.nestedScrollView.canScrollVertically(-1))) {
                enableSignaturePad();
            }
        });

        binding.viewDetails.setOnClickListener(v -> DialogHelper.showSingleButtonDialog(this,
                getString(R.string.an_authorization_is_required)));

        // This and the following watchers on every required field recompute the pad state. The pad
        // turns white and usable only on the keystroke that fills the last required field.
        binding.creditCardLayout.expirationDate.addTextChangedListener(new AppTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                enableSignaturePad();
            }
        });

        binding.creditCardLayout.cvvNumber.addTextChangedListener(new AppTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                enableSignaturePad();
            }
        });

        binding.creditCardLayout.cardholderName.addTextChangedListener(new AppTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                enableSignaturePad();
            }
        });

        binding.creditCardLayout.addressEditText.addTextChangedListener(new AppTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                enableSignaturePad();
            }
        });

        binding.creditCardLayout.addressAdditionalEditText.addTextChangedListener(new AppTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                enableSignaturePad();
            }
        });

        // This text only changes through setAddressInfo and clearAddressInfo, since the field
        // shows the country only while the address is locked.
        binding.creditCardLayout.countryEditText.addTextChangedListener(new AppTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                enableSignaturePad();
            }
        });

        // The state field's text also changes when getStates clears it, so a new country disables
        // the pad until a state is chosen.
        binding.creditCardLayout.stateEditSpinner.addTextChangedListener(new AppTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                enableSignaturePad();
            }
        });

        binding.creditCardLayout.cityEditText.addTextChangedListener(new AppTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                enableSignaturePad();
            }
        });

        binding.creditCardLayout.zipEditText.addTextChangedListener(new AppTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                enableSignaturePad();
            }
        });
    }

    /**
     * Shows or hides the whole card-entry block, including the address and signature.
     */
    private void setCreditCardView(boolean visible) {
        binding.creditCardLayout.checkinCreditCardLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Loads the subdivisions for a country code. A response with a list replaces the cached states
     * and the adapter, clears any typed state, reattaches the adapter and locks the field to
     * picking. If no list arrives, the previous entries stay, and the field is unlocked for free
     * text only when the adapter is empty.
     */
    private void getStates(String countryISO) {
        DataManager.getInstance().getStatesForCountryISO(countryISO,
                new DataManager.DataListener<BaseResponse<StatesResponse>>() {

                    @Override
                    public void onDataLoaded(BaseResponse<StatesResponse> data) {
                        if(data.getResponse() != null && data.getResponse().getSubdivisions() != null) {
                            currentStatesList.clear();
                            currentStatesList.addAll(data.getResponse().getSubdivisions());

                            List<String> states = new ArrayList<>();
                            for (StateISO state : currentStatesList) {
                                states.add(state.getSubdivisionName());
                            }
                            stateAdapter.clear();
                            stateAdapter.addAll(states);
                            // The old state text is cleared so a state from the previous country
                            // cannot remain in the field.
                            binding.creditCardLayout.stateEditSpinner.getText().clear();
                            // Reattached because setAddressInfo and enableAddressInfoLayout may
                            // have detached it.
                            binding.creditCardLayout.stateEditSpinner.setAdapter(stateAdapter);
                            binding.creditCardLayout.stateEditSpinner.setEditable(false);
                        }

                        if (stateAdapter.getCount() == 0) {
                            binding.creditCardLayout.stateEditSpinner.getText().clear();
                            binding.creditCardLayout.stateEditSpinner.setEditable(true);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        String message = t.getMessage();
                        Logger.error(OnlineCheckinPaymentActivity.class, "States request error: " + message);

                        stateAdapter.clear();
                        binding.creditCardLayout.stateEditSpinner.getText().clear();

                        binding.creditCardLayout.stateEditSpinner.setEditable(true);
                    }
                });
    }

    /**
     * Dims all four logos to alpha 60 of 255, then shows only the detected brand at full alpha. If
     * the helper reports a Visa type, only the Visa logo is at 255. An unrecognized number, for
     * which fromString gives null, leaves all four dimmed.
     */
    private void highlightCardType(String creditCardNumber) {
        binding.creditCardLayout.creditCards.visaCard.setImageAlpha(60);
        binding.creditCardLayout.creditCards.masterCard.setImageAlpha(60);
        binding.creditCardLayout.creditCards.amexCard.setImageAlpha(60);
        binding.creditCardLayout.creditCards.discoverCard.setImageAlpha(60);
        String cardType = CreditCardHelper.getCreditCardTypeByNumber(creditCardNumber);
        CardType card = CardType.fromString(cardType);

        if (card != null) {
            switch (card) {
                case VISA:
                    binding.creditCardLayout.creditCards.visaCard.setImageAlpha(255);
                    break;
                case MASTER_CARD:
                    binding.creditCardLayout.creditCards.masterCard.setImageAlpha(255);
                    break;
                case AMERICAN_EXPRESS:
                    binding.creditCardLayout.creditCards.amexCard.setImageAlpha(255);
                    break;
                case DISCOVER:
                    binding.creditCardLayout.creditCards.discoverCard.setImageAlpha(255);
                    break;
            }
        }
    }

    private void showCvvDialog() {
        DialogHelper.showCVVDialog(this, false);
    }

    /**
     * Runs only after a successful server card check. Both callables are fromCallable without a
     * scheduler, so they run in turn on the subscribing thread. The zipper ignores both results,
     * logs the signature file size and emits "". Success closes the progress dialog and opens the
     * submit screen, passing the now-updated checkInDetails.
     */
    private void saveUserInfoAndProceed() {
        mProgressDialog.show();
        Observable.zip(saveSignatureImage(), saveCreditCardDetails(), (file, aBoolean) -> {
            File signatureFile = new File(getFilesDir(), "signature.png");
            if (signatureFile.exists()) {
                long file_size = signatureFile.length();
                Logger.debug(OnlineCheckinPaymentActivity.class, "signature png file size: " + file_size);
            }
            return "";
        }).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(String s) {
                safeClose(mProgressDialog);
                Logger.debug(OnlineCheckinPaymentActivity.class, "Credit card info & Signature saved");
                IntentHelper.startOnlineCheckinPaymentSubmitActivity(OnlineCheckinPaymentActivity.this, checkInDetails, menuElement, flightInfo);
            }

            @Override
            public void onError(Throwable t) {
                safeClose(mProgressDialog);
                Logger.error(OnlineCheckinPaymentActivity.class, "Signature png file is not saved");
                Toast.makeText(getApplicationContext(), "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                t.printStackTrace();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    private void setAddressInfo() {
        // Prefers the check-in address and falls back to the user's profile fields. Country codes
        // become names through countriesISO. State codes become names only if currentStatesList
        // holds that country's states; otherwise the raw code is shown.
        if (checkInDetails.getAddress() != null) {

            CheckInAddress checkInAddress = checkInDetails.getAddress();
            binding.creditCardLayout.addressEditText.setText(checkInAddress.getLine1());
            binding.creditCardLayout.addressAdditionalEditText.setText(checkInAddress.getLine2());
            binding.creditCardLayout.cityEditText.setText(checkInAddress.getCity());
            binding.creditCardLayout.zipEditText.setText(checkInAddress.getZipcode());
            binding.creditCardLayout.countryEditText.setText(getCountryNameByCode(checkInAddress.getCountry()));
            if (!TextUtils.isEmpty(checkInAddress.getState())) {
                binding.creditCardLayout.stateEditSpinner.setText(getStateNameByCode(checkInAddress.getState()));
                // With the adapter removed, the prefilled state offers no dropdown, and the grey
                // text marks it as locked.
                binding.creditCardLayout.stateEditSpinner.setAdapter(null);
                binding.creditCardLayout.stateEditSpinner.setTextColor(Color.LTGRAY);
            }
        } else {
            binding.creditCardLayout.addressEditText.setText(user.address1);
            binding.creditCardLayout.addressAdditionalEditText.setText(user.address2);
            binding.creditCardLayout.cityEditText.setText(user.city);
            binding.creditCardLayout.zipEditText.setText(user.zipcode);
            binding.creditCardLayout.countryEditText.setText(getCountryNameByCode(user.country));
            if (!TextUtils.isEmpty(user.state)) {
                binding.creditCardLayout.stateEditSpinner.setText(getStateNameByCode(user.state));
                binding.creditCardLayout.stateEditSpinner.setAdapter(null);
                binding.creditCardLayout.stateEditSpinner.setTextColor(Color.LTGRAY);
            }
        }
        // The postal-code label follows the country name just written, using the same four-word
        // rule as the spinner listener.
        String country = binding.creditCardLayout.countryEditText.getText().toString().toLowerCase();
        if (country.contains("canada") || country.contains("usa")
                || country.contains("united states") || country.contains("united kingdom")) {
            binding.creditCardLayout.zipLabelTextView.setText(getString(R.string.zip_postal_code_asterix));
        } else {
            binding.creditCardLayout.zipLabelTextView.setText(getString(R.string.zip_postal_code));
        }
    }

    /**
     * Empties the address fields and restores black state text. Resetting the spinner default
     * re-runs the country listener, which reloads states.
     */
    private void clearAddressInfo() {
        binding.creditCardLayout.addressEditText.setText("");
        binding.creditCardLayout.addressAdditionalEditText.setText("");
        binding.creditCardLayout.cityEditText.setText("");
        binding.creditCardLayout.zipEditText.setText("");
        binding.creditCardLayout.countryEditText.setText("");
        binding.creditCardLayout.stateEditSpinner.setText("");
        binding.creditCardLayout.stateEditSpinner.setTextColor(Color.BLACK);
        setCountrySpinnerDefaultSelection();
    }

    /**
     * Selects the first name containing "United States", or position 0 if none does. If that name
     * sits at index 230, the spinner moves to 230.
     */
    private void setCountrySpinnerDefaultSelection() {
        int selection = 0;
        for (int i = 0; i < countriesList.size(); i++) {
            String country = countriesList.get(i);
            if (country.contains("United States")) {
                selection = i;
                break;
            }
        }
        binding.creditCardLayout.countrySpinner.setSelection(selection);
    }

    /**
     * Editing mode swaps the read-only country text for the spinner and reattaches the state
     * adapter. Locked mode does the reverse, but removes the state adapter only when a state is
     * already shown, so an empty state keeps its dropdown.
     */
    private void enableAddressInfoLayout(boolean isEnabled) {
        if (isEnabled) {
            binding.creditCardLayout.addressEditText.setEnabled(true);
            binding.creditCardLayout.addressAdditionalEditText.setEnabled(true);
            binding.creditCardLayout.cityEditText.setEnabled(true);
            binding.creditCardLayout.zipEditText.setEnabled(true);
            binding.creditCardLayout.countryEditText.setVisibility(View.GONE);
            binding.creditCardLayout.countrySpinner.setVisibility(View.VISIBLE);
            binding.creditCardLayout.countryEditText.setEnabled(true);
            binding.creditCardLayout.stateEditSpinner.setEditable(true);
            binding.creditCardLayout.stateEditSpinner.clearFocus();
            binding.creditCardLayout.stateEditSpinner.setAdapter(stateAdapter);
        } else {
            binding.creditCardLayout.addressEditText.setEnabled(false);
            binding.creditCardLayout.addressAdditionalEditText.setEnabled(false);
            binding.creditCardLayout.cityEditText.setEnabled(false);
            binding.creditCardLayout.zipEditText.setEnabled(false);
            binding.creditCardLayout.countryEditText.setVisibility(View.VISIBLE);
            binding.creditCardLayout.countrySpinner.setVisibility(View.GONE);
            binding.creditCardLayout.countryEditText.setEnabled(false);
            binding.creditCardLayout.stateEditSpinner.setEditable(false);
            if (!TextUtils.isEmpty(binding.creditCardLayout.stateEditSpinner.getText())) {
                binding.creditCardLayout.stateEditSpinner.setAdapter(null);
            }
        }
    }

    /**
     * Card fields always count. With the box unchecked, address errors also fail the form. With it
     * checked, the layout is briefly unlocked so errors can be marked, then locked again.
     */
    private boolean validateInputFieldsFailed() {
        boolean validationFailed = validateCardInfo();

        if (binding.creditCardLayout.useSameAddressCheckbox.isChecked()) {
            // Address fields are only marked, the prefilled address does not fail validation
            enableAddressInfoLayout(true);
            validateAddressInfo();
            enableAddressInfoLayout(false);
        } else {
            boolean addressFailed = validateAddressInfo();
            if (addressFailed) {
                validationFailed = true;
            }
        }
        return validationFailed;
    }

    /**
     * Shows progress and sends the entered card for a server check. A non-null response stores the
     * card ending, then saves and proceeds. A null body only closes the dialog. On error,
     * ErrorParser shows the field-level problem and the guest stays on the form.
     */
    private void validateCreditCardInfo(CreditCardDetails creditCardDetails) {
        mProgressDialog.show();
        DataManager.getInstance().checkCreditCardInfo(creditCardDetails, new DataManager.DataListener<BaseResponse<Void>>() {
            @Override
            public void onDataLoaded(BaseResponse<Void> data) {
                safeClose(mProgressDialog);
                if (data != null) {
                    String status = data.getStatus();
                    Logger.debug(OnlineCheckinPaymentActivity.class, "Credit card response: " + status);
                    String cardNumber = creditCardDetails.getCardNumber();

                    // Keeps the last four characters of the checked card, so "4111111111111111" gives
                    // "1111"; a declined card leaves none on file. Updating cardEnding makes
                    // onResume collapse the form to the change-card note on return.
                    checkInDetails.setCreditCardLastFourDigits(cardNumber.substring(cardNumber.length() - 4));
                    cardEnding = checkInDetails.getCreditCardLastFourDigits();
                    saveUserInfoAndProceed();
                }
            }

            @Override
            public void onError(Throwable t) {
                safeClose(mProgressDialog);
                String message = t.getMessage();
                Logger.error(OnlineCheckinPaymentActivity.class, "Error: " + message);
                ErrorParser.parseInvalidFieldError(getApplicationContext(), t);
                t.printStackTrace();
            }
        });
    }

    /**
     * Checks every card field without stopping at the first failure, so all errors show at once.
     * Each field's error display is set or cleared, and the method returns true if any field
     * failed.
     */
    private boolean validateCardInfo() {
        boolean validationFailed = false;
        String creditCard = binding.creditCardLayout.cardNumber.getText().toString();
        // An empty number, or one whose type the helper cannot determine, gets the generic card
        // error; only a number with a known type goes on to the Luhn check.
        if (TextUtils.isEmpty(creditCard) || TextUtils.isEmpty(CreditCardHelper.getCreditCardTypeByNumber(creditCard))) {
            binding.creditCardLayout.cardNumberLayout.setErrorEnabled(true);
            binding.creditCardLayout.cardNumberLayout.setError(getString(R.string.credit_card_error));
            validationFailed = true;
        } else {
            if (!CreditCardHelper.creditCardLuhnCheck(creditCard)) {
                binding.creditCardLayout.cardNumberLayout.setErrorEnabled(true);
                binding.creditCardLayout.cardNumberLayout.setError(getString(R.string.please_enter_valid_card_number));
                validationFailed = true;
            } else {
                binding.creditCardLayout.cardNumberLayout.setErrorEnabled(false);
            }
        }

        if (binding.creditCardLayout.expirationDate.getText() != null
                && !TextUtils.isEmpty(binding.creditCardLayout.expirationDate.getText())) {
            // The picker's year Y and month M form "Y-M-01". A compareDate result of zero or more
            // against the booking's checkout counts as valid. With no booking or checkout date
            // known, the expiry always fails.
            String expDate = binding.creditCardLayout.expirationDate.getYear() + "-" + binding.creditCardLayout.expirationDate.getMonth() + "-01";

            if (OnResortMainMenuActivity.booking != null && !TextUtils.isEmpty(OnResortMainMenuActivity.booking.checkOut)) {

                if (DateHelper.compareDate(expDate, OnResortMainMenuActivity.booking.checkOut) >= 0) {
                    binding.creditCardLayout.expirationDate.setError("");
                    binding.creditCardLayout.expirationDate.setErrorEnabled(false);
                } else {
                    binding.creditCardLayout.expirationDate.setError(binding.creditCardLayout.expirationDate.getErrorMessage());
                    validationFailed = true;
                }
            } else {
                binding.creditCardLayout.expirationDate.setError(binding.creditCardLayout.expirationDate.getErrorMessage());
                validationFailed = true;
            }
        } else {
            binding.creditCardLayout.expirationDate.setError(binding.creditCardLayout.expirationDate.getErrorMessage());
            validationFailed = true;
        }
        String cvv2 = binding.creditCardLayout.cvvNumber.getText().toString();
        if (TextUtils.isEmpty(cvv2)) {
            binding.creditCardLayout.cvvLayout.setErrorEnabled(true);
            binding.creditCardLayout.cvvLayout.setError(getString(R.string.please_enter_valid_cvv));
            validationFailed = true;
        } else if (CreditCardHelper.getCreditCardTypeByNumber(creditCard).equalsIgnoreCase(CardType.AMERICAN_EXPRESS.getText())
                && cvv2.length() != 4) {
            binding.creditCardLayout.cvvLayout.setErrorEnabled(true);
            binding.creditCardLayout.cvvLayout.setError(getString(R.string.please_enter_valid_cvv));
            validationFailed = true;
        } else if (!CreditCardHelper.getCreditCardTypeByNumber(creditCard).equalsIgnoreCase(CardType.AMERICAN_EXPRESS.getText())
                && cvv2.length() != 3) {
            binding.creditCardLayout.cvvLayout.setErrorEnabled(true);
            binding.creditCardLayout.cvvLayout.setError(getString(R.string.please_enter_valid_cvv));
            validationFailed = true;
        } else {
            binding.creditCardLayout.cvvLayout.setErrorEnabled(false);
        }


        String cardholderName = binding.creditCardLayout.cardholderName.getText().toString();
        if (!isCardholderNameValid(cardholderName)) {
            binding.creditCardLayout.cardholderLayout.setErrorEnabled(true);
            binding.creditCardLayout.cardholderLayout.setError(getString(R.string.cardholder_name_error));
            validationFailed = true;
        } else {
            binding.creditCardLayout.cardholderLayout.setErrorEnabled(false);
        }
        // The signature counts only if something was drawn and then agreed, which shows the check;
        // otherwise the "sign below" label turns to the warning color.
        if (binding.creditCardLayout.signaturePad.isEmpty()
                || binding.creditCardLayout.signatureCheck.getVisibility() != View.VISIBLE) {
            binding.creditCardLayout.signBelowTextView.setTextColor(getColor(R.color.warning_color));
            validationFailed = true;
        } else {
            binding.creditCardLayout.signBelowTextView.setTextColor(Color.BLACK);
        }
        return validationFailed;
    }

    private boolean isCardholderNameValid(String cardholderName) {
        // The name rule lives in CreditCardHelper, which also receives checkInDetails.
        return CreditCardHelper.isCardholderNameValid(cardholderName, checkInDetails);
    }

    private boolean validateAddressInfo() {
        boolean validationFailed = false;
        if (TextUtils.isEmpty(binding.creditCardLayout.addressEditText.getText())) {
            binding.creditCardLayout.addressInputLayout.setErrorEnabled(true);
            binding.creditCardLayout.addressInputLayout.setError(getString(R.string.please_enter_valid_address));
            validationFailed = true;
        } else {
            binding.creditCardLayout.addressInputLayout.setErrorEnabled(false);
        }
        if (TextUtils.isEmpty(binding.creditCardLayout.cityEditText.getText())) {
            binding.creditCardLayout.cityInputLayout.setErrorEnabled(true);
            binding.creditCardLayout.cityInputLayout.setError(getString(R.string.please_enter_valid_city));
            validationFailed = true;
        } else {
            binding.creditCardLayout.cityInputLayout.setErrorEnabled(false);
        }

        String selectedCountry;
        // With the box checked the spinner is hidden, so the country comes from the read-only text
        // field.
        if (binding.creditCardLayout.useSameAddressCheckbox.isChecked()) {
            selectedCountry = binding.creditCardLayout.countryEditText.getText().toString();
        } else {
            selectedCountry = getSpinnerItem(binding.creditCardLayout.countrySpinner.getSelectedItem());
        }
        String zipText = binding.creditCardLayout.zipEditText.getText().toString();
        // Neither source yields null (getSpinnerItem turns null into ""), so the contains checks
        // below are safe on an empty string.
        if (!TextUtils.isEmpty(selectedCountry)) {
            selectedCountry = selectedCountry.toLowerCase();
        }
        if ((selectedCountry.contains("canada") || selectedCountry.contains("usa")
                || selectedCountry.contains("united states") || selectedCountry.contains("united kingdom"))
                && (TextUtils.isEmpty(zipText) || !CreditCardHelper.isZipCodeValid(zipText))) {
            binding.creditCardLayout.zipInputLayout.setErrorEnabled(true);
            binding.creditCardLayout.zipInputLayout.setError(getString(R.string.please_enter_valid_zip));
            validationFailed = true;
        } else {
            binding.creditCardLayout.zipInputLayout.setErrorEnabled(false);
        }
        if (TextUtils.isEmpty(binding.creditCardLayout.stateEditSpinner.getText())) {
            binding.creditCardLayout.stateInputLayout.setErrorEnabled(true);
            binding.creditCardLayout.stateInputLayout.setError(getString(R.string.please_enter_valid_state));
            validationFailed = true;
        } else {
            binding.creditCardLayout.stateInputLayout.setErrorEnabled(false);
            binding.creditCardLayout.stateEditSpinner.setError(null);
        }
        return validationFailed;
    }

    /**
     * Checks only that the fields are filled in, not that they are valid, and it gates the
     * signature pad. The country comes from the spinner while it is visible and from the text
     * field otherwise. Despite its name, the country flag also covers the United Kingdom. The
     * postal code is required only when that flag is set.
     */
    private boolean checkIfRequiredFieldsNotEmpty() {
        String selectedCountry = "";
        if (binding.creditCardLayout.countryEditText.getText() != null) {
            selectedCountry = binding.creditCardLayout.countryEditText.getText().toString().toLowerCase();
        }
        if (binding.creditCardLayout.countrySpinner.getSelectedItem() != null) {
            if (binding.creditCardLayout.countrySpinner.getVisibility() == View.VISIBLE) {
                selectedCountry = binding.creditCardLayout.countrySpinner.getSelectedItem().toString().toLowerCase();
            } else {
                selectedCountry = binding.creditCardLayout.countryEditText.getText().toString().toLowerCase();
            }
        }
        boolean isCountryUSAOrCanada = selectedCountry.contains("canada")
                || selectedCountry.contains("usa") || selectedCountry.contains("united states")
                || selectedCountry.contains("united kingdom");
        return !TextUtils.isEmpty(binding.creditCardLayout.cardNumber.getText())
                && !TextUtils.isEmpty(binding.creditCardLayout.expirationDate.getText())
                && !TextUtils.isEmpty(binding.creditCardLayout.cvvNumber.getText())
                && !TextUtils.isEmpty(binding.creditCardLayout.cardholderName.getText())
                && !TextUtils.isEmpty(binding.creditCardLayout.addressEditText.getText())
                && (!TextUtils.isEmpty(binding.creditCardLayout.countryEditText.getText())
                || !TextUtils.isEmpty(getSpinnerItem(binding.creditCardLayout.countrySpinner.getSelectedItem())))
                && !TextUtils.isEmpty(binding.creditCardLayout.stateEditSpinner.getText())
                && !TextUtils.isEmpty(binding.creditCardLayout.cityEditText.getText())
                && ((isCountryUSAOrCanada && !TextUtils.isEmpty(binding.creditCardLayout.zipEditText.getText()))
                || !isCountryUSAOrCanada);
    }

    /**
     * Enabled gives a white pad, disabled a light grey one. An existing drawing is not cleared.
     */
    private void enableSignaturePad() {
        boolean isEnabled = checkIfRequiredFieldsNotEmpty();
        binding.creditCardLayout.signaturePad.setEnabled(isEnabled);
        binding.creditCardLayout.signaturePad.setBackgroundColor(isEnabled ? Color.WHITE : Color.LTGRAY);
    }

    /**
     * Runs lazily on subscription. It compresses the pad bitmap to PNG, where the quality value
     * has no effect, and overwrites signature.png in the app's files directory. The finally block
     * closes the stream even if the write throws, and the exception then reaches the subscriber's
     * onError.
     */
    private Observable<File> saveSignatureImage() {
        return Observable.fromCallable(() -> {
            File signatureFile = new File(getFilesDir(), "signature.png");
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            binding.creditCardLayout.signaturePad.getSignatureBitmap().compress(Bitmap.CompressFormat.PNG, 100, baos);
            FileOutputStream fos = new FileOutputStream(signatureFile);
            try {
                fos.write(baos.toByteArray());
            } finally {
                fos.close();
            }
            if (signatureFile.exists()) {
                String fileName = signatureFile.getName();
                long file_size = signatureFile.length();
                Logger.debug(OnlineCheckinPaymentActivity.class, "signature name: " + fileName + " size: " + file_size);
            }
            return signatureFile;
        });
    }

    /**
     * Rebuilds the countriesList field as a side effect, keeping the same order as countriesISO.
     */
    private List<String> getCountriesList() {
        countriesList = new ArrayList<>();
        for (CountryISO countryISO : countriesISO) {
            countriesList.add(countryISO.getCountryName());
        }
        return countriesList;
    }

    /**
     * Case-insensitive match on the name. When there is no match the input is returned unchanged,
     * so an unknown name is sent as the country code.
     */
    private String getCountryCodeByName(String countryName) {
        for (CountryISO countryISO : countriesISO) {
            if (countryName.equalsIgnoreCase(countryISO.getCountryName())) {
                return countryISO.getCountryCode();
            }
        }
        return countryName;
    }

    /**
     * Reverse of getCountryCodeByName, with the same pass-through of an unmatched code.
     */
    private String getCountryNameByCode(String countryCode) {
        for (CountryISO countryISO : countriesISO) {
            if (countryCode.equalsIgnoreCase(countryISO.getCountryCode())) {
                return countryISO.getCountryName();
            }
        }
        return countryCode;
    }

    /**
     * Searches only the currently loaded states; with none loaded, or no match, it returns the
     * code as given.
     */
    private String getStateNameByCode(String stateCode) {
        if (currentStatesList != null && !currentStatesList.isEmpty()) {
            for (StateISO stateISO : currentStatesList) {
                if (stateCode.equalsIgnoreCase(stateISO.getSubdivisionCode())) {
                    return stateISO.getSubdivisionName();
                }
            }
        }
        return stateCode;
    }

    /**
     * Same pass-through rule as getStateNameByCode. saveCreditCardDetails uses this pass-through
     * to tell whether the lookup matched anything.
     */
    private String getStateCodeByName(String stateName) {
        if (currentStatesList != null && !currentStatesList.isEmpty()) {
            for (StateISO stateISO : currentStatesList) {
                if (stateName.equalsIgnoreCase(stateISO.getSubdivisionName())) {
                    return stateISO.getSubdivisionCode();
                }
            }
        }
        return stateName;
    }


    /**
     * The expiry is built as month, "/", year; picker values M and Y give "M/Y", the reverse order
     * of the date built in validateCardInfo.
     */
    private void setCreditCardInfo() {
        creditCardDetails.setCardNumber(binding.creditCardLayout.cardNumber.getText().toString());
        creditCardDetails.setCvv2(binding.creditCardLayout.cvvNumber.getText().toString());
        creditCardDetails.setCardType(CreditCardHelper.getCreditCardTypeByNumber(creditCardDetails.getCardNumber()));
        creditCardDetails.setExpDate(binding.creditCardLayout.expirationDate.getMonth().concat("/").concat(binding.creditCardLayout.expirationDate.getYear()));
        creditCardDetails.setCardHolderName(binding.creditCardLayout.cardholderName.getText().toString());
    }

    /**
     * Builds the billing address when subscribed. The check-in address is used when the box is
     * checked and that address exists; otherwise the form fields are used. An empty postal code is
     * sent as "NA". The card details are filled only if still empty, and both objects are then
     * attached to checkInDetails.
     */
    private Observable<Boolean> saveCreditCardDetails() {
        final BillingAddress billingAddress = new BillingAddress();

        return Observable.fromCallable(() -> {
            CheckInAddress checkInAddress = checkInDetails.getAddress();
            final String NA = "NA";

            if (binding.creditCardLayout.useSameAddressCheckbox.isChecked() && checkInAddress != null) {
                billingAddress.setAddressLine1(checkInAddress.getLine1());
                billingAddress.setAddressLine2(checkInAddress.getLine2());
                billingAddress.setCity(checkInAddress.getCity());

                if (!TextUtils.isEmpty(checkInAddress.getZipcode())) {
                    billingAddress.setPostalCode(checkInAddress.getZipcode());
                } else {
                    billingAddress.setPostalCode(NA);
                }

                // The check-in address already stores a country code, so it is copied as is. The
                // form branch below converts the spinner's name instead.
                billingAddress.setCountryCode(checkInAddress.getCountry());
                if (!TextUtils.isEmpty(checkInAddress.getState())) {
                    // The stored state is mapped to a code. A result of three characters or fewer
                    // is sent; anything longer falls back to the stored value.
                    String stateCode = getStateCodeByName(checkInAddress.getState());
                    if (stateCode.length() <= 3) {
                        billingAddress.setState(stateCode);
                    } else {
                        billingAddress.setState(checkInAddress.getState());
                    }
                }
            } else {
                billingAddress.setAddressLine1(binding.creditCardLayout.addressEditText.getText().toString());
                billingAddress.setAddressLine2(binding.creditCardLayout.addressAdditionalEditText.getText().toString());
                billingAddress.setCity(binding.creditCardLayout.cityEditText.getText().toString());
                if (!TextUtils.isEmpty(binding.creditCardLayout.zipEditText.getText())) {
                    billingAddress.setPostalCode(binding.creditCardLayout.zipEditText.getText().toString());
                } else {
                    billingAddress.setPostalCode(NA);
                }

                billingAddress.setCountryCode(getCountryCodeByName(getSpinnerItem(binding.creditCardLayout.countrySpinner.getSelectedItem())));
                if (!TextUtils.isEmpty(binding.creditCardLayout.stateEditSpinner.getText())) {
                    // The code is used only if the lookup actually matched, which changes the
                    // text, and the code has three characters or fewer. A typed state not in the
                    // list is sent as typed.
                    String stateCode = getStateCodeByName(binding.creditCardLayout.stateEditSpinner.getText().toString());
                    if (!stateCode.equalsIgnoreCase(binding.creditCardLayout.stateEditSpinner.getText().toString())
                            && stateCode.length() <= 3) {
                        billingAddress.setState(stateCode);
                    } else {
                        billingAddress.setState(binding.creditCardLayout.stateEditSpinner.getText().toString());
                    }
                }

            }
            if(TextUtils.isEmpty(creditCardDetails.getCardNumber()) ) {
                setCreditCardInfo();
            }
            checkInDetails.setCreditCard(creditCardDetails);
            checkInDetails.setBillingAddress(billingAddress);

            return true;
        });
    }

    /**
     * True only when every card and address field is empty and no signature was agreed. The
     * country is checked through its text field, because the spinner always has a selection.
     */
    private boolean skipStep() {
        return TextUtils.isEmpty(binding.creditCardLayout.cardNumber.getText())
                && binding.creditCardLayout.expirationDate.getText() != null
                && TextUtils.isEmpty(binding.creditCardLayout.expirationDate.getText())
                && TextUtils.isEmpty(binding.creditCardLayout.cvvNumber.getText())
                && TextUtils.isEmpty(binding.creditCardLayout.cardholderName.getText())
                && TextUtils.isEmpty(binding.creditCardLayout.addressAdditionalEditText.getText())
                && TextUtils.isEmpty(binding.creditCardLayout.addressEditText.getText())
                && TextUtils.isEmpty(binding.creditCardLayout.countryEditText.getText())
                && TextUtils.isEmpty(binding.creditCardLayout.stateEditSpinner.getText())
                && TextUtils.isEmpty(binding.creditCardLayout.cityEditText.getText())
                && TextUtils.isEmpty(binding.creditCardLayout.zipEditText.getText())
                && binding.creditCardLayout.signatureCheck.getVisibility() == View.GONE;
    }

    private void showCreditCardRequiredDialog() {
        DialogHelper.showSingleButtonSandalsDialog(this, getString(R.string.credit_card_required),
                getString(R.string.credit_card_required_note), getString(R.string.close),
                v -> Logger.debug(OnlineCheckinPaymentActivity.class, "Credit Card dialog close"));
    }

    private String getSpinnerItem(Object spinnerSelectedItem) {
        // Turns a missing selection into "" so callers can use string methods without a null
        // check.
        return spinnerSelectedItem != null ? spinnerSelectedItem.toString() : "";
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports this screen to the application's tracking under a fixed name and the class's
        // simple name.
        SandalsApplication.trackScreen(OnlineCheckinPaymentActivity.this, "CheckIn Payment", OnlineCheckinPaymentActivity.this.getClass().getSimpleName());

        // Closes the screen if the flag was set while it was in the background, and resets it. A
        // flag set while no card step was open is cleared in onCreate.
        if (backToMainClose == 1) {
            backToMainClose = 0;
            finish();
        }
        // After a successful check, cardEnding is set, so returning from the submit screen shows
        // the change-card note instead of the filled form.
        if (!TextUtils.isEmpty(cardEnding)) {
            final String underlineCardNumberNote = "<u>" + getString(R.string.change_credit_card_note, String.valueOf(cardEnding)) + "</u>";
            binding.changeCreditCardTextView.setText(Html.fromHtml(underlineCardNumberNote));
            binding.changeCreditCardTextView.setVisibility(View.VISIBLE);
            setCreditCardView(false);
            binding.cashNoteTextView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the 100 ms poll so it no longer runs after the activity is destroyed.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Hides the bottom navigation bar while the soft keyboard is showing and restores it when the
     * keyboard closes.
     */
    private void setKeyboardListener(View rootView) {
        DeviceHelper.setKeyboardListener(rootView, isKeyboardShowing ->
                binding.bottomNavBar.bottomNavBarLayout.setVisibility(isKeyboardShowing ? View.GONE : View.VISIBLE));
    }

}
