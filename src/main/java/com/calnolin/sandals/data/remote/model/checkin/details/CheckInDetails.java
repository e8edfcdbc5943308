/*
 * Aggregates everything gathered for a check-in submission: the bookings, primary and additional
 * guests, card, billing and contact data, a donation and several consent flags. It is a plain
 * holder whose setters and getters store and return references directly, so changing a list taken
 * from a getter alters this object. Being Serializable, it can be written whole, together with its
 * nested bookings.
 */
package com.calnolin.sandals.data.remote.model.checkin.details;

import com.calnolin.sandals.data.remote.model.checkin.BillingAddress;
import com.calnolin.sandals.data.remote.model.checkin.CreditCardDetails;
import com.calnolin.sandals.data.remote.model.checkin.Donation;

import java.io.Serializable;
import java.util.List;

public class CheckInDetails implements Serializable {
    /**
     * Explicit stream version; keep it unchanged unless older serialized copies should be
     * rejected.
     */
    private static final long serialVersionUID = 42L;
    /**
     * Each entry is a CheckInBooking; null until set, since no field here is initialized.
     */
    private List<CheckInBooking> bookings;
    private List<CheckInGuest> primaryGuests;
    /**
     * Java serialization also writes every non-null field, so the runtime types of this and the
     * other nested objects must be Serializable, or NotSerializableException is thrown.
     */
    private CreditCardDetails creditCard;
    private BillingAddress billingAddress;
    private Donation donation;
    private List<CheckInGuest> additionalGuests;
    /**
     * Primitive, so it reads 0 rather than null when never set.
     */
    private long ssg;
    private CheckInAddress address;
    private CheckInPhone phones;
    private String source;
    /**
     * Primitive flags default to false, so confirmation email and terms acceptance are off unless
     * set explicitly.
     */
    private boolean sendConfirmationEmail;
    /**
     * Held as text, not boolean, like optedIn below; the class applies no format to either.
     */
    private String joinSSG;
    private String optedIn;
    private boolean acceptTerms;
    /**
     * Not included in toString, unlike the other fields, so it never appears in that output.
     */
    private String creditCardLastFourDigits;

    public List<CheckInBooking> getBookings() {
        return bookings;
    }

    public void setBookings(List<CheckInBooking> bookings) {
        this.bookings = bookings;
    }

    public List<CheckInGuest> getPrimaryGuests() {
        return primaryGuests;
    }

    public void setPrimaryGuests(List<CheckInGuest> primaryGuests) {
        this.primaryGuests = primaryGuests;
    }

    public CreditCardDetails getCreditCard() {
        return creditCard;
    }

    public void setCreditCard(CreditCardDetails creditCard) {
        this.creditCard = creditCard;
    }

    public BillingAddress getBillingAddress() {
        return billingAddress;
    }

    public void setBillingAddress(BillingAddress billingAddress) {
        this.billingAddress = billingAddress;
    }

    public Donation getDonation() {
        return donation;
    }

    public void setDonation(Donation donation) {
        this.donation = donation;
    }

    public List<CheckInGuest> getAdditionalGuests() {
        return additionalGuests;
    }

    public void setAdditionalGuests(List<CheckInGuest> additionalGuests) {
        this.additionalGuests = additionalGuests;
    }

    public long getSsg() {
        return ssg;
    }

    public void setSsg(long ssg) {
        this.ssg = ssg;
    }

    public CheckInAddress getAddress() {
        return address;
    }

    public void setAddress(CheckInAddress address) {
        this.address = address;
    }

    public CheckInPhone getPhones() {
        return phones;
    }

    public void setPhones(CheckInPhone phones) {
        this.phones = phones;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public boolean isSendConfirmationEmail() {
        return sendConfirmationEmail;
    }

    public void setSendConfirmationEmail(boolean sendConfirmationEmail) {
        this.sendConfirmationEmail = sendConfirmationEmail;
    }

    public String getJoinSSG() {
        return joinSSG;
    }

    public void setJoinSSG(String joinSSG) {
        this.joinSSG = joinSSG;
    }

    public String getOptedIn() {
        return optedIn;
    }

    public void setOptedIn(String optedIn) {
        this.optedIn = optedIn;
    }

    public boolean isAcceptTerms() {
        return acceptTerms;
    }

    public void setAcceptTerms(boolean acceptTerms) {
        this.acceptTerms = acceptTerms;
    }

    public String getCreditCardLastFourDigits() {
        return creditCardLastFourDigits;
    }

    public void setCreditCardLastFourDigits(String creditCardLastFourDigits) {
        this.creditCardLastFourDigits = creditCardLastFourDigits;
    }

    /**
     * Nested objects print through their own toString, so the output depends on those classes.
     */
    @Override
    public String toString() {
        return "CheckInDetails{" +
                "bookings=" + bookings +
                ", primaryGuests=" + primaryGuests +
                ", creditCard=" + creditCard +
                ", billingAddress=" + billingAddress +
                ", donation=" + donation +
                ", additionalGuests=" + additionalGuests +
                ", ssg=" + ssg +
                ", address=" + address +
                ", phones=" + phones +
                ", source='" + source + '\'' +
                ", sendConfirmationEmail=" + sendConfirmationEmail +
                ", joinSSG='" + joinSSG + '\'' +
                ", optedIn='" + optedIn + '\'' +
                ", acceptTerms=" + acceptTerms +
                '}';
    }
}
