/*
 * Holds a schedule id and its start and end times, kept as unparsed strings.
 */
package com.calnolin.sandals.data.remote.model.addon;

public class AddOnSchedule {
    private int addOnScheduleId;
    private String startTime;
    private String endTime;

    public int getAddOnScheduleId() {
        return addOnScheduleId;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
