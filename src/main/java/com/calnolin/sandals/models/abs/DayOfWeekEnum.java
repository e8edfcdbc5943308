/*
 * Seven weekdays with Monday first, so ordinal() runs from 0 to 6.
 */
package com.calnolin.sandals.models.abs;

public enum DayOfWeekEnum {
    MONDAY,
    TUESDAY,
    WEDNESDAY,
    THURSDAY,
    FRIDAY,
    SATURDAY,
    SUNDAY
}
