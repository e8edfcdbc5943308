/*
 * Holds the wind and condition parts of the current observation; the top-level reply exposes this
 * object under its current_observation key.
 */
package com.calnolin.sandals.data.remote.model.weather.yahoo;

public class CurrentObservation {

    private Wind wind;
    private WeatherCondition condition;

    public WeatherCondition getCondition() {
        return condition;
    }

    public Wind getWind() {
        return wind;
    }

    @Override
    public String toString() {
        return "CurrentObservation{" +
                "condition=" + condition +
                ", wind=" + wind +
                '}';
    }
}
