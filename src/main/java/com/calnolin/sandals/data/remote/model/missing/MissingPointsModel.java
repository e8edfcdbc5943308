/*
 * Mutable holder for one missing-points entry: arrival and departure as strings, a stay code, a
 * booking number, a night count and free-text comments, each with a plain getter and setter.
 */
package com.calnolin.sandals.data.remote.model.missing;

public class MissingPointsModel {

    private String arrival;
    private String departure;
    private String rstCode;
    private String bookingNumber;
    /**
     * Stored on its own; nothing here derives it from arrival and departure, and it reads 0 until
     * setNights runs.
     */
    private int nights;
    private String comments;

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getArrival() {
        return arrival;
    }

    public void setArrival(String arrival) {
        this.arrival = arrival;
    }

    public String getDeparture() {
        return departure;
    }

    public void setDeparture(String departure) {
        this.departure = departure;
    }

    public String getRstCode() {
        return rstCode;
    }

    public void setRstCode(String rstCode) {
        this.rstCode = rstCode;
    }

    public String getBookingNumber() {
        return bookingNumber;
    }

    public void setBookingNumber(String bookingNumber) {
        this.bookingNumber = bookingNumber;
    }

    public int getNights() {
        return nights;
    }

    public void setNights(int nights) {
        this.nights = nights;
    }
}
