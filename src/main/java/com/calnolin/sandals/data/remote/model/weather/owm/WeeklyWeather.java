/*
 * Groups the daily forecast list, read from the JSON key daily, with the current conditions read
 * from the key current. WeatherResponse wraps this object, and CurrentWeather supplies the
 * present-time values.
 */
package com.calnolin.sandals.data.remote.model.weather.owm;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WeeklyWeather {

    @SerializedName("daily")
    private List<WeatherInformation> forecasts;
    @SerializedName("current")
    private CurrentWeather currentWeather;

    public List<WeatherInformation> getForecasts() {
        return forecasts;
    }

    public CurrentWeather getCurrentWeather() {
        return currentWeather;
    }

    @Override
    public String toString() {
        return "WeeklyWeather{" +
                "forecasts=" + forecasts +
                ", currentWeather=" + currentWeather +
                '}';
    }
}
