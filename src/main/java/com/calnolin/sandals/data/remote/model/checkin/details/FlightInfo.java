/*
 * Holds the guest list for flight details; it declares no serialVersionUID, so the runtime
 * computes one from the class structure, and any change to the class alters it.
 */
package com.calnolin.sandals.data.remote.model.checkin.details;

import java.io.Serializable;
import java.util.List;

public class FlightInfo implements Serializable {
    private List<CheckInGuest> guests;

    public List<CheckInGuest> getGuests() {
        return guests;
    }

    public void setGuests(List<CheckInGuest> guests) {
        this.guests = guests;
    }

    @Override
    public String toString() {
        return "FlightInfo{" +
                "guests=" + guests +
                '}';
    }
}
