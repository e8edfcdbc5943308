/*
 * Stands for a booking header among the check-in additional items, holding a resort name and a
 * booking number that are fixed at construction.
 */
package com.calnolin.sandals.models.checkin;

import com.calnolin.sandals.models.abs.CheckInAdditionalItem;
import com.calnolin.sandals.models.abs.ICheckInAdditionalItem;

public class CheckInBookingLabel implements ICheckInAdditionalItem {

    private String resortName;
    private long bookingNumber;

    public CheckInBookingLabel(String resortName, long bookingNumber) {
        this.resortName = resortName;
        this.bookingNumber = bookingNumber;
    }

    public String getResortName() {
        return resortName;
    }

    public long getBookingNumber() {
        return bookingNumber;
    }

    /**
     * Always reports BOOKING_LABEL, so code that handles mixed additional-item lists can tell this
     * kind apart from occasions.
     */
    @Override
    public CheckInAdditionalItem getAdditionalItemType() {
        return CheckInAdditionalItem.BOOKING_LABEL;
    }
}
