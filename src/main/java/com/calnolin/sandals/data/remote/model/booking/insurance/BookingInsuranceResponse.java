/*
 * Wraps a single BookingInsuranceInfo under the insurance field; the getter returns it as stored,
 * or null if it was never filled.
 */
package com.calnolin.sandals.data.remote.model.booking.insurance;

import java.io.Serializable;

public class BookingInsuranceResponse implements Serializable{

    private BookingInsuranceInfo insurance;

    public BookingInsuranceInfo getInsurance() {
        return insurance;
    }
}
