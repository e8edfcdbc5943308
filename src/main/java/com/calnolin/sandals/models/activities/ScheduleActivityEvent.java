/*
 * Represents one activity row in the schedule list. It is built from a CalendarActivity plus a
 * time label from the caller, and is tagged ACTIVITY so that mixed lists can tell it apart from a
 * ScheduleHeader. Gson annotations map JSON keys onto several fields, so the class can also be
 * read from JSON. Only the selection and lock flags have setters.
 */
package com.calnolin.sandals.models.activities;

import com.google.gson.annotations.SerializedName;
import com.calnolin.sandals.data.remote.model.activities.CalendarActivity;

import java.util.Objects;

public class ScheduleActivityEvent implements IActivityEvent {

    @SerializedName("dailyActivityId")
    private int dailyActivityId;
    /**
     * Gson fills eventId from the JSON key "id" and addOnCategoryId from "categoryId". Fields
     * without annotations, such as time, use their own names.
     */
    @SerializedName("id")
    private int eventId;
    @SerializedName("name")
    private String name;
    @SerializedName("eventLocation")
    private String location;
    private String time;
    private boolean isSelected;
    private boolean isLocked;
    @SerializedName("groupName")
    private String groupName;
    private String day;
    private String date;
    private String type;
    private String startTime;
    private String endTime;
    private String rstCode;
    private String status;
    @SerializedName("groupId")
    private int groupId;
    @SerializedName("categoryId")
    private int addOnCategoryId;

    /**
     * Copies each field from the CalendarActivity except time, which comes from the second
     * argument.
     */
    public ScheduleActivityEvent(CalendarActivity calendarActivity, String time) {
        this.dailyActivityId = calendarActivity.getDailyActivityId();
        this.eventId = calendarActivity.getEventId();
        this.name = calendarActivity.getEventName();
        this.location = calendarActivity.getLocation();
        this.time = time;
        this.isSelected = calendarActivity.isSelected();
        this.isLocked = calendarActivity.isLocked();
        this.groupName = calendarActivity.getGroupName();
        this.day = calendarActivity.getDay();
        this.date = calendarActivity.getDate();
        this.type = calendarActivity.getType();
        this.startTime = calendarActivity.getStartTime();
        this.endTime = calendarActivity.getEndTime();
        this.rstCode = calendarActivity.getRstCode();
        this.status = calendarActivity.getStatus();
        this.groupId = calendarActivity.getGroupId();
        this.addOnCategoryId = calendarActivity.getAddOnCategoryId();
    }

    public int getDailyActivityId() {
        return dailyActivityId;
    }

    public int getEventId() {
        return eventId;
    }

    public String getName() {
        return name;
    }

    public String getLocation() {
        return location;
    }

    public String getTime() {
        return time;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * isSelected and isLocked take no part in equals or hashCode, so toggling them leaves the
     * object's place in a HashSet or HashMap unchanged.
     */
    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    public boolean isLocked() {
        return isLocked;
    }

    public void setLocked(boolean locked) {
        isLocked = locked;
    }

    public String getType() {
        return type;
    }

    public String getDate() {
        return date;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getAddOnCategoryId() {
        return addOnCategoryId;
    }

    /**
     * Equality uses eventId, name, location, date and time, and ignores dailyActivityId, groupId,
     * status and the rest. For example, two rows with id 5 and the same name, location and time
     * but different date strings are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ScheduleActivityEvent that = (ScheduleActivityEvent) o;
        return getEventId() == that.getEventId() &&
                Objects.equals(getName(), that.getName()) &&
                Objects.equals(getLocation(), that.getLocation()) &&
                Objects.equals(getDate(), that.getDate()) &&
                Objects.equals(getTime(), that.getTime());
    }

    /**
     * Leaves out date, which equals does use. Equal objects still get equal hashes, but rows that
     * differ only by date share a hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(getEventId(), getName(), getLocation(), getTime());
    }

    @Override
    public ActivityEventType getActivityEventType() {
        return ActivityEventType.ACTIVITY;
    }
}
