/*
 * Pairs an airline code with its display name, both filled from the response by field name;
 * without setters, the values stay as parsed.
 */
package com.calnolin.sandals.data.remote.model.checkin.details;

/**
 * An airline of the check-in flight pickers. Read-only.
 */
public class Airline {
    private String airlineCode;
    private String airlineName;

    public String getAirlineCode() {
        return airlineCode;
    }

    public String getAirlineName() {
        return airlineName;
    }

    @Override
    public String toString() {
        return "Airline{" +
                "airlineCode='" + airlineCode + '\'' +
                ", airlineName='" + airlineName + '\'' +
                '}';
    }
}
