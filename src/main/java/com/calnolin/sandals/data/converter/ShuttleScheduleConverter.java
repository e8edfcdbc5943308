/*
 * Turns a shuttle response into one flat list of display rows for a golf shuttle table, with a
 * header row first and then time and break rows. When the response has exactly one shuttle whose
 * first schedule lists days, it builds a two-column day/hour table instead. Otherwise it builds a
 * grid with one column per shuttle and one row per schedule index, then merges in the break rows
 * and sorts them by start time. The single shared instance keeps no per-call state.
 */
package com.calnolin.sandals.data.converter;

import android.content.Context;

import com.calnolin.sandals.R;
import com.calnolin.sandals.data.remote.model.resort.Shuttle;
import com.calnolin.sandals.data.remote.model.resort.ShuttleSchedule;
import com.calnolin.sandals.data.remote.model.resort.ShuttlesResponse;
import com.calnolin.sandals.helpers.DateHelper;
import com.calnolin.sandals.helpers.DeviceHelper;
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.helpers.ResortHelper;
import com.calnolin.sandals.models.abs.DayOfWeekEnum;
import com.calnolin.sandals.models.abs.GolfShuttleItem;
import com.calnolin.sandals.models.abs.IGolfShuttleItem;
import com.calnolin.sandals.models.resort.shuttle.GolfShuttleBreak;
import com.calnolin.sandals.models.resort.shuttle.GolfShuttleHeader;
import com.calnolin.sandals.models.resort.shuttle.GolfShuttleTime;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class ShuttleScheduleConverter {

    /**
     * Created on the first getInstance call and reused after that; the converter holds no other
     * fields, so every caller gets the same result for the same input.
     */
    private static ShuttleScheduleConverter instance;

    private ShuttleScheduleConverter() {
    }

    public static ShuttleScheduleConverter getInstance() {
        if (instance == null) {
            instance = new ShuttleScheduleConverter();
        }
        return instance;
    }

    /**
     * Returns an empty list when the response has no shuttle list. Otherwise the header row gets
     * one label per shuttle, in response order, matching the grid's column order.
     */
    public List<IGolfShuttleItem> convertShuttleSchedule(Context context, ShuttlesResponse shuttlesResponse) {
        if (shuttlesResponse.getShuttles() == null) {
            return new ArrayList<>();
        }
        // The day/hour layout is chosen only when all four checks pass. For example, one shuttle
        // whose first schedule has start 08:00 and days [MONDAY] goes to
        // convertDaysShuttleSchedule, while two shuttles always use the grid.
        if (shuttlesResponse.getShuttles().size() == 1 && shuttlesResponse.getShuttles().get(0).getSchedules() != null && !shuttlesResponse.getShuttles().get(0).getSchedules().isEmpty() && shuttlesResponse.getShuttles().get(0).getSchedules().get(0).getDays() != null) {
            return convertDaysShuttleSchedule(context, shuttlesResponse);
        }
        List<GolfShuttleHeader> headerList = new ArrayList<>();
        List<String> headers = new ArrayList<>();
        for (Shuttle shuttle : shuttlesResponse.getShuttles()) {
            // The action is compared case-insensitively with the localized departure string. A
            // match labels the column with the destination resort; any other action labels it as a
            // pick-up from the origin resort.
            if (shuttle.getAction().equalsIgnoreCase(context.getString(R.string.departure))) {
                headers.add(context.getString(R.string.departure_to, ResortHelper.getResortNameByRstCode(shuttle.getTo())));
            } else {
                headers.add(context.getString(R.string.pick_up, ResortHelper.getResortNameByRstCode(shuttle.getFrom())));
            }
        }
        // All column labels go into a single header item, which sortGolfShuttleData later places
        // at index 0.
        headerList.add(new GolfShuttleHeader(headers));
        List<GolfShuttleBreak> listGolfShuttleBreak = new ArrayList<>();
        List<GolfShuttleTime> listGolfShuttleTime = new ArrayList<>();
        // Breaks are optional. Each one becomes its own row with a start and end time, and the
        // sort places it between time rows.
        if (shuttlesResponse.getBreaks() != null && !shuttlesResponse.getBreaks().isEmpty()) {
            for (ShuttleSchedule schedule : shuttlesResponse.getBreaks()) {
                listGolfShuttleBreak.add(new GolfShuttleBreak(schedule.getStartTime(), schedule.getEndTime()));
            }
        }
        if (shuttlesResponse.getShuttles().get(0).getSchedules() != null) {
            // Any exception while filling the grid is caught and printed. The result then still
            // holds the header, the breaks and any time rows added before the failure.
            try {
                // Rows equal the first shuttle's schedule count and columns equal the shuttle
                // count. For example, shuttle A with 3 schedules and shuttle B with 2 give a 3x2
                // grid, and B's third cell stays null.
                String[][] array = new String[shuttlesResponse.getShuttles().get(0).getSchedules().size()][shuttlesResponse.getShuttles().size()];

                for (int i = 0, len = shuttlesResponse.getShuttles().size(); i < len; i++) {
                    Shuttle shuttle = shuttlesResponse.getShuttles().get(i);
                    // Rows follow the schedule count of the first shuttle
                    for (int k = 0, length = array.length; k < length; k++) {
                        // Skips shuttles with no schedules and rows past a shorter shuttle's
                        // schedule count, which leaves those cells null. Schedules beyond the
                        // first shuttle's count are never placed in the grid.
                        if (shuttle.getSchedules() != null && k < shuttle.getSchedules().size()) {
                            array[k][i] = shuttle.getSchedules().get(k).getStartTime();
                        }
                    }
                }

                String arrayString = Arrays.deepToString(array);
                Logger.debug(ShuttleScheduleConverter.class, "Array: " + arrayString);
                for (String[] dimensionArray : array) {
                    // Arrays.asList gives a fixed-size list backed by this grid row, so each time
                    // row reads its cells in shuttle column order.
                    listGolfShuttleTime.add(new GolfShuttleTime(Arrays.asList(dimensionArray)));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return sortGolfShuttleData(listGolfShuttleTime, listGolfShuttleBreak, headerList);
    }

    /**
     * Builds the header from the localized day and hour labels, then groups the first shuttle's
     * schedule start times by day. The TreeMap orders the days by enum declaration order. For
     * example, 08:00 on [MONDAY, TUESDAY] and 10:00 on [MONDAY] give Monday "08:00, 10:00" and
     * Tuesday "08:00". The caller must ensure the first shuttle's schedules and their day lists
     * are non-null. Breaks are not included in this layout.
     */
    public List<IGolfShuttleItem> convertDaysShuttleSchedule(Context context, ShuttlesResponse shuttlesResponse) {
        List<GolfShuttleHeader> headerList = new ArrayList<>();
        headerList.add(new GolfShuttleHeader(Arrays.asList(context.getString(R.string.day), context.getString(R.string.hour))));
        List<GolfShuttleTime> listGolfShuttleTime = new ArrayList<>();
        Map<DayOfWeekEnum, String> dayAndHours = new TreeMap<>();
        for (ShuttleSchedule schedule : shuttlesResponse.getShuttles().get(0).getSchedules()) {
            for (DayOfWeekEnum dowe : schedule.getDays()) {
                if (dayAndHours.containsKey(dowe)) {
                    String hours = dayAndHours.get(dowe);
                    // A day whose first stored start time was null keeps null, and later times for
                    // that day are not appended.
                    if (hours != null) {
                        hours += ", " + schedule.getStartTime();
                    }
                    dayAndHours.put(dowe, hours);
                } else {
                    dayAndHours.put(dowe, schedule.getStartTime());
                }
            }
        }
        for (Map.Entry<DayOfWeekEnum, String> entry : dayAndHours.entrySet()) {
            // The day label comes from the enum constant's name, lowercased and then passed to
            // DeviceHelper.capitalize. The hours cell holds the joined start times.
            listGolfShuttleTime.add(new GolfShuttleTime(Arrays.asList(DeviceHelper.capitalize(entry.getKey().name().toLowerCase()), entry.getValue())));
        }
        List<IGolfShuttleItem> config = new ArrayList<>();
        config.addAll(headerList);
        config.addAll(listGolfShuttleTime);
        return config;
    }

    /**
     * Time rows are ordered by their first cell, which is the first shuttle's time. Breaks are
     * ordered by their start time, and both use DateHelper.compareTime. Collections.sort is
     * stable, so a time and a break that compare equal keep times-before-breaks order. The header
     * is inserted only after sorting, so it always stays first.
     */
    private List<IGolfShuttleItem> sortGolfShuttleData(List<GolfShuttleTime> listGolfShuttleTime,
                                                       List<GolfShuttleBreak> listGolfShuttleBreak,
                                                       List<GolfShuttleHeader> listGolfShuttleHeader) {
        List<IGolfShuttleItem> listItems = new ArrayList<>();
        listItems.addAll(listGolfShuttleTime);
        listItems.addAll(listGolfShuttleBreak);
        // Order the list by start time of times and breaks
        Collections.sort(listItems, (item1, item2) -> {
            GolfShuttleItem item1Type = item1.getGolfShuttleItemType();
            GolfShuttleItem item2Type = item2.getGolfShuttleItemType();
            if (item1Type == GolfShuttleItem.TIME && item2Type == GolfShuttleItem.TIME) {
                GolfShuttleTime time1 = (GolfShuttleTime) item1;
                GolfShuttleTime time2 = (GolfShuttleTime) item2;
                return DateHelper.compareTime(time1.getSchedules().get(0), time2.getSchedules().get(0));
            } else if (item1Type == GolfShuttleItem.TIME && item2Type == GolfShuttleItem.BREAK) {
                GolfShuttleTime time = (GolfShuttleTime) item1;
                GolfShuttleBreak br = (GolfShuttleBreak) item2;
                return DateHelper.compareTime(time.getSchedules().get(0), br.getStartTime());
            } else if (item1Type == GolfShuttleItem.BREAK && item2Type == GolfShuttleItem.TIME) {
                GolfShuttleBreak br = (GolfShuttleBreak) item1;
                GolfShuttleTime time = (GolfShuttleTime) item2;
                return DateHelper.compareTime(br.getStartTime(), time.getSchedules().get(0));
            } else if (item1Type == GolfShuttleItem.BREAK && item2Type == GolfShuttleItem.BREAK) {
                GolfShuttleBreak break1 = (GolfShuttleBreak) item1;
                GolfShuttleBreak break2 = (GolfShuttleBreak) item2;
                return DateHelper.compareTime(break1.getStartTime(), break2.getStartTime());
            } else {
                // Pairs involving any item type other than TIME or BREAK compare as equal and keep
                // their relative order.
                return 0;
            }
        });
        listItems.addAll(0, listGolfShuttleHeader);
        return listItems;
    }
}
