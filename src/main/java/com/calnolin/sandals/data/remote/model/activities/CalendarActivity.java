/*
 * Holds one calendar slot as parsed and exposes every field by getter, with setters only for the
 * selection and the daily id, so a planner save or removal updates the same instance the calendar
 * shows. Numeric fields whose keys are absent default to 0 and the booleans to false, so such an
 * entry reads as unselected and unlocked with id 0.
 */
package com.calnolin.sandals.data.remote.model.activities;

/**
 * One entry of the weekly activity calendar. The field names are the JSON keys; the keys
 * "isSelected" and "isLocked" are read through the field names. Date and times stay unparsed
 * strings. Only isSelected and dailyActivityId change after parsing, when a planner item is saved
 * or removed.
 */
public class CalendarActivity {
    /**
     * Can be overwritten through setDailyActivityId, so it may differ from the parsed value; it is
     * 0 when the key is missing.
     */
    private int dailyActivityId;
    private int eventId;
    private String eventName;
    private String location;
    /**
     * startTime and endTime are kept as the sent text, so any ordering or comparison of slots has
     * to parse them first, because nothing here does.
     */
    private String startTime;
    private String endTime;
    private String date;
    private String day;
    private String type;
    private String status;
    private String rstCode;
    private int groupId;
    private String groupName;
    private int addOnCategoryId;
    /**
     * The key is matched by field name, so renaming this field to selected would stop the key
     * isSelected from filling it, even though the accessors already drop the prefix.
     */
    private boolean isSelected;
    private boolean isLocked;

    public int getDailyActivityId() {
        return dailyActivityId;
    }

    public void setDailyActivityId(int dailyActivityId) {
        this.dailyActivityId = dailyActivityId;
    }

    public int getEventId() {
        return eventId;
    }

    public String getEventName() {
        return eventName;
    }

    public String getLocation() {
        return location;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getDate() {
        return date;
    }

    public String getDay() {
        return day;
    }

    public String getType() {
        return type;
    }

    public String getStatus() {
        return status;
    }

    public String getRstCode() {
        return rstCode;
    }

    public int getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getAddOnCategoryId() {
        return addOnCategoryId;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isLocked() {
        return isLocked;
    }

    /**
     * Prints every field, including the mutable selection, so a log line shows the state at the
     * moment of the call.
     */
    @Override
    public String toString() {
        return "CalendarActivity{" +
                "dailyActivityId=" + dailyActivityId +
                ", eventId=" + eventId +
                ", eventName='" + eventName + '\'' +
                ", location='" + location + '\'' +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", date='" + date + '\'' +
                ", day='" + day + '\'' +
                ", type='" + type + '\'' +
                ", status='" + status + '\'' +
                ", rstCode='" + rstCode + '\'' +
                ", groupId=" + groupId +
                ", groupName='" + groupName + '\'' +
                ", addOnCategoryId=" + addOnCategoryId +
                ", isSelected=" + isSelected +
                ", isLocked=" + isLocked +
                '}';
    }
}
