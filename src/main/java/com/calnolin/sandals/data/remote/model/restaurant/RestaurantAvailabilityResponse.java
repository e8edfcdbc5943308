/*
 * Availability response holding the list of ReservationPeriod entries; toString prints them under
 * the label periodDates.
 */
package com.calnolin.sandals.data.remote.model.restaurant;

import java.util.List;

public class RestaurantAvailabilityResponse {

    private List<ReservationPeriod> periods;

    public List<ReservationPeriod> getPeriods() {
        return periods;
    }

    @Override
    public String toString() {
        return "RestaurantAvailabilityResponse{" +
                "periodDates=" + periods +
                '}';
    }
}
