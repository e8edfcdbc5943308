/*
 * Shows the receipt for a finished add-on order and ends the order flow. setUI fills the order
 * number and email from intent extras, the card ending and card image from static fields of
 * OEECheckoutActivity, the resort title and dates from OnResortMainMenuActivity, and the total
 * from the cart at tripIndex. The user can email the receipt after the address is validated, or
 * open the policy of the last add-on in the cart. Both the back-to-main button and system back set
 * backToMainClose to 1 on the six other flow screens, clear the current trip's cart and finish.
 */
package com.calnolin.sandals.ui.activities.oeee;

import android.graphics.Color;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;
import com.calnolin.sandals.data.remote.model.abs.BaseResponse;
import com.calnolin.sandals.databinding.ActivityOeeconfirmationBinding;
import com.calnolin.sandals.helpers.DeviceHelper;
import com.calnolin.sandals.helpers.ErrorParser;
import com.calnolin.sandals.helpers.IntentHelper;
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.helpers.PrefHelper;
import com.calnolin.sandals.managers.DataManager;
import com.calnolin.sandals.managers.ui.BottomToolbarMenuManager;
import com.calnolin.sandals.models.abs.BottomToolbarMenuElement;
import com.calnolin.sandals.models.addon.Addon;
import com.calnolin.sandals.ui.activities.resorts.OnResortMainMenuActivity;
import com.calnolin.sandals.utilities.AppTextWatcher;
import com.calnolin.sandals.utilities.StringHelper;
import com.calnolin.sandals.utilities.Validate;

import java.util.List;

public class OEEConfirmationActivity extends BaseActivity {

    public static int backToMainClose = 0;
    private ActivityOeeconfirmationBinding binding;
    /**
     * Makes the first scroll callback snap the view back to the top once.
     */
    private boolean newLoad = true;
    private String transactionOrderNumber, transactionEmail;

    @Override
    public void setUI() {
        binding = ActivityOeeconfirmationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);
        setButtons2(true);

        if (getIntent() != null) {
            BottomToolbarMenuElement menuElement = (BottomToolbarMenuElement) getIntent().getSerializableExtra("EXTRA_MENU_ITEM");
            BottomToolbarMenuManager.highlightMenuItem(binding.rootView, menuElement == null ? BottomToolbarMenuElement.HOME : menuElement);

            transactionOrderNumber = getIntent().getStringExtra("TRANSACTION_ORDER_NUMBER_EXTRA");
            transactionEmail = getIntent().getStringExtra("TRANSACTION_EMAIL_EXTRA");
        }
        setKeyboardListener(binding.rootView);


        // With the back arrow hidden, leaving goes through the back-to-main button or system back,
        // and both close the flow.
        binding.topNavBar.backNav.setVisibility(View.GONE);


        //marking all completion steps as done
        binding.confirmationLayout.completionLayout.completionImage1.setImageResource(R.drawable.complete_circle_blue_checked);
        binding.confirmationLayout.completionLayout.completionText1.setText("");

        binding.confirmationLayout.completionLayout.completionImage2.setImageResource(R.drawable.complete_circle_blue_checked);
        binding.confirmationLayout.completionLayout.completionText2.setText("");

        binding.confirmationLayout.completionLayout.completionImage3.setImageResource(R.drawable.complete_circle_blue_checked);
        binding.confirmationLayout.completionLayout.completionText3.setText("");

        //updating price
        binding.confirmationLayout.totalPrice.setText(getTotalPrice());

        // Only the card ending from the checkout screen is shown, after the label and a newline,
        // with the rest masked.
        binding.confirmationLayout.paymentMadeWith.setText(String.format("%s\nxxxx-xxxx-xxxx-%s", getString(R.string.payment_made_with_card), OEECheckoutActivity.endOfCard));

        if (user != null && !TextUtils.isEmpty(user.email)) {
            binding.confirmationLayout.emailUsed.setText(user.email);
        }

        if (!TextUtils.isEmpty(transactionOrderNumber)) {
            binding.confirmationLayout.confirmationNumber.setText(transactionOrderNumber);
        }

        // This runs after the user's stored email is set, so an email passed in the intent takes
        // its place.
        if (!TextUtils.isEmpty(transactionEmail)) {
            binding.confirmationLayout.emailUsed.setText(transactionEmail);
        }

