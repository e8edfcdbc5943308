/*
 * Top-level weather reply whose JSON weather key is mapped onto a WeeklyWeather, which holds the
 * daily forecasts and the current conditions.
 */
package com.calnolin.sandals.data.remote.model.weather.owm;

import com.google.gson.annotations.SerializedName;

public class WeatherResponse {
    @SerializedName("weather")
    private WeeklyWeather weeklyWeather;

    public WeeklyWeather getWeeklyWeather() {
        return weeklyWeather;
    }

    @Override
    public String toString() {
        return "WeatherResponse{" +
                "weeklyWeather=" + weeklyWeather +
                '}';
    }
}
