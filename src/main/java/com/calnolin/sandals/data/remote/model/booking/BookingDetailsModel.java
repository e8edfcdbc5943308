/*
 * Bundles six booking strings: check-in and check-out dates, the guest's last name, booking
 * number, resort and source. All are set once in the constructor and only read afterwards, so an
 * instance never changes.
 */
package com.calnolin.sandals.data.remote.model.booking;

public class BookingDetailsModel {

    private String checkInDate;
    private String checkOutDate;
    private String guestLastName;
    private String bookNo;
    private String resort;
    private String source;

    /**
     * Takes all six strings in field order with no null or format checks. Passing check-in and
     * check-out in the wrong order swaps them without any error, because both are String.
     */
    public BookingDetailsModel(String checkInDate, String checkOutDate, String guestLastName, String bookNo, String resort, String source) {
        this.checkInDate = checkInDate;
        this.checkOutDate = checkOutDate;
        this.guestLastName = guestLastName;
        this.bookNo = bookNo;
        this.resort = resort;
        this.source = source;
    }

    public String getCheckInDate() {
        return checkInDate;
    }

    public String getCheckOutDate() {
        return checkOutDate;
    }

    public String getGuestLastName() {
        return guestLastName;
    }

    public String getBookNo() {
        return bookNo;
    }

    public String getResort() {
        return resort;
    }

    public String getSource() {
        return source;
    }

    @Override
    public String toString() {
        // Quotes each value, so a null prints as 'null' and an empty string prints as ''.
        return "BookingDetailsModel{" +
                "checkInDate='" + checkInDate + '\'' +
                ", checkOutDate='" + checkOutDate + '\'' +
                ", guestLastName='" + guestLastName + '\'' +
                ", bookNo='" + bookNo + '\'' +
                ", resort='" + resort + '\'' +
                ", source='" + source + '\'' +
                '}';
    }
}
