package com.calnolin.sandals.models.activities;

/**
 * One day of the planner calendar, as shown texts: day ("Mon"), month ("Jan") and date ("05").
 * isPast marks days up to and including today. count is the badge number; 0 hides the badge.
 */
public class CalendarEventPage {

    private final String day;
    private final String month;
    private final String date;
    private final boolean isPast;
    private int count;

    public CalendarEventPage(String day, String month, String date) {
        this(day, month, date, false);
    }

    public CalendarEventPage(String day, String month, String date, boolean isPast) {
        this.day = day;
        this.month = month;
        this.date = date;
        this.isPast = isPast;
    }

    public String getDay() {
        return day;
    }

    public String getMonth() {
        return month;
    }

    public String getDate() {
        return date;
    }

    public boolean isPast() {
        return isPast;
    }

    public int getCount() {
        return count;
    }

    @Override
    public String toString() {
        return "CalendarEventPage{" +
                "day='" + day + '\'' +
                ", month='" + month + '\'' +
                ", date='" + date + '\'' +
                ", isPast=" + isPast +
                ", count=" + count +
                '}';
    }
}
