/*
 * Guest as sent in a reservation payload: names and stay id are set once in the constructor with
 * no getters, and toString quotes each field.
 */
package com.calnolin.sandals.data.remote.model.restaurant;

import java.io.Serializable;

public class GuestSendReservation implements Serializable {

    private String fName;
    private String lName;
    private String sojourn_id;

    public GuestSendReservation(String fName, String lName, String sojourn_id) {
        this.fName = fName;
        this.lName = lName;
        this.sojourn_id = sojourn_id;
    }

    @Override
    public String toString() {
        return "GuestSendReservation{" +
                "fName='" + fName + '\'' +
                ", lName='" + lName + '\'' +
                ", sojourn_id='" + sojourn_id + '\'' +
                '}';
    }
}
