/*
 * Holds one flight leg for a reservation and guest, read and written through plain getters and
 * setters; Booking keeps a list of these. There is no constructor, so string fields start null and
 * numeric ones 0 until set. Dates and times are kept as strings, so any parsing or comparison
 * happens in callers.
 */
package com.calnolin.sandals.models;

public class Flight {

    /**
     * Stored as long, while Booking.reservationNumber is an int.
     */
    private long resvNo;
    private String flightType;
    private String legNo;
    private String flightDate;
    private String flightNo;
    /**
     * airlineName and airline are separate fields with separate accessors; setting one does not
     * change the other.
     */
    private String airlineName;
    private String arrivalTime;
    private String departureTime;
    /**
     * Kept as a raw string; this class does not check its value.
     */
    private String inOutBoundFlag;
    private String airline;
    private int insertBy;
    private long guestId;

    public long getResvNo() {
        return this.resvNo;
    }

    public String getFlightType() {
        return this.flightType;
    }

    public String getLegNo() {
        return this.legNo;
    }

    public String getFlightDate() {
        return this.flightDate;
    }

    public String getFlightNo() {
        return this.flightNo;
    }

    public String getAirlineName() {
        return this.airlineName;
    }

    public String getArrivalTime() {
        return this.arrivalTime;
    }

    public String getDepartureTime() {
        return this.departureTime;
    }

    public String getInOutBoundFlag() {
        return this.inOutBoundFlag;
    }

    public int getInsertBy() {
        return this.insertBy;
    }

    public long getGuestId() {
        return this.guestId;
    }

    public String getAirline() {
        return this.airline;
    }

    public void setAirline(String airline) {
        this.airline = airline;
    }

    public void setResvNo(long resvNo) {
        this.resvNo = resvNo;
    }

    public void setFlightType(String flightType) {
        this.flightType = flightType;
    }

    public void setLegNo(String legNo) {
        this.legNo = legNo;
    }

    public void setFlightDate(String flightDate) {
        this.flightDate = flightDate;
    }

    public void setFlightNo(String flightNo) {
        this.flightNo = flightNo;
    }

    public void setAirlineName(String airlineName) {
        this.airlineName = airlineName;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
    }

    public void setInOutBoundFlag(String inOutBoundFlag) {
        this.inOutBoundFlag = inOutBoundFlag;
    }

    public void setInsertBy(int insertBy) {
        this.insertBy = insertBy;
    }

    public void setGuestId(long guestId) {
        this.guestId = guestId;
    }
}
