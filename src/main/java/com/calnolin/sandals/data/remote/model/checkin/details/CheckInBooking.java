/*
 * Describes one booking in a check-in: its number, dates, guest name, an occasion and a code
 * string, plus two flags for the flow. Gson annotations map JSON keys onto fields whose names
 * differ. Serializable allows it to be written as part of a CheckInDetails, which holds a list of
 * these. isBtc derives a flag from the code without throwing.
 */
package com.calnolin.sandals.data.remote.model.checkin.details;

import android.util.Log;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CheckInBooking implements Serializable {
    private static final String TAG = "CheckInBooking";
    /**
     * Fixed version for Java serialization; changing it makes previously serialized instances fail
     * to read back with InvalidClassException.
     */
    private static final long serialVersionUID = 43L;

    /**
     * Gson reads and writes this field under the JSON key "number" rather than under the field
     * name.
     */
    @SerializedName("number")
    private long bookingNumber;

    /**
     * Mapped to the JSON key spelled exactly as in the annotation; renaming the field is harmless,
     * but changing the string breaks the mapping.
     */
    @SerializedName("occassion")
    private CheckInOccasion occasion;

    private String checkInDate;
    private String checkOutDate;
    private String firstName;
    private String lastName;
    private String rstCode;

    /**
     * Starts true; because the class has a no-argument constructor, Gson keeps this default when
     * the JSON omits the key.
     */
    private boolean isPaymentInfoRequired = true;
    /**
     * Transient, so both Java serialization and Gson skip it; after a round trip it reads false
     * until setMainBooking is called again.
     */
    private transient boolean isMainBooking;

    public long getBookingNumber() {
        return bookingNumber;
    }

    public void setBookingNumber(long bookingNumber) {
        this.bookingNumber = bookingNumber;
    }

    public String getCheckInDate() {
        return checkInDate;
    }

    public void setCheckInDate(String checkInDate) {
        this.checkInDate = checkInDate;
    }

    public String getCheckOutDate() {
        return checkOutDate;
    }

    public void setCheckOutDate(String checkOutDate) {
        this.checkOutDate = checkOutDate;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getRstCode() {
        return rstCode;
    }

    public void setRstCode(String rstCode) {
        this.rstCode = rstCode;
    }

    public CheckInOccasion getOccasion() {
        return occasion;
    }

    public void setOccasion(CheckInOccasion occasion) {
        this.occasion = occasion;
    }

    /**
     * Compares the code case-insensitively with "BTC", so "btc" gives true; a null code raises
     * NullPointerException, which is logged and turned into false.
     */
    public boolean isBtc() {
        try {
            return getRstCode().equalsIgnoreCase("BTC");
        } catch (Exception e) {
            Log.e(TAG, "isBtc: ", e);
            return false;
        }
    }

    public boolean isPaymentInfoRequired() {
        return isPaymentInfoRequired;
    }

    public void setPaymentInfoRequired(boolean paymentInfoRequired) {
        isPaymentInfoRequired = paymentInfoRequired;
    }

    public boolean isMainBooking() {
        return isMainBooking;
    }

    public void setMainBooking(boolean mainBooking) {
        isMainBooking = mainBooking;
    }

    @Override
    public String toString() {
        return "CheckInBooking{" +
                "bookingNumber=" + bookingNumber +
                ", occasion=" + occasion +
                ", checkInDate='" + checkInDate + '\'' +
                ", checkOutDate='" + checkOutDate + '\'' +
                ", firstName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", rstCode='" + rstCode + '\'' +
                ", isPaymentInfoRequired=" + isPaymentInfoRequired +
                ", isMainBooking=" + isMainBooking +
                '}';
    }
}
