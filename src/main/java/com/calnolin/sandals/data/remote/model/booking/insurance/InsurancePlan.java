package com.calnolin.sandals.data.remote.model.booking.insurance;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Describes one insurance plan with an identifier, a type, a link and four integer coverage
 * amounts, all readable only through getters.
 */
public class InsurancePlan implements Serializable {

    /**
     * Gson reads and writes this field under the JSON key "number", so renaming the Java field
     * keeps the wire name while changing the annotation does not.
     */
    @SerializedName("number")
    private String planNumber;

    private String type;

    private String url;

    /**
     * Plain ints with no setters: a missing value reads as 0, which cannot be told apart from an
     * explicit zero.
     */
    private int tripDelayPerDay;

    private int tripDelayMax;

    private int accidentOrMedicalExpense;

    private int evacuationOrRepatriation;

    public String getPlanNumber() {
        return planNumber;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public int getTripDelayPerDay() {
        return tripDelayPerDay;
    }

    public int getTripDelayMax() {
        return tripDelayMax;
    }

    public int getAccidentOrMedicalExpense() {
        return accidentOrMedicalExpense;
    }

    public int getEvacuationOrRepatriation() {
        return evacuationOrRepatriation;
    }
}
