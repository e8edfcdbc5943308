/*
 * Top-level weather reply that combines a location, the current observation and a list of
 * forecasts. Only current_observation has an explicit JSON key; location and forecasts are matched
 * to JSON keys by their field names.
 */
package com.calnolin.sandals.data.remote.model.weather.yahoo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class YahooWeatherResponse {

    private WeatherLocation location;
    @SerializedName("current_observation")
    private CurrentObservation currentObservation;
    private List<Forecast> forecasts;

    public WeatherLocation getLocation() {
        return location;
    }

    public CurrentObservation getCurrentObservation() {
        return currentObservation;
    }

    public List<Forecast> getForecasts() {
        return forecasts;
    }

    @Override
    public String toString() {
        return "WeatherResponse{" +
                "location=" + location +
                ", currentObservation=" + currentObservation +
                ", forecasts=" + forecasts +
                '}';
    }
}
