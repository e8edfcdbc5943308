/*
 * Carries a booking's insurance info together with its booking number, guest, resort and arrival
 * date as one Serializable object. Everything is fixed by the constructor except the insurance
 * info, which setBookingInsuranceResponse can replace later.
 */
package com.calnolin.sandals.models.insurance;

import com.calnolin.sandals.data.remote.model.booking.insurance.BookingInsuranceInfo;

import java.io.Serializable;

public class InsuranceIntentModel implements Serializable {

    /**
     * A non-null value here must itself be Serializable, because it is a non-transient field, or
     * serializing the whole model fails.
     */
    private BookingInsuranceInfo bookingInsuranceResponse;
    private long bookingNumber;
    private String guest;
    private String resort;
    /**
     * Kept as the raw string passed in; nothing here parses it.
     */
    private String arrivalDate;

    public InsuranceIntentModel(BookingInsuranceInfo bookingInsuranceResponse,
                                long bookingNumber,
                                String guest,
                                String resort,
                                String arrivalDate) {
        this.bookingInsuranceResponse = bookingInsuranceResponse;
        this.bookingNumber = bookingNumber;
        this.guest = guest;
        this.resort = resort;
        this.arrivalDate = arrivalDate;
    }

    public void setBookingInsuranceResponse(BookingInsuranceInfo bookingInsuranceResponse) {
        this.bookingInsuranceResponse = bookingInsuranceResponse;
    }

    public BookingInsuranceInfo getBookingInsuranceResponse() {
        return bookingInsuranceResponse;
    }

    public long getBookingNumber() {
        return bookingNumber;
    }

    public String getGuest() {
        return guest;
    }

    public String getResort() {
        return resort;
    }

    public String getArrivalDate() {
        return arrivalDate;
    }

}
