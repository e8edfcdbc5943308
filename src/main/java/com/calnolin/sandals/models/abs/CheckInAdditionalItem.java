/*
 * Row kinds that an ICheckInAdditionalItem can report.
 */
package com.calnolin.sandals.models.abs;

public enum CheckInAdditionalItem {

    GUEST,
    BOOKING_LABEL,
    OCCASION
}
