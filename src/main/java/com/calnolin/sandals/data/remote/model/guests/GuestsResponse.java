/*
 * Wraps one Guest object under the key guest.
 */
package com.calnolin.sandals.data.remote.model.guests;

public class GuestsResponse {

    private Guest guest;

    public Guest getGuest() {
        return guest;
    }

    /**
     * Guest does not override toString, so the guest part prints as a class name and hash rather
     * than its fields.
     */
    @Override
    public String toString() {
        return "GuestsResponse{" +
                "guest=" + guest +
                '}';
    }
}
