/*
 * Groups calendar activities into one list per weekday, read by Gson from lowercase day keys or
 * built by hand through the add methods. A day that is absent from the JSON and never added to
 * stays null, so its getter can return null. Getters hand back the stored list itself, so a caller
 * that changes it changes this object, and a later add call appends to that same list.
 */
package com.calnolin.sandals.data.remote.model.activities;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Model class for activities
 */
public class CalendarActivities {
    /**
     * Each annotation matches its field name, so the keys stay monday through sunday even if a
     * field is renamed.
     */
    @SerializedName(value = "monday")
    private List<CalendarActivity> monday;
    @SerializedName(value = "tuesday")
    private List<CalendarActivity> tuesday;
    @SerializedName(value = "wednesday")
    private List<CalendarActivity> wednesday;
    @SerializedName(value = "thursday")
    private List<CalendarActivity> thursday;
    @SerializedName(value = "friday")
    private List<CalendarActivity> friday;
    @SerializedName(value = "saturday")
    private List<CalendarActivity> saturday;
    @SerializedName(value = "sunday")
    private List<CalendarActivity> sunday;

    public List<CalendarActivity> getMonday() {
        return monday;
    }

    public List<CalendarActivity> getTuesday() {
        return tuesday;
    }

    public List<CalendarActivity> getWednesday() {
        return wednesday;
    }

    public List<CalendarActivity> getThursday() {
        return thursday;
    }

    public List<CalendarActivity> getFriday() {
        return friday;
    }

    public List<CalendarActivity> getSaturday() {
        return saturday;
    }

    public List<CalendarActivity> getSunday() {
        return sunday;
    }

    /**
     * Creates the Monday list on first use, so adding works both on a parsed object whose day was
     * missing and on a new one; on a fresh object, addMondayActivity(a) leaves monday as [a] and
     * tuesday still null.
     */
    public void addMondayActivity(CalendarActivity calendarActivity) {
        if (monday == null) {
            monday = new ArrayList<>();
        }
        monday.add(calendarActivity);
    }

    /**
     * Creates the Tuesday list lazily in the same way; duplicates and null entries are appended as
     * given, since ArrayList accepts both.
     */
    public void addTuesdayActivity(CalendarActivity calendarActivity) {
        if (tuesday == null) {
            tuesday = new ArrayList<>();
        }
        tuesday.add(calendarActivity);
    }

    public void addWednesdayActivity(CalendarActivity calendarActivity) {
        if (wednesday == null) {
            wednesday = new ArrayList<>();
        }
        wednesday.add(calendarActivity);
    }

    public void addThursdayActivity(CalendarActivity calendarActivity) {
        if (thursday == null) {
            thursday = new ArrayList<>();
        }
        thursday.add(calendarActivity);
    }

    public void addFridayActivity(CalendarActivity calendarActivity) {
        if (friday == null) {
            friday = new ArrayList<>();
        }
        friday.add(calendarActivity);
    }

    public void addSaturdayActivity(CalendarActivity calendarActivity) {
        if (saturday == null) {
            saturday = new ArrayList<>();
        }
        saturday.add(calendarActivity);
    }

    public void addSundayActivity(CalendarActivity calendarActivity) {
        if (sunday == null) {
            sunday = new ArrayList<>();
        }
        sunday.add(calendarActivity);
    }
}
