/*
 * Holds a list of schedule strings as the TIME kind of IGolfShuttleItem, so code that handles
 * mixed golf shuttle items can tell this one apart through getGolfShuttleItemType.
 */
package com.calnolin.sandals.models.resort.shuttle;

import com.calnolin.sandals.models.abs.GolfShuttleItem;
import com.calnolin.sandals.models.abs.IGolfShuttleItem;

import java.util.List;

public class GolfShuttleTime implements IGolfShuttleItem {

    private final List<String> schedules;

    public GolfShuttleTime(List<String> schedules) {
        this.schedules = schedules;
    }

    public List<String> getSchedules() {
        return schedules;
    }

    @Override
    public GolfShuttleItem getGolfShuttleItemType() {
        return GolfShuttleItem.TIME;
    }

}
