/*
 * Splits bookings into two lists of Booking, future and past, which are filled together; toString
 * prints both.
 */
package com.calnolin.sandals.data.remote.model.booking;

import com.calnolin.sandals.models.Booking;

import java.util.List;

public class BookingsResponse {
    private List<Booking> futureBookings;
    private List<Booking> pastBookings;

    public List<Booking> getFutureBookings() {
        return futureBookings;
    }

    public List<Booking> getPastBookings() {
        return pastBookings;
    }

    @Override
    public String toString() {
        // Each Booking prints through its own toString, and a null list prints as null.
        return "BookingsResponse{" +
                "futureBookings=" + futureBookings +
                ", pastBookings=" + pastBookings +
                '}';
    }
}
