/*
 * Gathers a check-in submission: extra guests, opt-in and membership flags as strings, request
 * metadata, reservation details, a donation, card details and a billing address. Only
 * reservationDetails can be replaced after creation. toString builds its output from each part's
 * own string form.
 */
package com.calnolin.sandals.data.remote.model.checkin;

import androidx.annotation.NonNull;

import java.util.List;

public class CheckInInfo {

    /**
     * Returned by reference and null if never filled.
     */
    private List<CheckInGuest> addGuest;

    /**
     * Text flags, not booleans, so their values are compared as strings by callers.
     */
    private String optedIn;

    private String joinSSG;

    private String ipAddress;

    private String insertBy;

    private ReservationDetails reservationDetails;

    private Donation donation;

    /**
     * Holds the card as CreditCardDetails stores it, with number and CVV kept in their AES.encrypt
     * form.
     */
    private CreditCardDetails creditCard;

    private BillingAddress billingAddress;

    public List<CheckInGuest> getAddGuest() {
        return addGuest;
    }

    public String getOptedIn() {
        return optedIn;
    }

    public String getJoinSSG() {
        return joinSSG;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getInsertBy() {
        return insertBy;
    }

    public ReservationDetails getReservationDetails() {
        return reservationDetails;
    }

    public Donation getDonation() {
        return donation;
    }

    public CreditCardDetails getCreditCard() {
        return creditCard;
    }

    public BillingAddress getBillingAddress() {
        return billingAddress;
    }

    /**
     * The only setter here; it swaps the whole ReservationDetails object rather than merging
     * fields.
     */
    public void setReservationDetails(ReservationDetails reservationDetails) {
        this.reservationDetails = reservationDetails;
    }

    /**
     * creditCard is rendered through CreditCardDetails.toString, so the card part shows only what
     * that method includes; null parts print as "null".
     */
    @NonNull
    @Override
    public String toString() {
        return "CheckInInfo{" +
                "addGuest=" + addGuest +
                ", optedIn='" + optedIn + '\'' +
                ", joinSSG='" + joinSSG + '\'' +
                ", ipAddress='" + ipAddress + '\'' +
                ", insertBy='" + insertBy + '\'' +
                ", reservationDetails=" + reservationDetails +
                ", donation=" + donation +
                ", creditCard=" + creditCard +
                ", billingAddress=" + billingAddress +
                '}';
    }
}
