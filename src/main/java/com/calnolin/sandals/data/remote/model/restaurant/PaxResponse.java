/*
 * Response listing pax periods under "periods" together with an "isClosed" flag, both returned as
 * held.
 */
package com.calnolin.sandals.data.remote.model.restaurant;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaxResponse {

    @SerializedName("periods")
    private List<PeriodsPaxModel> periods;

    /**
     * A boxed Boolean stays null when the key is absent, so unboxing getIsClosed() into a boolean
     * would then throw.
     */
    @SerializedName("isClosed")
    private Boolean isClosed;

    public List<PeriodsPaxModel> getPaxsPeriods(){
        return this.periods;
    }

    public Boolean getIsClosed() {
        return isClosed;
    }

    @Override
    public String toString() {
        return "PaxResponse{" +
                "periods=" + periods +
                ", isClosed=" + isClosed+
                '}';
    }
}
