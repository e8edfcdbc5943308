/*
 * A date header row in the activity schedule list. It holds only its display text and always
 * reports DATE_HEADER.
 */
package com.calnolin.sandals.models.activities;

public class ScheduleHeader implements IActivityEvent {

    private String displayDate;

    public ScheduleHeader(String displayDate) {
        this.displayDate = displayDate;
    }

    public String getDisplayDate() {
        return displayDate;
    }

    @Override
    public ActivityEventType getActivityEventType() {
        return ActivityEventType.DATE_HEADER;
    }
}