        //setting up resort information
        if (OnResortMainMenuActivity.resort.resortBrand.equals("B")) {
            binding.confirmationLayout.resortTitleLayout.resortLogo.setImageResource(R.drawable.beaches_logo_dark);
        } else {
            binding.confirmationLayout.resortTitleLayout.resortLogo.setImageResource(R.drawable.sandals_logo_black);
        }

        if (OnResortMainMenuActivity.booking != null && !TextUtils.isEmpty(OnResortMainMenuActivity.booking.resortName)) {

            binding.confirmationLayout.resortTitleLayout.resortTitle.setText(OnResortMainMenuActivity.booking.resortName);
            binding.confirmationLayout.resortTitleLayout.resortLocation.setText(PrefHelper.geResortTitleDescription(this));

            // If building the range throws a NullPointerException, the field falls back to the
            // check-in date alone.
            try {
                binding.confirmationLayout.dateRange.setText(String.format("%s - %s", StringHelper.grabDate(OnResortMainMenuActivity.booking.checkIn), StringHelper.grabDate(OnResortMainMenuActivity.booking.checkOut)));
            } catch (NullPointerException e) {
                binding.confirmationLayout.dateRange.setText(StringHelper.grabDate(OnResortMainMenuActivity.booking.checkIn));
            }
        }
        try {
            // Codes 1 to 4 each select a card image; any other value leaves ccImage as the layout
            // defines it.
            if (OEECheckoutActivity.cardType == 1) {
                binding.confirmationLayout.ccImage.setImageResource(R.drawable.amex_card);
            } else if (OEECheckoutActivity.cardType == 2) {
                binding.confirmationLayout.ccImage.setImageResource(R.drawable.discover_card);
            } else if (OEECheckoutActivity.cardType == 3) {
                binding.confirmationLayout.ccImage.setImageResource(R.drawable.master_card);
            } else if (OEECheckoutActivity.cardType == 4) {
                binding.confirmationLayout.ccImage.setImageResource(R.drawable.visa_card);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.confirmationLayout.emailField.addTextChangedListener(new AppTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing resets the field to white, which clears the invalid highlight set by the
                // send button.
                binding.confirmationLayout.emailFieldLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }
        });

        binding.confirmationLayout.sendEmailButton.setOnClickListener(v -> {
            // An address that fails validation is highlighted and no request is sent.
            if (!Validate.email(binding.confirmationLayout.emailField.getText().toString())) {
                binding.confirmationLayout.emailFieldLayout.setBackgroundColor(Color.parseColor("#FFBBBB"));
            } else {
                emailReceipt();
            }
        });

        //opening cancellation policy
        binding.confirmationLayout.cancellationPolicyText.setOnClickListener(v -> {
            // The size and null checks guard each get. With an empty cart, tapping does nothing.
            if (shoppingCarts != null && shoppingCarts.size() > tripIndex &&
                    shoppingCarts.get(tripIndex) != null) {

                List<Addon> addons = shoppingCarts.get(tripIndex).addonsInCart;
                if (addons != null && !addons.isEmpty()) {
                    // The policy shown belongs to the last add-on in the cart. When its reference
                    // is empty, a general terms page is chosen by whether the stored country code
                    // is "GB", ignoring case.
                    Addon addon = addons.get(addons.size() - 1);
                    if (!TextUtils.isEmpty(addon.addOnPolicyRef)) {
                        IntentHelper.startFAQActivity(this, false, addon.addOnCategoryName, addon.addOnPolicyRef);
                    } else {

                        //default terms links
                        if (PrefHelper.getCountryCode(getApplicationContext()).equalsIgnoreCase("GB")) { //uk
                            IntentHelper.openLink(this, "https://www.sandalsselect.co.uk/terms/");
                        } else {
                            IntentHelper.openLink(this, "https://www.sandalsselect.com/terms/");
                        }
                    }
                }
            }
        });

