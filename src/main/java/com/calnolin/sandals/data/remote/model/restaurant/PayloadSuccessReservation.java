/*
 * Payload naming a date range and a stay id, fixed in the constructor and printed by toString with
 * each value in quotes.
 */
package com.calnolin.sandals.data.remote.model.restaurant;

import java.io.Serializable;

public class PayloadSuccessReservation implements Serializable {

    /**
     * Dates are plain strings; no format is checked or parsed here.
     */
    private String start_date;
    private String end_date;
    private String sojourn_id;

    public PayloadSuccessReservation(String start_date, String end_date, String sojourn_id) {
        this.start_date = start_date;
        this.end_date = end_date;
        this.sojourn_id = sojourn_id;
    }

    @Override
    public String toString() {
        return "PayloadSuccessReservation{" +
                "start_date='" + start_date + '\'' +
                ", end_date='" + end_date + '\'' +
                ", sojourn_id='" + sojourn_id + '\'' +
                '}';
    }
}
