/*
 * Holds only the last four digits of a card, as a read-only string.
 */
package com.calnolin.sandals.data.remote.model.checkin;

public class CheckInPayment {

    private String creditCardLastFourDigits;

    public String getCreditCardLastFourDigits() {
        return creditCardLastFourDigits;
    }
}
