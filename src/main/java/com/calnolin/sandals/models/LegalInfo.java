/*
 * Holds a resort's legal text along with its resort name, rstCode and booking number. All four are
 * set once in the constructor and only read afterwards, since there are no setters.
 */
package com.calnolin.sandals.models;

import android.text.Spanned;

public class LegalInfo {

    private String resortName;
    private String rstCode;
    private String bookingNumber;
    /**
     * Spanned keeps styling spans with the text, so it can be shown formatted; bookingNumber here
     * is a String, unlike Booking's long.
     */
    private Spanned legalText;

    public LegalInfo(String resortName, String rstCode, String bookingNumber, Spanned legalText) {
        this.resortName = resortName;
        this.rstCode = rstCode;
        this.bookingNumber = bookingNumber;
        this.legalText = legalText;
    }

    public String getRstCode() {
        return rstCode;
    }

    public String getResortName() {
        return resortName;
    }

    public String getBookingNumber() {
        return bookingNumber;
    }

    public Spanned getLegalText() {
        return legalText;
    }
}
