/*
 * Drives the add-on shop of an upcoming stay. Each test logs in as the member, opens the stay's
 * details and its Vacation Extras row, then browses categories, adds items to the cart, names
 * participants and pays by card, checking the screen reached and the values shown at each step.
 * The current activity lives in the screen field, and every helper that taps replaces it, so
 * helpers must be called in the order a guest would tap. The cart is held in the static
 * BaseActivity.shoppingCarts and payment approval is a backend setting, so emptyTheCart resets
 * both after every test. Two tests call CreditCardHelper directly to pin the card-number and
 * billing-zip rules that checkout applies.
 */
package com.calnolin.sandals.ui.oeee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;
import com.calnolin.sandals.helpers.CreditCardHelper;
import com.calnolin.sandals.host.Device;
import com.calnolin.sandals.host.Screens;
import com.calnolin.sandals.ui.activities.oeee.OEEAlreadyPurchased;
import com.calnolin.sandals.ui.activities.oeee.OEECategoryResultsActivity;
import com.calnolin.sandals.ui.activities.oeee.OEECheckoutActivity;
import com.calnolin.sandals.ui.activities.oeee.OEEConfirmationActivity;
import com.calnolin.sandals.ui.activities.oeee.OEEEventDetailsActivity;
import com.calnolin.sandals.ui.activities.oeee.OEEIndexActivity;
import com.calnolin.sandals.ui.activities.oeee.OEEParticipantNameActivity;
import com.calnolin.sandals.ui.activities.oeee.OEEViewCartActivity;
import com.calnolin.sandals.ui.activities.resorts.OnResortMainMenuActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/**
 * The member logs in, opens the upcoming stay's "Vacation Extras" tile and buys the
 * stand-in's zipline (SLU) through the app's own cart, names and card checkout.
 */
// a tall screen, so that every list lays out all its rows
@Config(qualifiers = "w360dp-h4000dp")
@RunWith(RobolectricTestRunner.class)
public class AddonJobsTest {

    @After
    public void closeScreens() {
        Device.closeAll();
    }
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Created anew in logInAndOpenExtras, so each test that touches the screen must call that
     * method first.
     */
    private Device device;
    /**
     * The activity in front. The helpers both read it and overwrite it with whatever their tap
     * returns.
     */
    private Activity screen;

    /**
     * Starts the backend, makes a fresh Device, logs in as the member and follows the
     * vacation-details button to the stay's menu. It then taps the menu row whose text is Vacation
     * Extras, so the row is found by its label rather than its position.
     */
    private void logInAndOpenExtras() throws Exception {
        BackendServer.ensureStarted();
        device = new Device();
        screen = device.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        screen = device.tap(R.id.login_button);
        type(R.id.email_field, "member");
        type(R.id.password_field, "Member#2024");
        screen = device.tap(R.id.login_button);
        screen = device.tap(R.id.view_vacation_details_button);
        try {
            screen = device.tap(row(R.id.resort_menu_recycler_view, "Vacation Extras"));
        } catch (AssertionError rebuilt) { // the menu was rebuilt meanwhile: a person looks again
            // Idling lets the rebuilt menu settle before the row is looked up a second time; a
            // second failure propagates and fails the test.
            screen = device.idle();
            screen = device.tap(row(R.id.resort_menu_recycler_view, "Vacation Extras"));
        }
    }

    @After
    public void emptyTheCart() {
        // Payment approval is switched off again, because buyApproved switches it on and the
        // backend keeps the setting from one test to the next.
        BackendServer.setPaymentsApprove(false);
        // the cart lives in memory for the app's process, as on a device
        if (BaseActivity.shoppingCarts.size() > BaseActivity.tripIndex) {
            BaseActivity.shoppingCarts.get(BaseActivity.tripIndex).addonsInCart.clear();
        }
    }

    @Test
    public void indexListsTheResortsCategories() throws Exception {
        logInAndOpenExtras();
        assertEquals(OEEIndexActivity.class, screen.getClass());
        RecyclerView categories = screen.findViewById(R.id.category_recycler_view);
        assertTrue(contains(categories, "Excursions"));
        assertTrue(contains(categories, "Spa"));
    }

    @Test
    public void categoryListsItsAddons() throws Exception {
        logInAndOpenExtras();
        screen = device.tap(row(R.id.category_recycler_view, "Excursions"));

        assertEquals(OEECategoryResultsActivity.class, screen.getClass());
        RecyclerView addons = screen.findViewById(R.id.addons_recycler_view);
        // The Excursions category must list exactly one add-on, and it must be the zipline.
        assertEquals(1, addons.getAdapter().getItemCount());
        assertTrue(contains(addons, "Rainforest zipline"));
    }

