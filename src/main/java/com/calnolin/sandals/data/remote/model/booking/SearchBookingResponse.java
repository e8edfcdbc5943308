/*
 * Wraps a single Booking; getBooking returns null if none was set.
 */
package com.calnolin.sandals.data.remote.model.booking;

import com.calnolin.sandals.models.Booking;

public class SearchBookingResponse {
    private Booking booking;

    public Booking getBooking() {
        return booking;
    }
}
