package com.calnolin.sandals.main;

/**
 * Result of a booking details request made only to learn whether the chat is allowed.
 */
public interface BookingDetailsListener {

    void onBookingDetailsLoaded(boolean allowMedallia);

    void onBookingDetailsError(Throwable error);
}
