/*
 * Builds the day pages of a stay and turns per-weekday activity lists into time-ordered schedule
 * rows for one page. One shared instance holds the state: setCalendarEvents creates the pages, the
 * setters supply the general and program activity sets and the resort code, and the list methods
 * then read them. Each page is mapped to a weekday through its abbreviated day name; that
 * weekday's list is filtered by the page's date and a resort code, grouped by start time, and
 * flattened into a header followed by its events. updateEvent writes a selection back into the
 * stored activity objects, so later list calls show it.
 */
package com.calnolin.sandals.data.converter;

import android.text.TextUtils;

import com.calnolin.sandals.R;
import com.calnolin.sandals.data.remote.model.activities.CalendarActivities;
import com.calnolin.sandals.data.remote.model.activities.CalendarActivity;
import com.calnolin.sandals.helpers.DateHelper;
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.main.SandalsApplication;
import com.calnolin.sandals.models.activities.CalendarEventPage;
import com.calnolin.sandals.models.activities.IActivityEvent;
import com.calnolin.sandals.models.activities.ScheduleActivityEvent;
import com.calnolin.sandals.models.activities.ScheduleHeader;

import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public class DailyScheduleConverter {

    /**
     * Key given to activities with an empty start time, so they share one group keyed by the
     * latest time of day instead of an empty key.
     */
    public static final String TIME_NA_PLACEHOLDER = "23:59:59";

    /**
     * Created on the first getInstance call and then shared, so the pages, activities and
     * selection set by one caller are what every later caller reads.
     */
    private static DailyScheduleConverter instance;
    private CalendarActivities calendarActivities;
    private CalendarActivities programActivities;
    private List<CalendarEventPage> calendarEventPages;
    /**
     * Stays null until set or until getSelectedDay picks a default; setCalendarEvents clears it.
     */
    private CalendarEventPage selectedDay;
    /**
     * Only setCalendarEvents assigns it, always to 0, so the default selected day is the first
     * page.
     */
    private int currentDayIndex;
    /**
     * Resort code that getEventsList filters by; getResortProgramList takes its code as a
     * parameter instead.
     */
    private String rstCode;
    /**
     * Kept for getPageDate, which reads its first four characters as the year.
     */
    private String startDate;

    private DailyScheduleConverter() {
    }

    public static DailyScheduleConverter getInstance() {
        if (instance == null) {
            instance = new DailyScheduleConverter();
        }
        return instance;
    }

    public CalendarEventPage getSelectedDay() {
        // Defaults to the page at currentDayIndex; the selection stays null while no page list
        // exists or the list is empty.
        if (selectedDay == null && getCalendarEventPages() != null && !getCalendarEventPages().isEmpty()) {
            selectedDay = getCalendarEventPages().get(getCurrentDayIndex());
        }
        return selectedDay;
    }

    public int getCurrentDayIndex() {
        return currentDayIndex;
    }

    public void setSelectedDay(CalendarEventPage selectedDay) {
        this.selectedDay = selectedDay;
    }

    public String getRstCode() {
        return rstCode;
    }

    public void setRstCode(String rstCode) {
        this.rstCode = rstCode;
    }

    public void setCalendarActivities(CalendarActivities calendarActivities) {
        this.calendarActivities = calendarActivities;
    }

    public void setProgramActivities(CalendarActivities programActivities) {
        this.programActivities = programActivities;
    }

    public List<CalendarEventPage> setCalendarEvents(String startDate, String endDate) {
        // The list is replaced and the selected day cleared before parsing, so a start or end date
        // that fails to parse leaves an empty page list rather than the previous one, and
        // getSelectedDay gives the new range's first page rather than a day of the previous range.
        calendarEventPages = new ArrayList<>();
        selectedDay = null;
        this.startDate = startDate;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            // Both strings must be "yyyy-MM-dd"; a ParseException is only printed and the method
            // returns the empty list created above.
            List<Date> days = DateHelper.getDatesBetween(sdf.parse(startDate), sdf.parse(endDate));

            currentDayIndex = 0;
            // One page per day, holding the English abbreviated weekday (such as "Mon"), the
            // abbreviated month (such as "Jan") and the two-digit day of month.
            for (int i = 0; i < days.size(); i++) {
                String day = new SimpleDateFormat("EEE", Locale.ENGLISH).format(days.get(i));
                String date = new SimpleDateFormat("dd", Locale.ENGLISH).format(days.get(i));
                String month = new SimpleDateFormat("MMM", Locale.ENGLISH).format(days.get(i));
                // Taken inside the loop, so each day is compared with the moment it is processed.
                Date currentDate = Calendar.getInstance().getTime();
                CalendarEventPage event = null;
                // A day after the current moment gets false and any day at or before it gets true;
                // getDayIndex later maps the stored weekday name back to the activity lists.
                if (days.get(i).after(currentDate)) {
                    event = new CalendarEventPage(day, month, date, false);
                } else {
                    event = new CalendarEventPage(day, month, date, true);
                }

                calendarEventPages.add(event);
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return calendarEventPages;
    }

    public List<CalendarEventPage> getCalendarEventPages() {
        return calendarEventPages;
    }

    /**
     * The page's date as "yyyy-MMM-dd". A page has no year, so it takes the year of the range's
     * first day, or the next year when it comes before that day, as on a stay over the new year.
     */
    public String getPageDate(CalendarEventPage calendarEventPage) {
        // Must follow setCalendarEvents: startDate is read here and its first four characters have
        // to be digits, or parseInt throws NumberFormatException.
        int year = Integer.parseInt(startDate.substring(0, 4));
        String monthAndDate = "-" + calendarEventPage.getMonth() + "-" + calendarEventPage.getDate();
        // Both sides use the "yyyy-MMM-dd" pattern, so the page's month name and day compare
        // against the converted start date.
        if (DateHelper.compareDate(DateHelper.swapDateStringPattern(startDate, "yyyy-MM-dd", "yyyy-MMM-dd"), year + monthAndDate, "yyyy-MMM-dd") > 0) {
            year++;
        }
        return year + monthAndDate;
    }

    public void updateEvent(ScheduleActivityEvent event, int dailyActivityId, CalendarEventPage mCurrentDay) {

        // An unknown day name gives -1 and nothing is updated.
        int index = getDayIndex(mCurrentDay.getDay());
        if (index != -1) {
            List<CalendarActivity> activities = getActivities(index);
            List<CalendarActivity> programs = getProgramActivities(index);
            // Both sets are searched because the event may come from the general schedule or from
            // the resort program.
            updateActivity(activities, event, dailyActivityId);
            updateActivity(programs, event, dailyActivityId);
        }
    }

    private void updateActivity(List<CalendarActivity> activities, ScheduleActivityEvent event, int dailyActivityId) {
        // Null or empty lists are skipped, which covers a weekday with no activities and a missing
        // program set.
        if (activities == null || activities.isEmpty()) return;

        for (CalendarActivity activity : activities) {
            // An activity matches only on equal event id plus name, date, start and end time
            // compared ignoring case; only the first match is updated.
            if (activity.getEventId() == event.getEventId()
                    && activity.getEventName().equalsIgnoreCase(event.getName())
                    && activity.getDate().equalsIgnoreCase(event.getDate())
                    && activity.getStartTime().equalsIgnoreCase(event.getStartTime())
                    && activity.getEndTime().equalsIgnoreCase(event.getEndTime())) {
                activity.setSelected(event.isSelected());
                activity.setDailyActivityId(dailyActivityId);
                break;
            }
        }
    }

    /**
     * Index follows getDayIndex, 1 for Sunday through 7 for Saturday; any other index returns a
     * new empty list, and a weekday getter may return null.
     */
    private List<CalendarActivity> getActivities(int index) {
        List<CalendarActivity> activities = new ArrayList<>();
        switch (index) {
            case 1:
                activities = calendarActivities.getSunday();
                break;
            case 2:
                activities = calendarActivities.getMonday();
                break;
            case 3:
                activities = calendarActivities.getTuesday();
                break;
            case 4:
                activities = calendarActivities.getWednesday();
                break;
            case 5:
                activities = calendarActivities.getThursday();
                break;
            case 6:
                activities = calendarActivities.getFriday();
                break;
            case 7:
                activities = calendarActivities.getSaturday();
                break;
        }
        return activities;
    }

    private List<CalendarActivity> getProgramActivities(int index) {
        List<CalendarActivity> activities = new ArrayList<>();
        // Without a program set an empty list is returned, which updateActivity then skips.
        if (programActivities == null) return activities;
        switch (index) {
            case 1:
                activities = programActivities.getSunday();
                break;
            case 2:
                activities = programActivities.getMonday();
                break;
            case 3:
                activities = programActivities.getTuesday();
                break;
            case 4:
                activities = programActivities.getWednesday();
                break;
            case 5:
                activities = programActivities.getThursday();
                break;
            case 6:
                activities = programActivities.getFriday();
                break;
            case 7:
                activities = programActivities.getSaturday();
                break;
        }
        return activities;
    }

    public List<IActivityEvent> getEventsList(CalendarEventPage calendarEventPage, boolean isSelectedFilter) {
        List<IActivityEvent> resultList = new ArrayList<>();
        // Without the general set the result is an empty list, and the reason is only logged.
        if (calendarActivities == null) {
            Logger.debug(DailyScheduleConverter.class, "calendarActivities list is empty");
            return resultList;
        }

        int index = getDayIndex(calendarEventPage.getDay());
        if (index != -1) {
            // Filters by the stored rstCode field.
            List<CalendarActivity> activities = addActivities(this.calendarActivities, index, calendarEventPage, rstCode);

            resultList = setActivityEventsList(activities, isSelectedFilter);
        }
        return resultList;
    }

    public List<IActivityEvent> getResortProgramList(CalendarEventPage calendarEventPage, String rstCode, boolean isSelectedFilter) {
        List<IActivityEvent> resultList = new ArrayList<>();

        if (programActivities == null) {
            Logger.debug(DailyScheduleConverter.class, "programActivities list is empty");
            return resultList;
        }

        int index = getDayIndex(calendarEventPage.getDay());
        if (index != -1) {
            // Filters by the rstCode parameter, not the stored field.
            List<CalendarActivity> activities = addActivities(this.programActivities, index, calendarEventPage, rstCode);
            resultList = setActivityEventsList(activities, isSelectedFilter);
        }
        return resultList;
    }

    /**
     * A null list for the weekday, or an index outside 1 to 7, leaves the result an empty list.
     */
    private List<CalendarActivity> addActivities(CalendarActivities calendarActivities, int index, CalendarEventPage calendarEventPage, String rstCode) {
        List<CalendarActivity> activities = new ArrayList<>();
        switch (index) {
            case 1:
                if (calendarActivities.getSunday() != null) {
                    activities = filterActivities(calendarActivities.getSunday(), calendarEventPage, rstCode);
                }
                break;
            case 2:
                if (calendarActivities.getMonday() != null) {
                    activities = filterActivities(calendarActivities.getMonday(), calendarEventPage, rstCode);
                }
                break;
            case 3:
                if (calendarActivities.getTuesday() != null) {
                    activities = filterActivities(calendarActivities.getTuesday(), calendarEventPage, rstCode);
                }
                break;
            case 4:
                if (calendarActivities.getWednesday() != null) {
                    activities = filterActivities(calendarActivities.getWednesday(), calendarEventPage, rstCode);
                }
                break;
            case 5:
                if (calendarActivities.getThursday() != null) {
                    activities = filterActivities(calendarActivities.getThursday(), calendarEventPage, rstCode);
                }
                break;
            case 6:
                if (calendarActivities.getFriday() != null) {
                    activities = filterActivities(calendarActivities.getFriday(), calendarEventPage, rstCode);
                }
                break;
            case 7:
                if (calendarActivities.getSaturday() != null) {
                    activities = filterActivities(calendarActivities.getSaturday(), calendarEventPage, rstCode);
                }
                break;
        }
        return activities;
    }

    private List<CalendarActivity> filterActivities(List<CalendarActivity> list, CalendarEventPage calendarEventPage, String rstCode) {
        List<CalendarActivity> activities = new ArrayList<>();
        for (CalendarActivity activity : list) {
            // Keeps only activities dated on the page's day and whose resort code equals rstCode
            // ignoring case; the weekday list can hold several dates.
            if (DateHelper.isCalendarEventDateEquals(activity.getDate(), calendarEventPage)
                    && activity.getRstCode().equalsIgnoreCase(rstCode)) {
                activities.add(activity);
            }
        }
        return activities;
    }

    private int getDayIndex(String day) {
        String currentDay = day;
        // The localized "today" label is replaced by the current English weekday abbreviation so
        // it can be looked up like any other day.
        if (SandalsApplication.getApplication().getString(R.string.today).equalsIgnoreCase(day)) {
            Date date = Calendar.getInstance().getTime();
            currentDay = new SimpleDateFormat("EEE", Locale.ENGLISH).format(date);
        }
        // The English short weekday array puts Sunday through Saturday at entries 1 to 7, matching
        // the indexes used by the switches; a name not found gives -1.
        List<String> weekDays = Arrays.asList(DateFormatSymbols.getInstance(Locale.ENGLISH).getShortWeekdays());
        return weekDays.indexOf(currentDay);
    }

    private List<IActivityEvent> setActivityEventsList(List<CalendarActivity> activities, boolean isSelectedFilter) {
        if (activities == null) return new ArrayList<>();

        // Start-time keys are ordered by DateHelper.compareTime, and keys it rates equal fall into
        // the same group.
        Map<String, List<CalendarActivity>> sortedItems = new TreeMap<>(new Comparator<String>() {
            @Override
            public int compare(String item1, String item2) {
                return DateHelper.compareTime(item1, item2);
            }
        });
        for (CalendarActivity activity : activities) {
            String startTime;
            if (!TextUtils.isEmpty(activity.getStartTime())) {
                startTime = activity.getStartTime();
            } else {
                startTime = TIME_NA_PLACEHOLDER;
            }
            List<CalendarActivity> list = sortedItems.get(startTime);
            if (list == null) {
                list = new ArrayList<>();
            }

            // With the filter on, only selected or locked activities are kept, and the group is
            // put into the map only when an activity is added, so no time gets an empty group.
            if (isSelectedFilter) {
                if (activity.isSelected() || activity.isLocked()) {
                    list.add(activity);
                    sortedItems.put(startTime, list);
                }

            } else {
                list.add(activity);
                sortedItems.put(startTime, list);
            }

        }

        return fillActivityEventsList(sortedItems);
    }

    private List<IActivityEvent> fillActivityEventsList(Map<String, List<CalendarActivity>> sortedItems) {
        List<IActivityEvent> list = new ArrayList<>();
        for (Map.Entry<String, List<CalendarActivity>> entry : sortedItems.entrySet()) {
            // One header per start time, followed by that time's activities in input order.
            list.add(new ScheduleHeader(DateHelper.convert24to12TimeFormat(entry.getKey())));
            for (CalendarActivity activity : entry.getValue()) {
                String startTime = DateHelper.convert24to12TimeFormat(activity.getStartTime());
                // The end time is appended as " - " plus the converted end only when both the
                // converted start and the raw end are non-empty; otherwise the row shows the start
                // alone.
                if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(activity.getEndTime())) {
                    startTime += " - " + DateHelper.convert24to12TimeFormat(activity.getEndTime());
                }
                ScheduleActivityEvent activityEvent = new ScheduleActivityEvent(activity, startTime);
                list.add(activityEvent);
            }
        }
        return list;
    }
}
