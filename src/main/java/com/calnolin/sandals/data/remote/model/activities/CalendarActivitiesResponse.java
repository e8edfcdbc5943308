/*
 * Carries two weekly activity groupings of the same shape, one under "activities" and one under
 * "playAt1StayAt3"; either stays null when its key is missing.
 */
package com.calnolin.sandals.data.remote.model.activities;

import com.google.gson.annotations.SerializedName;

public class CalendarActivitiesResponse {
    @SerializedName(value = "activities")
    private CalendarActivities calendarActivities;
    /**
     * The JSON key "playAt1StayAt3" is bound to programActivities, which getProgramActivities
     * returns.
     */
    @SerializedName(value = "playAt1StayAt3")
    private CalendarActivities programActivities;

    public CalendarActivities getCalendarActivities() {
        return calendarActivities;
    }

    public CalendarActivities getProgramActivities() {
        return programActivities;
    }

    @Override
    public String toString() {
        return "CalendarActivitiesResponse{" +
                "calendarActivities=" + calendarActivities +
                ", programActivities=" + programActivities +
                '}';
    }
}