    @Test
    public void addWithoutDateAndTimeIsRefused() throws Exception {
        logInAndOpenExtras();
        openZipline();
        // No date, time or guest count has been selected, so adding to the cart is refused with a
        // toast and the added-to-cart panel stays gone.
        screen = device.tap(R.id.add_to_cart_button);

        assertEquals(app.getString(R.string.please_revise_highlighted_fields), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, screen.findViewById(R.id.added_to_cart_view).getVisibility());
    }

    @Test
    public void addsTheChosenDateTimeAndGuestsToTheCart() throws Exception {
        logInAndOpenExtras();
        addZiplineForOneAdult();

        assertEquals(View.VISIBLE, screen.findViewById(R.id.added_to_cart_view).getVisibility());
        // One adult at the zipline's rate gives a total of 95.00 with the currency prefix, and the
        // cart counter shows one item.
        assertEquals("US$ 95.00", text(R.id.event_total_price));
        assertEquals("1", text(R.id.items_in_cart));
    }

    @Test
    public void cartListsTheItemAndRemovesItAfterConfirming() throws Exception {
        logInAndOpenExtras();
        addZiplineForOneAdult();
        screen = device.tap(R.id.check_out_now_button);
        assertEquals(OEEViewCartActivity.class, screen.getClass());
        ListView items = screen.findViewById(R.id.addons_list_view);
        assertEquals(1, items.getAdapter().getCount());
        assertTrue(contains(items, "Rainforest zipline"));

        // The remove link of the first list row opens a confirmation modal instead of removing the
        // item at once.
        screen = device.tap(items.getChildAt(0).findViewById(R.id.remove_text));
        // the confirmation modal (addon_delete_confirmation), included as delete_layout
        assertEquals(View.VISIBLE, screen.findViewById(R.id.delete_layout).getVisibility());
        screen = device.tap(R.id.addon_delete_confirmation_modal_remove_button);

        // After the removal is confirmed the list is re-read from the screen: it must be empty,
        // and the continue button must be hidden.
        assertEquals(0, ((ListView) screen.findViewById(R.id.addons_list_view)).getAdapter().getCount());
        assertEquals(View.GONE, screen.findViewById(R.id.continue_button).getVisibility());
    }

    @Test
    public void emptyParticipantNamesAreRefusedThenAPaidCartGoesToCheckout() throws Exception {
        logInAndOpenExtras();
        toParticipantNames();
        // Continuing with the participant names left blank keeps the names screen and shows the
        // revise-highlighted-fields toast.
        screen = device.tap(R.id.continue_button);
        assertEquals(OEEParticipantNameActivity.class, screen.getClass());
        assertEquals(app.getString(R.string.please_revise_highlighted_fields), ShadowToast.getTextOfLatestToast());

        // Once a first and last name are filled in, a cart with a price moves on to card checkout.
        screen = enterNamesAndContinue();
        assertEquals(OEECheckoutActivity.class, screen.getClass());
    }

