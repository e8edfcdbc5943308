/*
 * Serializable holder for one chosen event's booking details: date, start time, duration, guest
 * type, primary guest, group name, guest count and total. Each field has a plain getter and
 * setter, and nothing is validated.
 */
package com.calnolin.sandals.models.activities;

import java.io.Serializable;

/**
 * Every field is a String or a primitive, so default Java serialization covers the whole object.
 */
public class OEESelectedEvent implements Serializable {

    /**
     * Date, time and duration are kept as caller-formatted strings, and nothing here parses or
     * checks them.
     */
    private String eventDate;
    private String startTime;
    private String duration;
    private String guestsType;
    private String primaryGuest;
    private String groupName;
    private int guestsCount;
    /**
     * Stored as a double, with no currency or rounding applied here.
     */
    private double total;

    public String getEventDate() {
        return eventDate;
    }

    public void setEventDate(String eventDate) {
        this.eventDate = eventDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getGuestsType() {
        return guestsType;
    }

    public void setGuestsType(String guestsType) {
        this.guestsType = guestsType;
    }

    public String getPrimaryGuest() {
        return primaryGuest;
    }

    public void setPrimaryGuest(String primaryGuest) {
        this.primaryGuest = primaryGuest;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getGuestsCount() {
        return guestsCount;
    }

    public void setGuestsCount(int guestsCount) {
        this.guestsCount = guestsCount;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }
}
