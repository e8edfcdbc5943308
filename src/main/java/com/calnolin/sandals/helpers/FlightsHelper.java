package com.calnolin.sandals.helpers;

import com.calnolin.sandals.data.remote.model.checkin.details.Airline;
import com.calnolin.sandals.data.remote.model.checkin.details.CheckInFlight;

import java.util.List;

public class FlightsHelper {

    /**
     * Find Airline Name from Airlines Code and Flight
     *
     * @param flight CheckInFlight
     * @param airlines List<Airline>
     * @return String - Airline Name
     */
    public static String findAirlineNameByCode(CheckInFlight flight, List<Airline> airlines) {
        // The flight's airline may hold either the code or the name; both are matched ignoring
        // case. An empty string is returned when nothing matches.
        for (Airline airline : airlines) {
            if (flight.getAirline().equalsIgnoreCase(airline.getAirlineCode())
                    || flight.getAirline().equalsIgnoreCase(airline.getAirlineName())) {
                return airline.getAirlineName();
            }
        }
        return "";
    }

    /**
     * Find Airline Code from Airline Name
     *
     * @param airlineName String
     * @param airlines List<Airline>
     * @return String - Airline Code
     */
    public static String findAirlineCodeByName(String airlineName, List<Airline> airlines) {
        // The given name is returned unchanged when the list is null, empty or has no match.
        if (airlines != null && !airlines.isEmpty()){
            for (Airline airline : airlines) {
                if (airline.getAirlineName().equalsIgnoreCase(airlineName)) {
                    return airline.getAirlineCode();
                }
            }
        }
        return airlineName;
    }

    /**
     * Return time format removing the first 0 for hours like 05:30
     *
     * @param hour String
     * @return String - hour format
     */
    public static String timeFormat(String hour) {
        // Only the first zero is removed, so "05:30" gives "5:30" and "00:15" gives "0:15".
        return hour.startsWith("0") ? hour.replaceFirst("0", "") : hour;
    }

}
