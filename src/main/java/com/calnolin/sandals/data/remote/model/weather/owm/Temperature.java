/*
 * Gson fills min and max from the keys of the same names; a missing key leaves its field at 0.0,
 * which reads the same as a real zero.
 */
package com.calnolin.sandals.data.remote.model.weather.owm;

import com.google.gson.annotations.SerializedName;

/**
 * The day's lowest and highest temperature, in Fahrenheit.
 */
public class Temperature {

    @SerializedName("min")
    private double min;
    @SerializedName("max")
    private double max;

    public double getMin() {
        return min;
    }

    public double getMax() {
        return max;
    }

    @Override
    public String toString() {
        return "Temperature{" +
                "min=" + min +
                ", max=" + max +
                '}';
    }
}
