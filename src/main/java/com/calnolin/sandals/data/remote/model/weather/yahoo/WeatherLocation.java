package com.calnolin.sandals.data.remote.model.weather.yahoo;

/**
 * The location a forecast is for. Nothing reads its values, so none are kept.
 */
public class WeatherLocation {
}
