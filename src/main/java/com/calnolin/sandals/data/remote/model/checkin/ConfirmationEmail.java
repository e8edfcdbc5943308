/*
 * Collects values for a check-in confirmation email: guest name, special events, resort code, both
 * flights, check-in date, guest email, a card flag and the booking number. Every field has a
 * getter and a setter and none is validated, so callers fill it field by field. Unset strings stay
 * null and the booking number stays 0.
 */
package com.calnolin.sandals.data.remote.model.checkin;

public class ConfirmationEmail {

    private String firstName;

    private String lastName;

    private String specialEvents;

    private String resortCode;

    private String arrivalFlight;

    private String departingFlight;

    /**
     * Kept as a String; no date format is enforced.
     */
    private String checkinDate;

    private String guestEmail;

    /**
     * Because the field name starts with "is", its accessors are isCreditCard and setCreditCard;
     * the setter parameter has a different name, so the assignment needs no this.
     */
    private boolean isCreditCard;

    /**
     * A long that defaults to 0 until setBookingNumber is called.
     */
    private long bookingNumber;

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

    public String getSpecialEvents() {
        return specialEvents;
    }

    public void setSpecialEvents(String specialEvents) {
        this.specialEvents = specialEvents;
    }

    public String getResortCode() {
        return resortCode;
    }

    public void setResortCode(String resortCode) {
        this.resortCode = resortCode;
    }

    public String getArrivalFlight() {
        return arrivalFlight;
    }

    public void setArrivalFlight(String arrivalFlight) {
        this.arrivalFlight = arrivalFlight;
    }

    public String getCheckinDate() {
        return checkinDate;
    }

    public void setCheckinDate(String checkinDate) {
        this.checkinDate = checkinDate;
    }

    public String getGuestEmail() {
        return guestEmail;
    }

    public void setGuestEmail(String guestEmail) {
        this.guestEmail = guestEmail;
    }

    public String getDepartingFlight() {
        return departingFlight;
    }

    public void setDepartingFlight(String departingFlight) {
        this.departingFlight = departingFlight;
    }

    public boolean isCreditCard() {
        return isCreditCard;
    }

    public void setCreditCard(boolean creditCard) {
        isCreditCard = creditCard;
    }

    public long getBookingNumber() {
        return bookingNumber;
    }

    public void setBookingNumber(long bookingNumber) {
        this.bookingNumber = bookingNumber;
    }
}
