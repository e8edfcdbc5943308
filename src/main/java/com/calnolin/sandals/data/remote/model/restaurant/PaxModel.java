/*
 * Availability slot for a date and time with a list of PaxTypes; it is the element type of the
 * paxs list in PeriodsPaxModel.
 */
package com.calnolin.sandals.data.remote.model.restaurant;

import java.io.Serializable;
import java.util.List;

public class PaxModel implements Serializable {

    private String date;
    private String time;
    private List<PaxTypes> types;

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    /**
     * The getter is named getPaxTypes although the field it returns is types.
     */
    public List<PaxTypes> getPaxTypes() {
        return types;
    }

    @Override
    public String toString() {
        return "PaxModel{" +
                "date='" + date + '\'' +
                ", time='" + time + '\'' +
                ", types=" + types +
                '}';
    }
}
