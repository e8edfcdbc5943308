/*
 * Runs the last payment step for the add-ons in the current trip's cart. It collects card details
 * and a billing address, checks them, and then places the order with two server calls. setUI
 * builds the form and wires its listeners, while onStart and getTotalPrice read the cart from
 * state inherited from the base activity (shoppingCarts, tripIndex, user, countriesISO,
 * statesISO). A valid press of the purchase button leads to submit, which fetches a transaction
 * token; checkout then sends the payload built by setCheckoutPayload and, on success, hands the
 * order number and email to IntentHelper.startOEEConfirmationActivity. The spinner listeners keep
 * countryCode, countryName and stateCode in step with the form, and those fields feed both
 * validation and the billing address.
 */
package com.calnolin.sandals.ui.activities.oeee;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputLayout;
import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;
import com.calnolin.sandals.data.remote.APIClient;
import com.calnolin.sandals.data.remote.model.abs.BaseResponse;
import com.calnolin.sandals.data.remote.model.addon.AddOnRate;
import com.calnolin.sandals.data.remote.model.addon.transaction.AddonCheckout;
import com.calnolin.sandals.data.remote.model.addon.transaction.AddonCheckoutResponse;
import com.calnolin.sandals.data.remote.model.addon.transaction.AddonGuest;
import com.calnolin.sandals.data.remote.model.addon.transaction.AddonShoppingCart;
import com.calnolin.sandals.data.remote.model.addon.transaction.AddonShoppingCartItem;
import com.calnolin.sandals.data.remote.model.addon.transaction.AddonTransaction;
import com.calnolin.sandals.data.remote.model.addon.transaction.AddonTransactionSummary;
import com.calnolin.sandals.data.remote.model.checkin.BillingAddress;
import com.calnolin.sandals.data.remote.model.checkin.CreditCardDetails;
import com.calnolin.sandals.data.remote.model.countries.StatesResponse;
import com.calnolin.sandals.databinding.ActivityOeecheckoutBinding;
import com.calnolin.sandals.helpers.CreditCardHelper;
import com.calnolin.sandals.helpers.DeviceHelper;
import com.calnolin.sandals.helpers.DialogHelper;
import com.calnolin.sandals.helpers.ErrorParser;
import com.calnolin.sandals.helpers.IntentHelper;
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.helpers.PrefHelper;
import com.calnolin.sandals.main.SandalsApplication;
import com.calnolin.sandals.managers.DataManager;
import com.calnolin.sandals.managers.ui.BottomToolbarMenuManager;
import com.calnolin.sandals.models.StateISO;
import com.calnolin.sandals.models.abs.BottomToolbarMenuElement;
import com.calnolin.sandals.models.abs.CardType;
import com.calnolin.sandals.models.addon.Addon;
import com.calnolin.sandals.ui.activities.resorts.OnResortMainMenuActivity;
import com.calnolin.sandals.utilities.AppTextWatcher;
import com.calnolin.sandals.utilities.StringHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The cart, trip index, user profile and the country and subdivision lists used throughout are
 * inherited, not declared here. binding exists only once setUI has run, and every other method,
 * onStart included, dereferences it without a check.
 */
public class OEECheckoutActivity extends BaseActivity {

    public static final String TRANSACTION_ORDER_NUMBER_EXTRA = "TRANSACTION_ORDER_NUMBER_EXTRA";
    public static final String TRANSACTION_EMAIL_EXTRA = "TRANSACTION_EMAIL_EXTRA";
    /**
     * Country name taken from the spinner (lower-cased there) or from the profile. checkSubmit and
     * the country listener look for "canada", "usa", "united states" or "united kingdom" in it to
     * decide whether a postal code is mandatory.
     */
    private String countryName;
    private ActivityOeecheckoutBinding binding ;
    private BottomToolbarMenuElement menuElement;
    /**
     * ISO code of the selected country, empty until one is picked. It is sent in the billing
     * address and compared with "us"/"usa" to decide whether stateCode goes along with it.
     */
    private String countryCode = "";
    /**
     * Subdivision code copied from the state spinner. It becomes the billing state code for US
     * addresses, and through getStateNameByCode the state name whenever the free-text state field
     * is hidden.
     */
    private String stateCode = "";
    /**
     * Count of add-ons in the current trip's cart, shown as the cart badge in onStart.
     */
    private int items = 0;
    /**
     * Sum of add-on prices that setCheckoutPayload recomputes and that checkout passes to
     * trackPurchase after a successful order.
     */
    private double total = 0;
    /**
     * Static flag polled by the timer task created in setUI. setUI resets it to 0, and a value of
     * 1 makes the task finish this activity.
     */
    static int backToMainClose;
    /**
     * Runs the polling task; onDestroy cancels it.
     */
    private Timer timer;
    /**
     * Card brand found by verifyCC: 0 for an unrecognised first digit, and 1 to 4, which
     * setCheckoutPayload maps to American Express, Discover, MasterCard and Visa. It is rewritten
     * only when verifyCC reaches a matching length or the unknown-prefix branch, so it is reliable
     * only after verifyCC has returned true.
     */
    static int cardType;
    /**
     * Last four characters of the card number, stored statically once the purchase button's
     * validation passes.
     */
    static String endOfCard = "";

