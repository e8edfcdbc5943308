package com.calnolin.sandals.data.remote.model.weather.owm;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

/**
 * One day of the forecast. Same keys as CurrentWeather, but temp holds the day's range.
 */
public class WeatherInformation {

    @SerializedName("dt")
    private long dateTime;
    @SerializedName("temp")
    private Temperature temperature;
    private List<Weather> weather;

    /**
     * dt counts seconds since the epoch, and Date takes milliseconds.
     */
    public Date getDateTime() {
        return new Date(dateTime * 1000);
    }

    public Temperature getTemperature() {
        return temperature;
    }

    public List<Weather> getWeather() {
        return weather;
    }

    @Override
    public String toString() {
        return "WeatherInformation{" +
                "dateTime=" + dateTime +
                ", temperature=" + temperature +
                ", weather=" + weather +
                '}';
    }
}
