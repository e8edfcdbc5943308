/*
 * Holds one immutable price entry for an add-on schedule, made of a rate id, a rate type and a
 * numeric rate. Value equality and hashing cover all three fields.
 */
package com.calnolin.sandals.data.remote.model.addon;

import java.util.Objects;

public class AddOnRate {
    private int addOnScheduleRateId;
    private String addOnRateType;
    private double addOnRate;

    public AddOnRate(int addOnScheduleRateId, String addOnRateType, double addOnRate) {
        this.addOnScheduleRateId = addOnScheduleRateId;
        this.addOnRateType = addOnRateType;
        this.addOnRate = addOnRate;
    }

    public int getAddOnScheduleRateId() {
        return addOnScheduleRateId;
    }

    public String getAddOnRateType() {
        return addOnRateType;
    }

    public double getAddOnRate() {
        return addOnRate;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        AddOnRate addOnRate1 = (AddOnRate) obj;
        // Double.compare is used instead of ==, so two NaN rates count as equal while 0.0 and -0.0
        // do not. Double.compare(0.0, -0.0) returns 1, so rates of 0.0 and -0.0 with the same id
        // and type differ.
        return getAddOnScheduleRateId() == addOnRate1.getAddOnScheduleRateId() && Double.compare(addOnRate1.getAddOnRate(), getAddOnRate()) == 0 && Objects.equals(getAddOnRateType(), addOnRate1.getAddOnRateType());
    }

    @Override
    public int hashCode() {
        // The rate is boxed as a Double, which also separates 0.0 from -0.0. This keeps the hash
        // consistent with the Double.compare test in equals.
        return Objects.hash(getAddOnScheduleRateId(), getAddOnRateType(), getAddOnRate());
    }
}
