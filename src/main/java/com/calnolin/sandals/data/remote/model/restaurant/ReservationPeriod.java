/*
 * One dated period of restaurant availability holding a date, period type and the list of
 * ReservationPax time slots, each returned as held and printed by toString.
 */
package com.calnolin.sandals.data.remote.model.restaurant;

import java.util.List;

public class ReservationPeriod {

    private String date;
    private String period_type;
    private List<ReservationPax> paxs;

    public String getDate() {
        return date;
    }

    public String getPeriod_type() {
        return period_type;
    }

    public List<ReservationPax> getPaxs() {
        return paxs;
    }

    @Override
    public String toString() {
        return "ReservationPeriod{" +
                "date='" + date + '\'' +
                ", period_type='" + period_type + '\'' +
                ", paxs=" + paxs +
                '}';
    }
}
