/*
 * Holds one add-on rate with its schedule id and rate type, each defaulting to zero or empty.
 */
package com.calnolin.sandals.models;

public class Rate {

    public int addOnScheduleRateId = 0;
    public String addOnRateType = "";
    public double addOnRate = 0;
}
