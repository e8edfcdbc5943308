/*
 * Static helpers for checking payment data entered during online check-in. They cover the card
 * brand (from the number's leading digits and length), the Luhn checksum, postal-code format, the
 * cardholder name against the check-in guests, the fixed list of payment choices, and whether a
 * booking needs payment details. The only shared state is a pattern map built on the first brand
 * lookup and reused afterwards. Most checks report failure by returning false or an empty string
 * and logging the reason through Logger. A non-digit card number, or check-in details without
 * bookings, surface as exceptions instead.
 */
package com.calnolin.sandals.helpers;

import android.text.TextUtils;

import com.calnolin.sandals.data.remote.model.checkin.details.CheckInBooking;
import com.calnolin.sandals.data.remote.model.checkin.details.CheckInDetails;
import com.calnolin.sandals.data.remote.model.checkin.details.CheckInGuest;
import com.calnolin.sandals.models.abs.CardType;
import com.calnolin.sandals.ui.activities.checkin.OnlineCheckinPaymentActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CreditCardHelper {
    /**
     * Keyed by CardType text. It is filled on the first brand lookup and not modified after that.
     */
    private static Map<String, Pattern> creditCardPatterns;

    public static String getCreditCardTypeByNumber(String creditCardNumber) {
        // Built once on the first call; later calls reuse the already compiled patterns.
        if (creditCardPatterns == null) {
            creditCardPatterns = new HashMap<>();
            // Visa is a 4, then 2 to 12 digits, plus an optional 3, so 3 to 16 digits in all. For
            // example, "4111111111111111" is a 4, twelve digits, then 111.
            creditCardPatterns.put(CardType.VISA.getText(),
                    Pattern.compile("^4[0-9]{2,12}(?:[0-9]{3})?$"));
            // Mastercard is 51 to 55 followed by 1 to 14 digits (3 to 16 in total). Amex is 34 or
            // 37 followed by 1 to 13 digits (3 to 15 in total).
            creditCardPatterns.put(CardType.MASTER_CARD.getText(),
                    Pattern.compile("^5[1-5][0-9]{1,14}$"));
            creditCardPatterns.put(CardType.AMERICAN_EXPRESS.getText(),
                    Pattern.compile("^3[47][0-9]{1,13}$"));
        }
        // HashMap order is unspecified, but the three patterns start with 4, 5 and 3, so at most
        // one can match and the order cannot change the result. Spaces or dashes in the number
        // prevent any match.
        for (Map.Entry<String, Pattern> entry : creditCardPatterns.entrySet()) {
            Matcher m = entry.getValue().matcher(creditCardNumber);
            if (m.find()) {
                Logger.debug(CreditCardHelper.class,
                        "credit card type: " + entry.getKey());
                return entry.getKey();
            }
        }

        // No brand matched, which also covers an empty input.
        return "";
    }

    public static boolean creditCardLuhnCheck(String cardNumber) {
        int sum = 0;
        boolean alternate = false;
        // Walks from the rightmost digit, doubling every second one. A doubled value above 9
        // becomes its digit sum, so 7 gives 14 and then 4 + 1 = 5. For "18", the 8 is added as is
        // and the 1 doubles to 2, giving a sum of 10, so it passes.
        for (int i = cardNumber.length() - 1; i >= 0; i--) {
            // Any non-digit character makes parseInt throw NumberFormatException. An empty string
            // never enters the loop and returns true, since 0 % 10 is 0.
            int n = Integer.parseInt(cardNumber.substring(i, i + 1));
            if(alternate){
                n *= 2;
                if(n > 9){
                    n = (n % 10) + 1;
                }
            }
            sum += n;
            alternate = !alternate;
        }
        return sum % 10 == 0;
    }

    public static boolean isZipCodeValid(String zipCode){
        // Case-insensitive. The first and last characters must be a letter or digit, with up to 12
        // letters, digits, hyphens or spaces between them, so valid lengths run from 2 to 14.
        // "SW1A 1AA" passes and a lone "5" does not. The pattern is compiled again on every call.
        return Pattern.compile("(?i)^[a-z0-9][a-z0-9\\- ]{0,12}[a-z0-9]$").matcher(zipCode).find();
    }

    public static boolean isCardholderNameValid(String cardHolderFullName, CheckInDetails checkInDetails){
        //check if there is space between first and last name
        if (TextUtils.isEmpty(cardHolderFullName) || !cardHolderFullName.contains(" ")) {
            Logger.error(OnlineCheckinPaymentActivity.class, "isEmpty || without spaces");
            return false;
        }
        // Splits at the first run of whitespace with limit 2, so "Mary Ann Smith" gives "Mary" and
        // "Ann Smith".
        String[] cardHolder = cardHolderFullName.split("\\s+",2);
        if (cardHolder.length < 2) { // If space(s) existed, then should be 2 (or more) parts
            Logger.error(OnlineCheckinPaymentActivity.class, "cardHolder.length < 2");
            return false;
        } else if (cardHolder.length >= 2) {
            Logger.error(OnlineCheckinPaymentActivity.class, "cardHolder.length > 2");
            return true; // Allows white-spaces in names
        }

        if(checkInDetails == null){
            Logger.error(OnlineCheckinPaymentActivity.class, "Cardholder name: no matches found");
            return false; // if details null then nothing to to check
        }
        // Check primary guests to find the guest that was added to card
        for (CheckInGuest guest : checkInDetails.getPrimaryGuests()) {
            if (guest.getFirstName().equalsIgnoreCase(cardHolder[0]) &&
                    guest.getLastName().equalsIgnoreCase(cardHolder[1])) {
                return true;
            }
            if (cardHolderFullName.equalsIgnoreCase(
                    guest.getFirstName() + " " + guest.getLastName())) {
                return true;
            }
        }

        for (CheckInGuest guest : checkInDetails.getAdditionalGuests()) {
            if (guest.getFirstName().equalsIgnoreCase(cardHolder[0]) &&
                    guest.getLastName().equalsIgnoreCase(cardHolder[1])) {
                return true;
            }
            if (cardHolderFullName.equalsIgnoreCase(
                    guest.getFirstName() + " " + guest.getLastName())) {
                return true;
            }
        }

        Logger.error(OnlineCheckinPaymentActivity.class, "Cardholder name: no matches found");
        return false;
    }

    /**
     * A null or empty name, or one without a space, returns false before any guest is compared.
     */
    public static boolean isNewCardHolder(String cardHolder, CheckInDetails checkInDetails) {
        if (TextUtils.isEmpty(cardHolder) || !cardHolder.contains(" ")) {
            Logger.error(OnlineCheckinPaymentActivity.class, "isEmpty || without spaces");
            return false;
        }
        String[] cardHolderEntryParts = cardHolder.split("\\s+", 2);
        if (cardHolderEntryParts.length < 2) { // If space(s) existed, then should be 2 (or more) parts
            Logger.error(OnlineCheckinPaymentActivity.class, "cardHolder.length < 2");
            return false;
        }

        // Without check-in details there is nothing to compare, so the name counts as no match.
        if (checkInDetails == null) {
            return false;
        }
        // Only primary guests are compared. The text before the first whitespace run must equal
        // the first name and the rest must equal the last name, ignoring case, so "jane doe"
        // matches a guest Jane Doe.
        for (CheckInGuest checkinGuest : checkInDetails.getPrimaryGuests()) {
            if (checkinGuest.getFirstName().equalsIgnoreCase(cardHolderEntryParts[0]) && checkinGuest.getLastName().equalsIgnoreCase(cardHolderEntryParts[1])) {
                return true;
            }
        }
        return false;
    }

    public static List<String> getPaymentOptionsList(){
        // Returns a new list on each call, so a caller may change it; the order is Credit Card,
        // then Cash.
        List<String> paymentTypes = new ArrayList<>();
        paymentTypes.add("Credit Card");
        paymentTypes.add("Cash");
        return paymentTypes;
    }

    /**
     * The first booking flagged as main decides the answer and any later bookings are ignored. If
     * none is flagged, the first booking in the list decides. An empty bookings list makes get(0)
     * throw IndexOutOfBoundsException.
     */
    public static boolean isPaymentRequiredForComplimentaryBooking(CheckInDetails checkinDetails) {
        //use the booking marked as the main booking, if there is one
        for (CheckInBooking booking : checkinDetails.getBookings()) {
            if (booking.isMainBooking()) {
                return booking.isPaymentInfoRequired();
            }
        }
        //otherwise fall back to the first booking
        return checkinDetails.getBookings().get(0).isPaymentInfoRequired();
    }
}
