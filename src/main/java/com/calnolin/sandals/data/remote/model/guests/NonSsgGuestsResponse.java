/*
 * Wraps one GuestNonSSG under the key guest, with the same shape as GuestsResponse but a different
 * guest type.
 */
package com.calnolin.sandals.data.remote.model.guests;

public class NonSsgGuestsResponse {

    private GuestNonSSG guest;

    public GuestNonSSG getGuest() {
        return guest;
    }

    /**
     * The guest part of the output is whatever GuestNonSSG's toString produces.
     */
    @Override
    public String toString() {
        return "NonSsgGuestsResponse{" +
                "guest=" + guest +
                '}';
    }
}
