/*
 * Holds a booking lookup result read by Gson: lists of additional guests, booking details and
 * primary guests, a special-occasion flag and date, payment data and three permission flags. Only
 * getters exist, and toString prints every field.
 */
package com.calnolin.sandals.data.remote.model.booking;

import com.google.gson.annotations.SerializedName;
import com.calnolin.sandals.data.remote.model.checkin.CheckInPayment;
import com.calnolin.sandals.data.remote.model.guests.CheckInAdditionalGuest;
import com.calnolin.sandals.data.remote.model.guests.PrimaryGuest;

import java.util.List;

public class BookingDetailsResponse {
    /**
     * Lists stay null, not empty, when their key is absent, so iterating them needs a null check
     * first.
     */
    private List<CheckInAdditionalGuest> additionalGuest;
    /**
     * The JSON key is spelled bookinDetails, and Gson fills this list only while the annotation
     * matches that key exactly.
     */
    @SerializedName("bookinDetails")
    private List<BookingDetails> bookingDetails;
    private List<PrimaryGuest> primaryGuest;
    /**
     * These two strings sit at the response level, apart from the specialOccasionsFlag and
     * specialOccasionsDate held in each BookingDetails.
     */
    private String specialOccasionFlag;
    private String specialOccasionDate;
    private CheckInPayment payment;
    /**
     * Boolean flags default to false when the JSON leaves them out, so a missing key reads as not
     * allowed.
     */
    private boolean allowCheckIn;
    private boolean allowMedallia;
    private boolean allowButler;

    public List<CheckInAdditionalGuest> getAdditionalGuest() {
        return additionalGuest;
    }

    public List<BookingDetails> getBookingDetails() {
        return bookingDetails;
    }

    public List<PrimaryGuest> getPrimaryGuest() {
        return primaryGuest;
    }

    public String getSpecialOccasionFlag() {
        return specialOccasionFlag;
    }

    public String getSpecialOccasionDate() {
        return specialOccasionDate;
    }

    public CheckInPayment getPayment() {
        return payment;
    }

    public boolean isAllowCheckIn() {
        return allowCheckIn;
    }

    public boolean isAllowMedallia() {
        return allowMedallia;
    }

    public boolean isAllowButler() {
        return allowButler;
    }

    @Override
    public String toString() {
        // The nested lists and the payment print through their own toString methods.
        return "BookingDetailsResponse{" +
                "additionalGuest=" + additionalGuest +
                ", bookingDetails=" + bookingDetails +
                ", primaryGuest=" + primaryGuest +
                ", specialOccasionFlag='" + specialOccasionFlag + '\'' +
                ", specialOccasionDate='" + specialOccasionDate + '\'' +
                ", payment=" + payment +
                ", allowCheckIn=" + allowCheckIn +
                ", allowMedallia=" + allowMedallia +
                ", allowButler=" + allowButler +
                '}';
    }
}
