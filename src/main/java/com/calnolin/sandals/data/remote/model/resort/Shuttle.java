package com.calnolin.sandals.data.remote.model.resort;

import java.util.List;

/**
 * One shuttle route: resort codes from and to, the action ("departure" or a pick-up) and its
 * schedules. Read-only; schedules is null when absent.
 */
public class Shuttle {

    private String from;
    private String to;
    private String action;
    private List<ShuttleSchedule> schedules;

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public String getAction() {
        return action;
    }

    public List<ShuttleSchedule> getSchedules() {
        return schedules;
    }

    @Override
    public String toString() {
        return "Shuttle{" +
                "from='" + from + '\'' +
                ", to='" + to + '\'' +
                ", action='" + action + '\'' +
                ", schedules=" + schedules +
                '}';
    }
}
