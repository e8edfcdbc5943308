/*
 * Describes a weather condition by text, a numeric code and a temperature. The temperature is kept
 * as a String, so callers must parse it before doing any arithmetic.
 */
package com.calnolin.sandals.data.remote.model.weather.yahoo;

public class WeatherCondition {
    private String text;
    private int code;
    private String temperature;

    public String getText() {
        return text;
    }

    public int getCode() {
        return code;
    }

    public String getTemperature() {
        return temperature;
    }

    @Override
    public String toString() {
        return "WeatherCondition{" +
                "text='" + text + '\'' +
                ", code=" + code +
                ", temperature='" + temperature + '\'' +
                '}';
    }
}
