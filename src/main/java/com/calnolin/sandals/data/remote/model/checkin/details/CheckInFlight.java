package com.calnolin.sandals.data.remote.model.checkin.details;

import java.io.Serializable;
import java.util.Objects;

/**
 * One flight leg of a check-in guest. type is "O"/"outbound" or "I"/"inbound", airline holds the
 * airline code (or a name where no code was found), date and schedule stay unparsed strings.
 */
public class CheckInFlight implements Serializable {
    private String flightNumber;
    private String date;
    private String schedule;
    private String type;
    private String airline;
    private int legNumber;

    public CheckInFlight() {
    }

    /**
     * An empty leg of the given type, as a placeholder for a guest without flights.
     */
    public CheckInFlight(String type) {
        this.type = type;
    }

    public CheckInFlight(String flightNumber, String date, String schedule, String type, String airline, int legNumber) {
        this.flightNumber = flightNumber;
        this.date = date;
        this.schedule = schedule;
        this.type = type;
        this.airline = airline;
        this.legNumber = legNumber;
    }

    public String getFlightNumber() {
        return flightNumber;
    }

    public void setFlightNumber(String flightNumber) {
        this.flightNumber = flightNumber;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getSchedule() {
        return schedule;
    }

    public void setSchedule(String schedule) {
        this.schedule = schedule;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAirline() {
        return airline;
    }

    public void setAirline(String airline) {
        this.airline = airline;
    }

    public void setLegNumber(int legNumber) {
        this.legNumber = legNumber;
    }

    /**
     * Two legs are equal when every field matches, so a flight list rebuilt from an unchanged form
     * equals the previous one.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CheckInFlight that = (CheckInFlight) o;
        return legNumber == that.legNumber &&
                Objects.equals(flightNumber, that.flightNumber) &&
                Objects.equals(date, that.date) &&
                Objects.equals(schedule, that.schedule) &&
                Objects.equals(type, that.type) &&
                Objects.equals(airline, that.airline);
    }

    @Override
    public int hashCode() {
        return Objects.hash(flightNumber, date, schedule, type, airline, legNumber);
    }

    @Override
    public String toString() {
        return "CheckInFlight{" +
                "flightNumber='" + flightNumber + '\'' +
                ", date='" + date + '\'' +
                ", schedule='" + schedule + '\'' +
                ", type='" + type + '\'' +
                ", airline='" + airline + '\'' +
                ", legNumber=" + legNumber +
                '}';
    }
}