    @Test
    public void freeCartIsBookedWithoutCardCheckout() throws Exception {
        logInAndOpenExtras();
        open("Spa", "Foot ritual");
        // The foot ritual has a rate named Guest. With one guest, the cart goes from participant
        // names straight to confirmation, with no card step.
        addFirstDateAndTimeForOne("Guest");
        screen = device.tap(R.id.check_out_now_button);
        screen = device.tap(R.id.continue_button);
        screen = enterNamesAndContinue();

        assertEquals(OEEConfirmationActivity.class, screen.getClass());
        assertTrue(text(R.id.confirmation_number).matches("\\d+"));
        // The confirmation number is all digits, and the paid-with area is INVISIBLE because
        // nothing was charged.
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.paid_with_layout).getVisibility());
    }

    @Test
    public void cardFailingTheLuhnCheckIsRefused() throws Exception {
        logInAndOpenExtras();
        toCheckout();
        // This number differs from a valid one only in its last digit, so the Luhn sum fails. The
        // field shows its error and the toast asks for all fields to be filled.
        fillCheckout("4111111111111112");
        screen = device.tap(R.id.complete_purchase_button);

        assertEquals(OEECheckoutActivity.class, screen.getClass());
        assertEquals(app.getString(R.string.please_enter_valid_card_number), text(R.id.enter_card_number_error));
        assertEquals(app.getString(R.string.please_fill_in_all_fields_2), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void declinedCardStaysOnCheckout() throws Exception {
        logInAndOpenExtras();
        toCheckout();
        // The number passes the Luhn check, but payment approval is switched on only in
        // buyApproved and off again after each test, so the backend is expected to decline and
        // checkout stays open.
        fillCheckout("4111111111111111");
        screen = device.tap(R.id.complete_purchase_button);

        assertEquals(OEECheckoutActivity.class, screen.getClass());
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("declined"));
    }

    @Test
    public void approvedPurchaseIsConfirmedAndTheReceiptNeedsAValidEmail() throws Exception {
        logInAndOpenExtras();
        buyApproved();
        assertEquals(OEEConfirmationActivity.class, screen.getClass());
        assertTrue(text(R.id.confirmation_number).matches("\\d+"));
        // The receipt address starts as the profile's email.
        assertEquals("member@guest.example", text(R.id.email_used));

        // An address with no dot after the at sign is refused, so the email-sent panel stays gone.
        type(R.id.email_field, "x@y");
        screen = device.tap(R.id.send_email_button);
        assertEquals(View.GONE, screen.findViewById(R.id.email_sent_view).getVisibility());

        // A full address is accepted: the sent panel appears and echoes the address it was sent
        // to.
        type(R.id.email_field, "x@y.example");
        screen = device.tap(R.id.send_email_button);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.email_sent_view).getVisibility());
        assertEquals("x@y.example", text(R.id.email_sent_to));
    }

    @Test
    public void purchasedExtrasListTheOrder() throws Exception {
        logInAndOpenExtras();
        buyApproved();
        // The order's confirmation number is kept so the same order can be found in the purchased
        // list later.
        String order = text(R.id.confirmation_number);
        // home, then the stay's menu again
        screen = device.tap(R.id.home_nav_button);
        screen = device.tap(R.id.view_vacation_details_button);
        assertEquals(OnResortMainMenuActivity.class, screen.getClass());
        screen = device.tap(row(R.id.resort_menu_recycler_view, "Vacation Extras"));
        screen = device.tap(R.id.purchased_extras_button);

        assertEquals(OEEAlreadyPurchased.class, screen.getClass());
        // The purchased row is found by the order-number label, followed by ": " and the number,
        // and must contain the item title.
        View row = row(R.id.addons_recycler_view, app.getString(R.string.order_number) + ": " + order);
        assertTrue(contains(row, "Rainforest zipline"));
    }

    // ---------------------------------------------------------------- rules the checkout rests on

    @Test
    public void cardNumbersPassOnlyWithAValidLuhnCheckDigit() {
        // Under the Luhn rule, for this 16-digit number every second digit from the right is
        // doubled: the leading 4 becomes 8 and seven 1s become 2 each, giving 22. The other eight
        // 1s add 8, for a total of 30, which is divisible by 10. Ending in 2 instead gives 31,
        // which fails.
        assertTrue(CreditCardHelper.creditCardLuhnCheck("4111111111111111"));
        // A 15-digit and a second 16-digit number are also accepted, so the check does not depend
        // on one length.
        assertTrue(CreditCardHelper.creditCardLuhnCheck("378282246310005"));
        assertTrue(CreditCardHelper.creditCardLuhnCheck("5555555555554444"));
        assertFalse(CreditCardHelper.creditCardLuhnCheck("4111111111111112"));
        assertFalse(CreditCardHelper.creditCardLuhnCheck("378282246310006"));
    }

    @Test
    public void billingZipCodesTakeTwoToFourteenLettersOrDigits() {
        // A hyphen or space inside a zip code is accepted, as the second and third cases show. A
        // lone digit, a trailing hyphen and 15 digits are all refused.
        assertTrue(CreditCardHelper.isZipCodeValid("33101"));
        assertTrue(CreditCardHelper.isZipCodeValid("33101-1234"));
        assertTrue(CreditCardHelper.isZipCodeValid("k1a 0b6"));
        assertFalse(CreditCardHelper.isZipCodeValid("1"));
        assertFalse(CreditCardHelper.isZipCodeValid("33101-"));
        assertFalse(CreditCardHelper.isZipCodeValid("123456789012345"));
    }

    // ---------------------------------------------------------------- the guest's steps

    private void openZipline() throws Exception {
        open("Excursions", "Rainforest zipline");
    }

    /**
     * Taps the category row, then the button with id give_feedback_button inside the add-on's row,
     * and asserts that the details screen shows that add-on's title.
     */
    private void open(String category, String addon) throws Exception {
        screen = device.tap(row(R.id.category_recycler_view, category));
        screen = device.tap(row(R.id.addons_recycler_view, addon).findViewById(R.id.give_feedback_button));
        assertEquals(OEEEventDetailsActivity.class, screen.getClass());
        assertEquals(addon, text(R.id.addon_title));
    }

    private void addZiplineForOneAdult() throws Exception {
        openZipline();
        addFirstDateAndTimeForOne("Adult");
    }

    /**
     * Picks position 1 in the date and time spinners, and position 1 in the guest spinner of the
     * rate row named by rate, idling after each pick. It then taps add to cart and keeps the
     * screen returned.
     */
    private void addFirstDateAndTimeForOne(String rate) throws Exception {
        select(screen.findViewById(R.id.date_spinner), 1);
        select(screen.findViewById(R.id.time_spinner), 1);
        // The rate row is found by its text, so the rate must be listed on the details screen.
        select(row(R.id.addon_rates_recycler_view, rate).findViewById(R.id.guest_spinner), 1);
        screen = device.tap(R.id.add_to_cart_button);
    }

    /**
     * Adds the zipline for one adult, opens the cart and continues to the participant-names
     * screen, asserting that it arrived there.
     */
    private void toParticipantNames() throws Exception {
        addZiplineForOneAdult();
        screen = device.tap(R.id.check_out_now_button);
        screen = device.tap(R.id.continue_button);
        assertEquals(OEEParticipantNameActivity.class, screen.getClass());
    }

    private Activity enterNamesAndContinue() throws Exception {
        // Only the first participant row is filled, which is enough for a single guest.
        View first = ((RecyclerView) screen.findViewById(R.id.participant_recycler_view)).getChildAt(0);
        ((EditText) first.findViewById(R.id.first_name_field)).setText("Alex");
        ((EditText) first.findViewById(R.id.last_name_field)).setText("Morgan");
        return device.tap(R.id.continue_button);
    }

    private void toCheckout() throws Exception {
        toParticipantNames();
        screen = enterNamesAndContinue();
        assertEquals(OEECheckoutActivity.class, screen.getClass());
    }

    /**
     * Fills the card form on the current checkout screen: card number, an expiry month and year,
     * CVV, cardholder name, and both checkboxes for the profile address and the terms. Last, it
     * idles so the listeners have run.
     */
    private void fillCheckout(String card) throws Exception {
        type(R.id.enter_card_number_field, card);
        Spinner year = screen.findViewById(R.id.year_expire_spinner);
        // Position 12 of the month spinner is chosen, and position 0 is left alone.
        select(screen.findViewById(R.id.month_expire_spinner), 12);
        // The last entry of the year spinner is picked, however many entries it holds.
        select(year, year.getCount() - 1);
        type(R.id.enter_cvv_field, "123");
        type(R.id.enter_cardholder_name_field, "Alex Morgan");
        // the profile's address: 12 Harbor Street, Miami, FL 33101, US
        ((CheckBox) screen.findViewById(R.id.use_same_address)).setChecked(true);
        ((CheckBox) screen.findViewById(R.id.aggree_to_terms)).setChecked(true);
        screen = device.idle();
    }

    private void buyApproved() throws Exception {
        toCheckout();
        fillCheckout("4111111111111111");
        // Approval is switched on only after the form is complete, just before the purchase tap
        // reaches the backend.
        BackendServer.setPaymentsApprove(true);
        screen = device.tap(R.id.complete_purchase_button);
    }

    // ---------------------------------------------------------------- reading and touching the screen

    private void type(int id, String value) {
        ((EditText) screen.findViewById(id)).setText(value);
    }

    private String text(int id) {
        // The field is read at call time, so it reflects whichever activity the screen field holds
        // at that moment.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private void select(Spinner spinner, int position) throws Exception {
        // Idling after the selection lets the spinner's listener run, and the screen it leaves in
        // front becomes the current one.
        spinner.setSelection(position);
        screen = device.idle();
    }

    /** The row of a list that carries the text; a list cut short by its container is laid out at full length first, as scrolling would show it. */
    private View row(int listId, String text) {
        ViewGroup list = screen.findViewById(listId);
        View shown = list instanceof RecyclerView ? Screens.shownRow((RecyclerView) list, text) : null;
        if (shown != null) return shown;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (contains(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        // The AssertionError names the list's resource entry, its child count and the activity.
        // logInAndOpenExtras catches this error to retry once.
        throw new AssertionError("no row with \"" + text + "\" in " + screen.getResources().getResourceEntryName(listId)
                + " of " + list.getChildCount() + " rows, " + screen.getClass().getSimpleName());
    }

    /**
     * Depth-first search: true as soon as any TextView in the subtree contains the text as a
     * substring. A short label such as Spa therefore also matches longer texts that contain it.
     */
    private static boolean contains(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (contains(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
