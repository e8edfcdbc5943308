/*
 * Bundles an rstCode with from and to strings, plus an optional groupId. No setter exists for
 * rstCode, from or to, so only a constructor sets them. groupId can be given to the four-argument
 * constructor or set later.
 */
package com.calnolin.sandals.data.remote.model.activities;

/**
 * Model class for event schedule payload
 */
public class EventSchedulePayload {
    private String rstCode, from, to;
    private String groupId;

    /**
     * Leaves groupId null until setGroupId is called, so toString then prints groupId='null'.
     */
    public EventSchedulePayload(String rstCode, String from, String to) {
        this.rstCode = rstCode;
        this.from = from;
        this.to = to;
    }

    /**
     * Sets all four values at once; passing null for groupId gives the same state as the
     * three-argument form.
     */
    public EventSchedulePayload(String rstCode, String from, String to, String groupId) {
        this.rstCode = rstCode;
        this.from = from;
        this.to = to;
        this.groupId = groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getRstCode() {
        return rstCode;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public String getGroupId() {
        return groupId;
    }

    @Override
    public String toString() {
        return "EventSchedulePayload{" +
                "rstCode='" + rstCode + '\'' +
                ", from='" + from + '\'' +
                ", to='" + to + '\'' +
                ", groupId='" + groupId + '\'' +
                '}';
    }
}
