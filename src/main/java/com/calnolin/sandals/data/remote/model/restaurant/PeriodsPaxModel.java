/*
 * One period of pax availability: a period type string and its list of PaxModel slots, both
 * returned as held.
 */
package com.calnolin.sandals.data.remote.model.restaurant;

import java.io.Serializable;
import java.util.List;

public class PeriodsPaxModel implements Serializable {

    private String period_type;
    private List<PaxModel> paxs;

    /**
     * This snake-case getter mirrors the field name period_type.
     */
    public String getPeriod_type() {
        return period_type;
    }

    public List<PaxModel> getPaxs() {
        return paxs;
    }

    @Override
    public String toString() {
        return "PeriodsPaxModel{" +
                "period_type='" + period_type + '\'' +
                ", paxs=" + paxs +
                '}';
    }
}
