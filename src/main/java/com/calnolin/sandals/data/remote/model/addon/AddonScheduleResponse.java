/*
 * Holds a list of schedules along with a separate totalEvents count. The code never checks the
 * count against the list size.
 */
package com.calnolin.sandals.data.remote.model.addon;

import java.util.List;

public class AddonScheduleResponse {
    private int totalEvents;
    private List<Schedule> schedules;

    public List<Schedule> getSchedules() {
        return schedules;
    }

    public int getTotalEvents() {
        return totalEvents;
    }

}