        //In case user would like to open main menu
        binding.confirmationLayout.backLayout.backToMainButton.setOnClickListener(v -> {
            // The flow screens are closed through these static flags; OEECategoryResultsActivity,
            // for one, polls its flag on a timer and finishes itself.
            OEEViewCartActivity.backToMainClose = 1;
            OEEParticipantNameActivity.backToMainClose = 1;
            OEEIndexActivity.backToMainClose = 1;
            OEEEventDetailsActivity.backToMainClose = 1;
            OEECheckoutActivity.backToMainClose = 1;
            OEECategoryResultsActivity.backToMainClose = 1;

            if (shoppingCarts != null && !shoppingCarts.isEmpty()) {
                if (shoppingCarts.get(tripIndex) != null) {
                    // The cart is emptied so the next order starts with no items.
                    shoppingCarts.get(tripIndex).addonsInCart.clear();
                }
            }
            finish();
        });

        binding.confirmationLayout.scrollView.setScrollViewListener((scrollView, l, t, oldl, oldt) -> {
            if (newLoad) {
                scrollView.scrollTo(0, 0);
                newLoad = false;
            }
        });
    }

    /**
     * Sums totalPrice over the cart's add-ons at tripIndex. For example, add-ons at 40.0 and 25.5
     * give 65.5, which formatPrice2 then formats.
     */
    private Spanned getTotalPrice() {
        double totalPrice = 0;

        if (shoppingCarts != null && !shoppingCarts.isEmpty() && tripIndex >= 0) {
            List<Addon> addons = shoppingCarts.get(tripIndex).addonsInCart;

            if (addons != null && !addons.isEmpty()) {
                for (int i = 0; i < addons.size(); i++) {
                    Addon currentAddon = addons.get(i);
                    totalPrice += currentAddon.totalPrice;
                }
            }
        }
        // As a side effect, a total under 1, such as an empty cart or free items, hides the
        // payment-method row.
        if (totalPrice < 1) {
            binding.confirmationLayout.paidWithLayout.setVisibility(View.INVISIBLE);
        }
        return StringHelper.formatPrice2(totalPrice);
    }

    /**
     * Posting email receipt.
     */
    private void emailReceipt() {
        // The trimmed address is sent with the order number parsed as an int, or 0 when no order
        // number was passed.
        String email = binding.confirmationLayout.emailField.getText().toString().trim();

        DataManager.getInstance().postEmailReceipt(email,
                !TextUtils.isEmpty(transactionOrderNumber) ? Integer.parseInt(transactionOrderNumber) : 0,
                new DataManager.DataListener<BaseResponse<Void>>() {
                    @Override
                    public void onDataLoaded(BaseResponse<Void> emailReceiptResponse) {
                        // Any non-null response swaps the email form for the sent view, which
                        // shows the address used.
                        if (emailReceiptResponse != null) {
                            binding.confirmationLayout.emailView.setVisibility(View.GONE);
                            binding.confirmationLayout.emailSentView.setVisibility(View.VISIBLE);
                            binding.confirmationLayout.emailSentTo.setText(email);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        String errorMessage = e.getMessage();
                        Logger.error(OEEConfirmationActivity.class, "Error: " + errorMessage);
                        // The form stays visible on failure, and ErrorParser handles the field
                        // error shown to the user.
                        ErrorParser.parseInvalidFieldError(getApplicationContext(), e);
                        e.printStackTrace();
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // Does the same as the back-to-main button, but guards the cart access with a size check
        // against tripIndex.
        OEEViewCartActivity.backToMainClose = 1;
        OEEParticipantNameActivity.backToMainClose = 1;
        OEEIndexActivity.backToMainClose = 1;
        OEEEventDetailsActivity.backToMainClose = 1;
        OEECheckoutActivity.backToMainClose = 1;
        OEECategoryResultsActivity.backToMainClose = 1;

        if (shoppingCarts != null && shoppingCarts.size() > tripIndex) {
            shoppingCarts.get(tripIndex).addonsInCart.clear();
        }
        finish();
    }

    private void setKeyboardListener(View view) {
        // The bottom navigation bar is hidden while the keyboard is visible and shown again when
        // it closes.
        DeviceHelper.setKeyboardListener(view, isKeyboardVisible -> {
            binding.bottomNavBar.bottomNavBarLayout.setVisibility(
                    isKeyboardVisible ? View.GONE : View.VISIBLE);
        });
    }
}
