package com.calnolin.sandals.data.remote.model.weather.yahoo;

/**
 * A day of the forecast list. Nothing reads its values, so none are kept.
 */
public class Forecast {
}