    @Override
    public void onStart() {
        super.onStart();
        // If tripIndex lies past the end of shoppingCarts, the exception is printed and items
        // keeps its previous value, which starts at 0.
        try {
            items = shoppingCarts.get(tripIndex).addonsInCart.size();
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        // A non-empty cart shows its count with a white cart icon. An empty one hides the count
        // and greys the icon.
        if (items > 0) {
            binding.topNavBar.itemsInCart.setText(String.valueOf(items));
            binding.topNavBar.cart.setImageResource(R.drawable.cart_icon_white);
        } else {
            binding.topNavBar.itemsInCart.setVisibility(View.GONE);
            binding.topNavBar.cart.setImageResource(R.drawable.cart_icon_lightgrey);
        }
        // The in-cart button stays hidden on this screen whatever the cart holds.
        binding.topNavBar.inCartButton.setVisibility(View.GONE);
    }

    @Override
    public void setUI() {
        // Inflating the binding here is what every other method depends on. setButtons2 and
        // setButtons are inherited and run only after the content view is set.
        binding = ActivityOeecheckoutBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        setButtons2();
        setSupportActionBar(binding.toolbar);
        setButtons();
        setKeyboardListener(binding.rootView);
        // The highlighted bottom-toolbar entry comes from the EXTRA_MENU_ITEM serializable extra.
        // The same element is passed on to the confirmation screen after checkout.
        if (getIntent() != null) {
            menuElement = (BottomToolbarMenuElement) getIntent().getSerializableExtra("EXTRA_MENU_ITEM");
            BottomToolbarMenuManager.highlightMenuItem(binding.rootView, menuElement);
        } else {
            // highlight default main menu item
            BottomToolbarMenuManager.highlightMenuItem(binding.rootView, BottomToolbarMenuElement.HOME);
        }
        // Shows the first two progress steps with grey check icons and marks the third with the
        // blue circle.
        binding.oeeCheckout.completionLayout.completionImage1.setImageResource(R.drawable.complete_circle_grey_check);
        binding.oeeCheckout.completionLayout.completionText1.setText("");
        binding.oeeCheckout.completionLayout.completionImage2.setImageResource(R.drawable.complete_circle_grey_check);
        binding.oeeCheckout.completionLayout.completionText2.setText("");
        binding.oeeCheckout.completionLayout.completionImage3.setImageResource(R.drawable.complete_circle_blue);
        binding.oeeCheckout.cvvHelpButton.setOnClickListener(v -> {
            DialogHelper.showCVVDialog(OEECheckoutActivity.this, true);
        });

        // Opens the UK terms page when the stored country code is GB (any letter case), and the
        // general page otherwise.
        binding.oeeCheckout.termsAndConditions.setOnClickListener(v -> {
            if (PrefHelper.getCountryCode(getApplicationContext()).equalsIgnoreCase("GB")) {
                IntentHelper.openLink(OEECheckoutActivity.this, "https://www.sandals.co.uk/terms-conditions/");
            } else {
                IntentHelper.openLink(OEECheckoutActivity.this, "https://www.sandals.com/terms-conditions/");
            }
        });

        // Validation runs first. A passing number is therefore at least 15 characters long, and
        // cutting off its last four cannot go out of range. The terms checkbox is tested only
        // after every field passes, and without a network connection a toast appears instead of
        // calling submit.
        binding.oeeCheckout.completePurchaseButton.setOnClickListener(v -> {
            if (!checkSubmit()) {
                return;
            } else if (!binding.oeeCheckout.aggreeToTerms.isChecked()) {
                DialogHelper.showCancelableDialog(OEECheckoutActivity.this, getString(R.string.error_agree_to_terms));
            } else {
                String cardNumber = binding.oeeCheckout.enterCardNumberField.getText().toString();
                endOfCard = cardNumber.substring(cardNumber.length() - 4);
                if (APIClient.isNetworkAvailable()) {
                    submit();
                } else {
                    Toast.makeText(OEECheckoutActivity.this, getString(R.string.error_no_internet), Toast.LENGTH_LONG).show();
                }
            }
        });
        // The total is computed once, when the form is built.
        binding.oeeCheckout.totalPrice.setText(getTotalPrice());
        // One Arial typeface loaded from the app's assets is applied to the inputs, the checkboxes
        // and the state label.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Arial.ttf");
        binding.oeeCheckout.enterCardNumberField.setTypeface(typeface);
        binding.oeeCheckout.enterCvvField.setTypeface(typeface);
        binding.oeeCheckout.enterCardholderNameField.setTypeface(typeface);
        binding.oeeCheckout.address1Field.setTypeface(typeface);
        binding.oeeCheckout.address2Field.setTypeface(typeface);
        binding.oeeCheckout.stateField.setTypeface(typeface);
        binding.oeeCheckout.cityField.setTypeface(typeface);
        binding.oeeCheckout.zipCodeField.setTypeface(typeface);
        binding.oeeCheckout.editComments.setTypeface(typeface);
        // Rerunning verifyCC on every change keeps the brand logos in step with the digits as they
        // are typed.
        binding.oeeCheckout.enterCardNumberField.addTextChangedListener(new AppTextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                verifyCC();
            }
        });
        binding.oeeCheckout.useSameAddress.setTypeface(typeface);
        // Either toggle first clears the error highlights that checkSubmit may have left on the
        // address, city, country, state and postal-code rows.
        binding.oeeCheckout.useSameAddress.setOnCheckedChangeListener((buttonView, isChecked) -> {

            binding.oeeCheckout.address1FieldError.setVisibility(View.GONE);
            binding.oeeCheckout.address1.setBackgroundColor(Color.parseColor("#FFFFFF"));
            binding.oeeCheckout.cityError.setVisibility(View.GONE);
            binding.oeeCheckout.city.setBackgroundColor(Color.parseColor("#FFFFFF"));
            binding.oeeCheckout.countryLayoutError.setVisibility(View.GONE);
            binding.oeeCheckout.countryLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
            binding.oeeCheckout.stateLayoutError.setVisibility(View.GONE);
            binding.oeeCheckout.stateLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
            binding.oeeCheckout.zipCodeError.setVisibility(View.GONE);
            binding.oeeCheckout.zipCode.setBackgroundColor(Color.parseColor("#FFFFFF"));
            if (isChecked) {
                // Checked: copies the saved profile address into the form. The state text and
                // countryName are overwritten only when the profile values are non-empty.
                binding.oeeCheckout.address1Field.setText(user.address1);
                binding.oeeCheckout.address2Field.setText(user.address2);
                binding.oeeCheckout.cityField.setText(user.city);
                binding.oeeCheckout.zipCodeField.setText(user.zipcode);
                if (!TextUtils.isEmpty(user.state)) {
                    binding.oeeCheckout.stateField.setText(user.state);
                }
                if (!TextUtils.isEmpty(user.country)) {
                    countryName = user.country;
                }
                // Spinner entry i + 1 holds countriesISO item i, because entry 0 is the "Select
                // One" placeholder. A profile country can match by name or by code, and since the
                // loop does not break, the last match wins. Changing the selection fires the
                // country listener, which loads that country's subdivisions.
                for (int i = 0; i < countriesISO.size(); i++) {
                    if (countriesISO.get(i).getCountryName().equals(user.country) || countriesISO.get(i).getCountryCode().equals(user.country)) {
                        binding.oeeCheckout.countrySpinner.setSelection(i + 1);
                    }
                }
                binding.oeeCheckout.stateField.setEnabled(true);
            } else {
                // Unchecked: re-enables every address input, returns both spinners to their first
                // entry and blanks the typed fields.
                binding.oeeCheckout.address1Field.setEnabled(true);
                binding.oeeCheckout.address2Field.setEnabled(true);
                binding.oeeCheckout.cityField.setEnabled(true);
                binding.oeeCheckout.zipCodeField.setEnabled(true);
                binding.oeeCheckout.stateField.setEnabled(true);
                binding.oeeCheckout.countrySpinner.setEnabled(true);
                binding.oeeCheckout.stateSpinner.setEnabled(true);
                binding.oeeCheckout.countrySpinner.setSelection(0);
                binding.oeeCheckout.stateSpinner.setSelection(0);
                binding.oeeCheckout.address1Field.setText("");
                binding.oeeCheckout.address2Field.setText("");
                binding.oeeCheckout.cityField.setText("");
                binding.oeeCheckout.zipCodeField.setText("");
                binding.oeeCheckout.stateField.setText("");
            }
        });
        binding.oeeCheckout.aggreeToTerms.setTypeface(typeface, Typeface.BOLD);
        binding.oeeCheckout.stateFieldText.setTypeface(typeface);
        // Shows how many of 1000 characters remain; for example, 40 typed characters display "960
        // characters". The watcher only updates this label and clears the field's background.
        binding.oeeCheckout.editComments.addTextChangedListener(new AppTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.oeeCheckout.editComments.setBackgroundColor(Color.parseColor("#FFFFFF"));
                if (binding.oeeCheckout.editComments.getText().toString().isEmpty()) {
                    binding.oeeCheckout.max1000Characters.setText("Max 1000 characters");
                } else {
                    binding.oeeCheckout.max1000Characters.setText((1000 - binding.oeeCheckout.editComments.getText().toString().length()) + " " + "characters");
                }
            }
        });
        // The "Select One" placeholder at position 0 puts every spinner position one ahead of its
        // countriesISO index.
        List<String> countryNames = new ArrayList<>();
        countryNames.add("Select One");
        for (int i = 0; i < countriesISO.size(); i++) {
            countryNames.add(StringHelper.formatName(countriesISO.get(i).getCountryName()));
        }
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, countryNames);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.oeeCheckout.countrySpinner.setAdapter(dataAdapter);
        // The state list has no placeholder, so the position indexes statesISO directly. Any
        // exception, such as a position outside statesISO, is printed and stateCode keeps its
        // previous value.
        binding.oeeCheckout.stateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                try {
                    stateCode = statesISO.get(position).getSubdivisionCode();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        binding.oeeCheckout.countrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The size check makes position - 1 a valid index; position 3, for example, reads
                // countriesISO.get(2). The free-text state input is shown first and is swapped for
                // the spinner only if statesISO finds subdivisions.
                if ((position > 0) && (countriesISO != null) && (countriesISO.size() >= position)) {
                    countryCode = countriesISO.get(position - 1).getCountryCode();
                    binding.oeeCheckout.stateFieldText.setVisibility(View.GONE);
                    binding.oeeCheckout.stateSpinnerLayout.setVisibility(View.GONE);
                    binding.oeeCheckout.stateLayoutText.setVisibility(View.VISIBLE);
                    binding.oeeCheckout.stateLayout.setVisibility(View.VISIBLE);
                    countryName = countriesISO.get(position - 1).getCountryName().toLowerCase();
                    // The same four country-name substrings that make checkSubmit require a postal
                    // code switch the label to its asterisked variant.
                    if (countryName.contains("canada") || countryName.contains("usa") || countryName.contains("united states") || countryName.contains("united kingdom")) {
                        binding.oeeCheckout.zipCodeLabel.setText(R.string.zip_postal_code_asterix);
                    } else {
                        binding.oeeCheckout.zipCodeLabel.setText(R.string.zip_postal_code);
                    }
                    // Passing the spinner position lets statesISO choose between the state spinner
                    // and the free-text state input once its data arrives.
                    statesISO("" + countriesISO.get(position - 1).getCountryCode(), position);
                }
                // Choosing the placeholder brings back the free-text state input.
                if (position == 0) {
                    binding.oeeCheckout.stateFieldText.setVisibility(View.GONE);
                    binding.oeeCheckout.stateSpinnerLayout.setVisibility(View.GONE);
                    binding.oeeCheckout.stateLayoutText.setVisibility(View.VISIBLE);
                    binding.oeeCheckout.stateLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // month
        List<String> list = new ArrayList<>();
        // Position i holds month i, with "MM" as the placeholder at 0 and single digits
        // zero-padded, so position 6 reads "06".
        list.add("MM");
        for (int i = 1; i <= 12; i++) {
            list.add((i < 10) ? "0" + i : String.valueOf(i));
        }
        dataAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, list);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.oeeCheckout.monthExpireSpinner.setAdapter(dataAdapter);
        binding.oeeCheckout.monthExpireSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Picking any month or year clears the red expiry highlight set by checkSubmit.
                binding.oeeCheckout.expireDateLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // year
        List<String> expYears = new ArrayList<>();
        // Lists the current year and the 19 years after it, behind the "YYYY" placeholder.
        expYears.add("YYYY");
        Calendar mycal = Calendar.getInstance();
        int currentYear = mycal.get(Calendar.YEAR);
        for (int i = 0; i < 20; i++) {
            expYears.add((currentYear + i) + "");
        }
        ArrayAdapter<String> yearDataAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, expYears);
        yearDataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.oeeCheckout.yearExpireSpinner.setAdapter(yearDataAdapter);
        binding.oeeCheckout.yearExpireSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                binding.oeeCheckout.expireDateLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // The flag is static and shared by every instance, so it is reset before the polling
        // starts.
        backToMainClose = 0;
        Handler handler = new Handler();
        // Runs on the Timer's background thread. When the flag reads 1, the task cancels itself
        // and finishes the activity.
        TimerTask t = new TimerTask() {
            @Override
            public void run() {
                if (backToMainClose == 1) {
                    this.cancel();
                    finish();
                }
                handler.post(() -> {
                });
            }
        };
        // The first run comes 100 ms after scheduling. The task then keeps repeating until it
        // cancels itself or onDestroy cancels the timer.
        timer = new Timer();
        // At which interval (200ms here) your task should run
        timer.schedule(t, 100, 200);
    }

    /**
     * Dims all four brand logos to alpha 60 out of 255 and lights the one the first character
     * points to: 3 for American Express, 6 for Discover, 5 or 2 for MasterCard and 4 for Visa. It
     * stores cardType and returns true only at the brand's length: 15 characters for American
     * Express and 16 for the others. Any other first character, an empty field included, lights
     * all four logos and sets cardType to 0. For example, "4" followed by 15 digits gives cardType
     * 4 and true, while one digit fewer lights Visa but returns false.
     */
    private boolean verifyCC() {
        String str = binding.oeeCheckout.enterCardNumberField.getText().toString();
        binding.oeeCheckout.creditCardLayout.amexCard.setAlpha(60);
        binding.oeeCheckout.creditCardLayout.discoverCard.setAlpha(60);
        binding.oeeCheckout.creditCardLayout.masterCard.setAlpha(60);
        binding.oeeCheckout.creditCardLayout.visaCard.setAlpha(60);

        if (str.startsWith("3")) {
            binding.oeeCheckout.creditCardLayout.amexCard.setAlpha(255);
            if (str.length() == 15) {
                cardType = 1;
                return (true);
            }
        } else if (str.startsWith("6")) {
            binding.oeeCheckout.creditCardLayout.discoverCard.setAlpha(255);
            if (str.length() == 16) {
                cardType = 2;
                return (true);
            }
        } else if (str.startsWith("5") || str.startsWith("2")) {
            binding.oeeCheckout.creditCardLayout.masterCard.setAlpha(255);
            if (str.length() == 16) {
                cardType = 3;
                return (true);
            }
        } else if (str.startsWith("4")) {
            binding.oeeCheckout.creditCardLayout.visaCard.setAlpha(255);
            if (str.length() == 16) {
                cardType = 4;
                return (true);
            }
        } else {
            binding.oeeCheckout.creditCardLayout.amexCard.setAlpha(255);
            binding.oeeCheckout.creditCardLayout.discoverCard.setAlpha(255);
            binding.oeeCheckout.creditCardLayout.masterCard.setAlpha(255);
            binding.oeeCheckout.creditCardLayout.visaCard.setAlpha(255);
            cardType = 0;
        }
        return (false);
    }

    /**
     * Tests every field without stopping at the first failure, so all problems are marked
     * together, and returns true only when the error count stays 0. Failing rows turn #FFAAAA and,
     * apart from the expiry row, show an error message. Passing rows are normally reset to white.
     */
    private boolean checkSubmit() {
        int errorCount = 0;
        // Month and year share expireDateLayout, so either placeholder turns the whole expiry row
        // red. The requestChildFocus calls on a neighbouring view's parent pull the form toward
        // the failing area.
        if (binding.oeeCheckout.monthExpireSpinner.getSelectedItem().toString().equals("MM")) {
            binding.oeeCheckout.expireDateLayout.setBackgroundColor(Color.parseColor("#FFAAAA"));
            binding.oeeCheckout.enterCardNumber.getParent().requestChildFocus(binding.oeeCheckout.enterCardNumber, binding.oeeCheckout.enterCardNumber);
            errorCount++;
        } else {
            binding.oeeCheckout.expireDateLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
        if (binding.oeeCheckout.yearExpireSpinner.getSelectedItem().toString().equals("YYYY")) {
            binding.oeeCheckout.expireDateLayout.setBackgroundColor(Color.parseColor("#FFAAAA"));
            binding.oeeCheckout.enterCardNumber.getParent().requestChildFocus(binding.oeeCheckout.enterCardNumber, binding.oeeCheckout.enterCardNumber);
            errorCount++;
        } else if (errorCount == 0) {
            // keep the month error highlight
            binding.oeeCheckout.expireDateLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
        String mStr1 = binding.oeeCheckout.enterCardNumberField.getText().toString().trim();
        // The trimmed number must be 15 to 20 characters long and accepted by verifyCC, which
        // narrows it to 15 or 16 depending on brand. It must also pass the Luhn checksum in
        // CreditCardHelper.
        if ((mStr1.length() < 15 || mStr1.length() > 20) || !verifyCC() || !CreditCardHelper.creditCardLuhnCheck(mStr1)) {
            binding.oeeCheckout.enterCardNumber.setBackgroundColor(Color.parseColor("#FFAAAA"));
            binding.oeeCheckout.enterCardNumberError.setVisibility(View.VISIBLE);
            binding.oeeCheckout.totalPrice.getParent().requestChildFocus(binding.oeeCheckout.totalPrice, binding.oeeCheckout.totalPrice);
            // An empty field gets the "required" message with its first 12 characters in bold. A
            // non-empty invalid one gets the plain "please enter" message, and the other fields
            // below follow the same pattern with their own bold lengths.
            if (mStr1.isEmpty()) {
                SpannableString ss = new SpannableString(getString(R.string.required_valid_card_number));
                ss.setSpan(new StyleSpan(Typeface.BOLD), 0, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.oeeCheckout.enterCardNumberError.setText(ss);
            } else {
                binding.oeeCheckout.enterCardNumberError.setText(getString(R.string.please_enter_valid_card_number));
            }
            errorCount++;
        } else {
            binding.oeeCheckout.enterCardNumber.setBackgroundColor(Color.parseColor("#FFFFFF"));
            binding.oeeCheckout.enterCardNumberError.setVisibility(View.GONE);
        }
        // The CVV needs at least three characters after trimming.
        if (binding.oeeCheckout.enterCvvField.getText().toString().trim().length() < 3) {
            binding.oeeCheckout.enterCvv.setBackgroundColor(Color.parseColor("#FFAAAA"));
            binding.oeeCheckout.enterCvvError.setVisibility(View.VISIBLE);
            binding.oeeCheckout.enterCardNumber.getParent().requestChildFocus(binding.oeeCheckout.enterCardNumber, binding.oeeCheckout.enterCardNumber);
            if (binding.oeeCheckout.enterCvvField.getText().toString().trim().isEmpty()) {
                SpannableString ss = new SpannableString(getString(R.string.required_valid_cvv));
                ss.setSpan(new StyleSpan(Typeface.BOLD), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.oeeCheckout.enterCvvError.setText(ss);
            } else {
                binding.oeeCheckout.enterCvvError.setText(getString(R.string.please_enter_valid_cvv));
            }
            errorCount++;
        } else {
            binding.oeeCheckout.enterCvv.setBackgroundColor(Color.parseColor("#FFFFFF"));
            binding.oeeCheckout.enterCvvError.setVisibility(View.GONE);
        }
        // The cardholder name needs at least three characters after trimming.
        if (binding.oeeCheckout.enterCardholderNameField.getText().toString().trim().length() < 3) {
            binding.oeeCheckout.enterCardholderName.setBackgroundColor(Color.parseColor("#FFAAAA"));
            binding.oeeCheckout.enterCardholderNameError.setVisibility(View.VISIBLE);
            binding.oeeCheckout.enterCvv.getParent().requestChildFocus(binding.oeeCheckout.enterCvv, binding.oeeCheckout.enterCvv);
            if (binding.oeeCheckout.enterCardholderNameField.getText().toString().trim().isEmpty()) {
                SpannableString ss = new SpannableString(getString(R.string.required_valid_name));
                ss.setSpan(new StyleSpan(Typeface.BOLD), 0, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.oeeCheckout.enterCardholderNameError.setText(ss);
            } else {
                binding.oeeCheckout.enterCardholderNameError.setText(getString(R.string.please_enter_valid_name));
            }
            errorCount++;
        } else {
            binding.oeeCheckout.enterCardholderName.setBackgroundColor(Color.parseColor("#FFFFFF"));
            binding.oeeCheckout.enterCardholderNameError.setVisibility(View.GONE);
        }
        if (binding.oeeCheckout.address1Field.getText().toString().trim().length() < 3) {
            binding.oeeCheckout.address1.setBackgroundColor(Color.parseColor("#FFAAAA"));
            binding.oeeCheckout.address1FieldError.setVisibility(View.VISIBLE);
            binding.oeeCheckout.useSameAddress.getParent().requestChildFocus(binding.oeeCheckout.useSameAddress, binding.oeeCheckout.useSameAddress);
            binding.oeeCheckout.address1Field.setEnabled(true);
            if (binding.oeeCheckout.address1Field.getText().toString().trim().isEmpty()) {
                SpannableString ss = new SpannableString(getString(R.string.required_valid_address));
                ss.setSpan(new StyleSpan(Typeface.BOLD), 0, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.oeeCheckout.address1FieldError.setText(ss);
            } else {
                binding.oeeCheckout.address1FieldError.setText(getString(R.string.please_enter_valid_address));
            }
            errorCount++;
        } else {
            binding.oeeCheckout.address1.setBackgroundColor(Color.parseColor("#FFFFFF"));
            binding.oeeCheckout.address1FieldError.setVisibility(View.GONE);
        }
        // The state is checked only while the free-text state field is on screen. When the spinner
        // replaces it, isShown is false and this check passes.
        if (binding.oeeCheckout.stateField.getText().toString().trim().length() < 2 && binding.oeeCheckout.stateField.isShown()) {
            binding.oeeCheckout.stateLayout.setBackgroundColor(Color.parseColor("#FFAAAA"));
            binding.oeeCheckout.stateLayoutError.setVisibility(View.VISIBLE);
            binding.oeeCheckout.stateField.setEnabled(true);
            if (binding.oeeCheckout.stateField.getText().toString().trim().isEmpty()) {
                SpannableString ss = new SpannableString(getString(R.string.required_valid_state));
                ss.setSpan(new StyleSpan(Typeface.BOLD), 0, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.oeeCheckout.stateLayoutError.setText(ss);
            } else {
                binding.oeeCheckout.stateLayoutError.setText(getString(R.string.please_enter_valid_state));
            }
            errorCount++;
        } else {
            binding.oeeCheckout.stateLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
            binding.oeeCheckout.stateLayoutError.setVisibility(View.GONE);
        }
        // The city needs at least two trimmed characters.
        if (binding.oeeCheckout.cityField.getText().toString().trim().length() < 2) {
            binding.oeeCheckout.city.setBackgroundColor(Color.parseColor("#FFAAAA"));
            binding.oeeCheckout.cityError.setVisibility(View.VISIBLE);
            binding.oeeCheckout.stateFieldText.getParent().requestChildFocus(binding.oeeCheckout.stateFieldText, binding.oeeCheckout.stateFieldText);
            binding.oeeCheckout.cityField.setEnabled(true);
            if (binding.oeeCheckout.cityField.getText().toString().trim().isEmpty()) {
                SpannableString ss = new SpannableString(getString(R.string.required_valid_city));
                ss.setSpan(new StyleSpan(Typeface.BOLD), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.oeeCheckout.cityError.setText(ss);
            } else {
                binding.oeeCheckout.cityError.setText(getString(R.string.please_enter_valid_city));
            }
            errorCount++;
        } else {
            binding.oeeCheckout.city.setBackgroundColor(Color.parseColor("#FFFFFF"));
            binding.oeeCheckout.cityError.setVisibility(View.GONE);
        }
        // Position 0 is the "Select One" placeholder, so no country has been chosen.
        if (binding.oeeCheckout.countrySpinner.getSelectedItemPosition() == 0) {
            errorCount++;
            binding.oeeCheckout.countryLayout.setBackgroundColor(Color.parseColor("#FFAAAA"));
            binding.oeeCheckout.countryLayoutError.setVisibility(View.VISIBLE);
        } else {
            binding.oeeCheckout.countryLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
            binding.oeeCheckout.countryLayoutError.setVisibility(View.GONE);
        }
        String zipCode = binding.oeeCheckout.zipCodeField.getText().toString();
        // A postal code is required, and checked with CreditCardHelper.isZipCodeValid, only when
        // countryName contains one of the four names. Any other country, or none yet, skips the
        // check, and the code is tested untrimmed.
        if (!TextUtils.isEmpty(countryName) && (countryName.contains("canada") || countryName.contains("usa") || countryName.contains("united states") || countryName.contains("united kingdom")) &&
                (TextUtils.isEmpty(zipCode) || !CreditCardHelper.isZipCodeValid(zipCode))) {
            binding.oeeCheckout.zipCode.setBackgroundColor(Color.parseColor("#FFAAAA"));
            binding.oeeCheckout.zipCodeError.setVisibility(View.VISIBLE);
            binding.oeeCheckout.zipCodeField.setEnabled(true);
            if (zipCode.isEmpty()) {
                SpannableString ss = new SpannableString(getString(R.string.required_valid_zip));
                ss.setSpan(new StyleSpan(Typeface.BOLD), 0, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.oeeCheckout.zipCodeError.setText(ss);
            } else {
                binding.oeeCheckout.zipCodeError.setText(getString(R.string.please_enter_valid_zip));
            }
            errorCount++;
        } else {
            binding.oeeCheckout.zipCode.setBackgroundColor(Color.parseColor("#FFFFFF"));
            binding.oeeCheckout.zipCodeError.setVisibility(View.GONE);
        }
        // A single toast reports all failures together.
        if (errorCount > 0) {
            Toast.makeText(this, getString(R.string.please_fill_in_all_fields_2), Toast.LENGTH_LONG).show();
            return (false);
        }
        return (true);
    }

    /**
     * Turns off the error display of a TextInputLayout and ignores NoClassDefFoundError if that
     * class cannot be loaded at run time.
     */
    private void disableError(TextInputLayout inputText) {
        try {
            inputText.setErrorEnabled(false);
        } catch (NoClassDefFoundError e) {
        }
    }

    /**
     * Loads a country's subdivisions asynchronously and, if any exist, swaps the free-text state
     * input for a filled state spinner. A positive position shows the spinner, while 0 keeps the
     * text input.
     */
    private void statesISO(String countryCode, final int position) {
        DataManager.getInstance().getStatesForCountryISO(countryCode, new DataManager.DataListener<BaseResponse<StatesResponse>>() {
            @Override
            public void onDataLoaded(BaseResponse<StatesResponse> response) {
                // The shared statesISO list is replaced only when the response carries a
                // subdivision list. An empty list afterwards leaves the free-text input in place.
                if ((response != null) && (response.getResponse() != null) && (response.getResponse().getSubdivisions() != null)) {
                    statesISO.clear();
                    statesISO.addAll(response.getResponse().getSubdivisions());
                }
                if (statesISO.isEmpty()) {
                    return;
                }

                if (position > 0) {
                    binding.oeeCheckout.stateFieldText.setVisibility(View.VISIBLE);
                    binding.oeeCheckout.stateSpinnerLayout.setVisibility(View.VISIBLE);
                    binding.oeeCheckout.stateLayoutText.setVisibility(View.GONE);
                    binding.oeeCheckout.stateLayout.setVisibility(View.GONE);
                } else {
                    binding.oeeCheckout.stateFieldText.setVisibility(View.GONE);
                    binding.oeeCheckout.stateSpinnerLayout.setVisibility(View.GONE);
                    binding.oeeCheckout.stateLayoutText.setVisibility(View.VISIBLE);
                    binding.oeeCheckout.stateLayout.setVisibility(View.VISIBLE);
                }

                int selectedItem = 0;
                List<String> stateStrings = new ArrayList<>();
                for (int i = 0; i < statesISO.size(); i++) {
                    StateISO stateISO = statesISO.get(i);
                    stateStrings.add(StringHelper.formatName(stateISO.subdivisionName));
                    // Pre-selects the profile state when a subdivision's code or name ends with
                    // user.state. With several matches the last one wins, and the matching name is
                    // copied into the free-text field as well.
                    if (stateISO.subdivisionCode.endsWith(user.state) || stateISO.subdivisionName.endsWith(user.state)) {
                        binding.oeeCheckout.stateField.setText(stateISO.subdivisionName);
                        selectedItem = i;
                    }
                }
                // When selectedItem is still 0, the free-text state is cleared. setSelection then
                // fires the state listener, which copies the chosen entry's code into stateCode.
                if (selectedItem == 0) {
                    binding.oeeCheckout.stateField.setText("");
                }
                ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(OEECheckoutActivity.this, android.R.layout.simple_spinner_item, stateStrings);
                dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                binding.oeeCheckout.stateSpinner.setAdapter(dataAdapter);
                binding.oeeCheckout.stateSpinner.setSelection(selectedItem);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                binding.oeeCheckout.stateFieldText.setVisibility(View.GONE);
                binding.oeeCheckout.stateSpinnerLayout.setVisibility(View.GONE);
                binding.oeeCheckout.stateLayoutText.setVisibility(View.VISIBLE);
                binding.oeeCheckout.stateLayout.setVisibility(View.VISIBLE);
                List<String> emptyStates = new ArrayList<>();
                ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(OEECheckoutActivity.this, android.R.layout.simple_spinner_item, emptyStates);
                dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                binding.oeeCheckout.stateSpinner.setAdapter(dataAdapter);
            }
        });
    }

    /**
     * Adds up totalPrice for every add-on in the current trip's cart and formats the sum with
     * StringHelper.formatPrice2. A null or empty cart list, a negative tripIndex or an empty cart
     * yields a zero total.
     */
    private Spanned getTotalPrice() {
        double price = 0;
        if ((shoppingCarts != null) && (!shoppingCarts.isEmpty()) && (tripIndex >= 0)) {
            List<Addon> addons = shoppingCarts.get(tripIndex).addonsInCart;
            if ((addons != null) && (!addons.isEmpty())) {
                for (int i = 0; i < addons.size(); i++) {
                    price += addons.get(i).totalPrice;
                }
            }
        }
        return StringHelper.formatPrice2(price);
    }

    /**
     * First step of the purchase: shows the progress overlay and asks the server for a transaction
     * token, which goes straight to checkout. A null response or an error hides the overlay and is
     * only logged.
     */
    private void submit() {
        binding.progressView.setVisibility(View.VISIBLE);
        DataManager.getInstance().addTransaction(new DataManager.DataListener<BaseResponse<AddonTransaction>>() {
            @Override
            public void onDataLoaded(BaseResponse<AddonTransaction> response) {
                if ((response != null) && (response.getResponse() != null)) {
                    String transactionToken = response.getResponse().getTransToken();
                    Logger.debug(OEECheckoutActivity.class, "transactionToken received");
                    checkout(transactionToken);
                } else {
                    binding.progressView.setVisibility(View.GONE);
                    Logger.error(OEECheckoutActivity.class, "Getting transaction token error");
                }
            }

            @Override
            public void onError(Throwable e) {
                binding.progressView.setVisibility(View.GONE);
                String errorMessage = e.getMessage();
                Logger.error(OEECheckoutActivity.class, "Error: " + errorMessage);
                e.printStackTrace();
            }
        });
    }

    /**
     * Builds the order request from the token, the booking number held by
     * OnResortMainMenuActivity, the cart, the comment, the card fields and the billing address.
     * With no add-ons, neither a shopping cart nor a total is set, and total keeps its previous
     * value.
     */
    private AddonCheckout setCheckoutPayload(String token, List<Addon> addons) {
        AddonCheckout payload = new AddonCheckout();
        payload.setTransToken(token);
        payload.setBookingNumber(OnResortMainMenuActivity.booking.bookingNumber);
        if ((addons != null) && (!addons.isEmpty())) {
            List<AddonShoppingCartItem> items = new ArrayList<>();
            total = 0;
            // Each rate with at least one guest becomes its own cart item. An add-on with rates of
            // 2 and 0 guests, for example, yields one item with quantity 2 and the primary user's
            // full name listed twice.
            for (int i = 0; i < addons.size(); i++) {
                Addon addon = addons.get(i);
                Map<AddOnRate, Integer> addOnRateTypesMap = addon.getAddOnRateTypesMap();
                for (Map.Entry<AddOnRate, Integer> entry : addOnRateTypesMap.entrySet()) {
                    int guestsQuantity = entry.getValue();
                    if (guestsQuantity > 0) { // skip rates without guests
                        int addOnScheduleRateId = entry.getKey().getAddOnScheduleRateId();
                        AddonShoppingCartItem item = new AddonShoppingCartItem();
                        item.setAddOnEventDate(addon.date);
                        item.setAddOnScheduleInventoryId(addon.addOnScheduleInventoryId);
                        item.setAddOnScheduleRateId(addOnScheduleRateId);
                        item.setAddOnScheduleId(addon.addOnScheduleId);
                        item.setAddOnId(addon.addOnId);
                        item.setAddOnGuestQty(guestsQuantity);
                        List<String> guestNames = new ArrayList<>();
                        for (int k = 0; k < guestsQuantity; k++) {
                            guestNames.add(addon.primaryUserFirstName + " " + addon.primaryUserLastName);
                        }
                        item.setAddOnGuestNames(guestNames);
                        items.add(item);
                    }
                }
                // total sums each add-on's own totalPrice, not the rates, and is sent as a float.
                total += addon.totalPrice;
            }
            AddonShoppingCart shoppingCart = new AddonShoppingCart(items);
            payload.setShoppingCart(shoppingCart);
            payload.setTotalPurchase((float) total);
        }
        String comment = binding.oeeCheckout.editComments.getText().toString();
        payload.setComments(comment);
        CreditCardDetails cardDetails = new CreditCardDetails();
        cardDetails.setCvv2(binding.oeeCheckout.enterCvvField.getText().toString().trim());
        cardDetails.setCardHolderName(binding.oeeCheckout.enterCardholderNameField.getText().toString().trim());
        cardDetails.setCardNumber(binding.oeeCheckout.enterCardNumberField.getText().toString().trim());
        // cardType 0 matches no case, so the card type is left unset.
        switch (cardType) {
            case 1:
                cardDetails.setCardType(CardType.AMERICAN_EXPRESS.getText());
                break;
            case 2:
                cardDetails.setCardType(CardType.DISCOVER.getText());
                break;
            case 3:
                cardDetails.setCardType(CardType.MASTER_CARD.getText());
                break;
            case 4:
                cardDetails.setCardType(CardType.VISA.getText());
                break;
        }
        // The expiry is the month, a slash, then the year with its first "20" removed, so "07" and
        // "2045" give "07/45".
        cardDetails.setExpDate(binding.oeeCheckout.monthExpireSpinner.getSelectedItem().toString() + "/" + binding.oeeCheckout.yearExpireSpinner.getSelectedItem().toString().replaceFirst("20", ""));
        payload.setCreditCard(cardDetails);
        BillingAddress billingAddress = new BillingAddress();
        // A visible free-text state field sends the typed text. Otherwise the name is looked up
        // from stateCode, falling back to the code itself.
        if (binding.oeeCheckout.stateField.isShown()) {
            billingAddress.setOtherStateName(binding.oeeCheckout.stateField.getText().toString());
        } else {
            billingAddress.setOtherStateName(getStateNameByCode(stateCode));
        }
        billingAddress.setCity(binding.oeeCheckout.cityField.getText().toString());
        billingAddress.setCountryCode(countryCode);
        billingAddress.setPostalCode(binding.oeeCheckout.zipCodeField.getText().toString());
        billingAddress.setAddressLine1(binding.oeeCheckout.address1Field.getText().toString());
        // an empty second address line is sent as "none"
        if (!TextUtils.isEmpty(binding.oeeCheckout.address2Field.getText().toString())) {
            billingAddress.setAddressLine2(binding.oeeCheckout.address2Field.getText().toString());
        } else {
            billingAddress.setAddressLine2("none");
        }
        // The state code is attached only for a country code of "us" or "usa", in any letter case.
        if (countryCode.equalsIgnoreCase("us") || countryCode.equalsIgnoreCase("usa")) {
            billingAddress.setStateCode(stateCode);
        }
        // The address id is always 0, and useSavedAddress ends up false whether or not the
        // same-address box is checked.
        billingAddress.setAddressId(0L);
        billingAddress.setUseSavedAddress(false);
        if (binding.oeeCheckout.useSameAddress.isChecked()) {
            billingAddress.setUseSavedAddress(false);
        } else {
            billingAddress.setUseSavedAddress(false);
        }
        payload.setBillingAddress(billingAddress);
        Logger.debug(OEECheckoutActivity.class, "jsonTransactionObj created");
        return (payload);
    }

    /**
     * Second step: copies the current trip's add-ons into a local list, so that the same items
     * feed both the payload and the tracking call, and sends the payload built with the token.
     */
    private void checkout(String token) {
        final List<Addon> addons = new ArrayList<>();
        // The cart is copied only when tripIndex is inside shoppingCarts and that cart exists;
        // otherwise an empty list goes into the payload.
        if ((shoppingCarts != null) && (shoppingCarts.size() > tripIndex) && (shoppingCarts.get(tripIndex) != null)) {
            addons.addAll(shoppingCarts.get(tripIndex).addonsInCart);
        }
        AddonCheckout payload = setCheckoutPayload(token, addons);
        DataManager.getInstance().checkout(payload, new DataManager.DataListener<BaseResponse<AddonCheckoutResponse>>() {
            @Override
            public void onDataLoaded(BaseResponse<AddonCheckoutResponse> response) {
                binding.progressView.setVisibility(View.GONE);
                // On success the order number and email are read from the summary and guest, and
                // both stay empty if either is missing. The purchase is tracked with the total
                // from setCheckoutPayload, and the confirmation screen gets the same menu element.
                // A null response only hides the overlay.
                if ((response != null) && (response.getResponse() != null)) {
                    Logger.debug(OEECheckoutActivity.class, "Checkout completed");
                    AddonTransactionSummary summary = response.getResponse().getTransactionSummary();
                    AddonGuest guest = response.getResponse().getGuest();
                    String orderNumber = "";
                    String email = "";
                    if ((summary != null) && (guest != null)) {
                        orderNumber = summary.getOeeBooking();
                        email = guest.getEmail();
                    }
                    trackPurchase(addons, total);
                    IntentHelper.startOEEConfirmationActivity(OEECheckoutActivity.this, orderNumber, email, menuElement);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors go to ErrorParser.parseGeneralError and are logged at debug level.
                binding.progressView.setVisibility(View.GONE);
                ErrorParser.parseGeneralError(getApplicationContext(), e);
                String errorMessage = e.getMessage();
                Logger.debug(OEECheckoutActivity.class, "Error: " + errorMessage);
            }
        });
    }

    /**
     * Looks up a subdivision name by its code, ignoring letter case. It returns the code unchanged
     * when statesISO is null or empty, or when no entry matches.
     */
    private String getStateNameByCode(String code) {
        String result = code;
        if ((statesISO != null) && (!statesISO.isEmpty())) {
            for (StateISO stateISO : statesISO) {
                if (code.equalsIgnoreCase(stateISO.getSubdivisionCode())) {
                    result = stateISO.getSubdivisionName();
                    break;
                }
            }
        }
        return (result);
    }

    /**
     * Hides the bottom navigation bar while the soft keyboard is visible and shows it again when
     * the keyboard closes.
     */
    private void setKeyboardListener(View rootView) {
        DeviceHelper.setKeyboardListener(rootView, visible -> {
            if (visible) {
                binding.bottomNavBar.bottomNavBarLayout.setVisibility(View.GONE);
            } else {
                binding.bottomNavBar.bottomNavBarLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Reports the purchase with the first add-on's id, category, name and date, together with the
     * whole cart total and countryCode. An empty or null list reports nothing.
     */
    private void trackPurchase(List<Addon> addons, double total) {
        if ((addons != null) && (!addons.isEmpty())) {
            Addon addon = addons.get(0);
            SandalsApplication.trackPurchase(this, addon.addOnId, addon.addOnCategoryName, addon.addOnName, total, addon.date, countryCode);
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops the polling task once the activity is destroyed.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Records a screen view under a fixed screen name plus the activity's simple class name.
        SandalsApplication.trackScreen(this, "Vacation Extra Checkout", getClass().getSimpleName());
    }
}
