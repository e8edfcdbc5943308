/*
 * Holds the result of a check-in update: an int booking number, one primary guest and a list of
 * additional guests, exposed through getters only.
 */
package com.calnolin.sandals.data.remote.model.checkin.checkInUpdateResponse;

import java.util.List;

public class CheckinUpdateResponse {
    private int bookingNumber;
    private CheckInUpdateGuest primary;
    /**
     * Stays null, not empty, when it is never assigned.
     */
    private List<CheckInUpdateGuest> additionals;

    public int getBookingNumber() {
        return bookingNumber;
    }

    public CheckInUpdateGuest getPrimary() {
        return primary;
    }

    public List<CheckInUpdateGuest> getAdditionals() {
        return additionals;
    }

    @Override
    public String toString() {
        return "CheckinUpdateResponse{" +
                "bookingNumber=" + bookingNumber +
                ", primary=" + primary +
                ", additionals=" + additionals +
                '}';
    }
}
