/*
 * Shuttle timetable entry holding start and end times as strings plus raw day names, which getDays
 * converts once into DayOfWeekEnum values.
 */
package com.calnolin.sandals.data.remote.model.resort;

import com.calnolin.sandals.models.abs.DayOfWeekEnum;

import java.util.ArrayList;
import java.util.List;

public class ShuttleSchedule {

    private String startTime;
    private String endTime;
    private List<String> days;
    private List<DayOfWeekEnum> dayOfWeekList;

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public List<DayOfWeekEnum> getDays() {
        // Built on the first call and reused after that; later changes to days are not reflected,
        // and a null days gives an empty list.
        if (dayOfWeekList == null) {
            dayOfWeekList = new ArrayList<DayOfWeekEnum>();
            if (days != null) {
                for (String day : days) {

                    // Rewrites the spelling Wednsday, in any case, before the lookup.
                    if (day.equalsIgnoreCase("Wednsday")) day = "Wednesday";
                    // valueOf throws IllegalArgumentException unless the upper-cased name equals a
                    // constant; for example, "monday" is looked up as MONDAY.
                    dayOfWeekList.add(DayOfWeekEnum.valueOf(day.toUpperCase()));
                }
            }
        }
        return dayOfWeekList;
    }
}
