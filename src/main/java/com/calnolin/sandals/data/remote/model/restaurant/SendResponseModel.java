/*
 * Holds a period type and a list of PaxModel entries; getPeriodType exposes the field period_type
 * under a camel-case name.
 */
package com.calnolin.sandals.data.remote.model.restaurant;

import java.io.Serializable;
import java.util.List;

public class SendResponseModel implements Serializable {
    private String period_type;
    private List<PaxModel> paxs;

    public String getPeriodType() {
        return period_type;
    }

    public List<PaxModel> getPaxs() {
        return paxs;
    }
}
