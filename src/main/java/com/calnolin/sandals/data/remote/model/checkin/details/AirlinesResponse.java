/*
 * Wraps the list of airlines returned by the service; the getter returns the stored list itself,
 * or null if the list was never filled.
 */
package com.calnolin.sandals.data.remote.model.checkin.details;

import java.util.List;

public class AirlinesResponse {
    private List<Airline> airlines;

    public List<Airline> getAirlines() {
        return airlines;
    }

    @Override
    public String toString() {
        return "AirlinesResponse{" +
                "airlines=" + airlines +
                '}';
    }
}
