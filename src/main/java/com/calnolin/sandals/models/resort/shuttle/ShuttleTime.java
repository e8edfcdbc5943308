/*
 * Groups a shuttle action, its departures from and to the resort, and a list of times, all fixed
 * at construction.
 */
package com.calnolin.sandals.models.resort.shuttle;

import java.util.List;

public class ShuttleTime {

    private String action;
    private String departFromResort;
    private String departToResort;
    /**
     * The getter returns this same list reference, so changes made through its result also show up
     * here.
     */
    private List<String> timesList;

    public ShuttleTime(String action, String departFromResort, String departToResort, List<String> timesList) {
        this.action = action;
        this.departFromResort = departFromResort;
        this.departToResort = departToResort;
        this.timesList = timesList;
    }

    public String getAction() {
        return action;
    }

    public String getDepartFromResort() {
        return departFromResort;
    }

    public String getDepartToResort() {
        return departToResort;
    }

    public List<String> getTimesList() {
        return timesList;
    }
}
