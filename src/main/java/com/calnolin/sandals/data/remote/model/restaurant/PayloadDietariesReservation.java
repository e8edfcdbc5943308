/*
 * Payload wrapping the list of per-guest dietary entries; it keeps the caller's list reference and
 * has no getter.
 */
package com.calnolin.sandals.data.remote.model.restaurant;

import java.io.Serializable;
import java.util.List;

public class PayloadDietariesReservation implements Serializable {

    private List<GuestDietariesReservation> guests;

    public PayloadDietariesReservation(List<GuestDietariesReservation> guests) {
        this.guests = guests;
    }

}
