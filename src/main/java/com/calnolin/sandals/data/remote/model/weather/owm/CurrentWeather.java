/*
 * Holds a current weather snapshot: a timestamp, a temperature and a list of Weather entries, with
 * the JSON keys dt and temp mapped onto renamed fields.
 */
package com.calnolin.sandals.data.remote.model.weather.owm;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class CurrentWeather {

    @SerializedName("dt")
    private long dateTime;
    @SerializedName("temp")
    private double temperature;
    private List<Weather> weather;

    public Date getDateTime() {
        // The stored value is treated as seconds and scaled by 1000 to the milliseconds Date
        // expects, so 90 becomes 90000 ms.
        return new Date(dateTime * 1000);
    }

    public double getTemperature() {
        return temperature;
    }

    public List<Weather> getWeather() {
        return weather;
    }

    @Override
    public String toString() {
        // Prints the raw stored seconds, not the converted Date.
        return "CurrentWeather{" +
                "dateTime=" + dateTime +
                ", temperature=" + temperature +
                ", weather=" + weather +
                '}';
    }
}
