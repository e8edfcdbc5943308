package com.calnolin.sandals.models.resort.shuttle;

import com.calnolin.sandals.models.abs.GolfShuttleItem;
import com.calnolin.sandals.models.abs.IGolfShuttleItem;

/**
 * Shuttle list entry of type BREAK: a pause in service from startTime to endTime.
 */
public class GolfShuttleBreak implements IGolfShuttleItem {

    private final String startTime;
    private final String endTime;

    public GolfShuttleBreak(String startTime, String endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    @Override
    public GolfShuttleItem getGolfShuttleItemType() {
        return GolfShuttleItem.BREAK;
    }
}
