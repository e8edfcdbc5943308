/*
 * Offers two forecast sources: an external host reached by absolute URL with a fixed app-id header
 * and coordinate query parameters, and the backend's own api/weather endpoint keyed by resort
 * code.
 */
package com.calnolin.sandals.data.remote.service;

import com.calnolin.sandals.data.remote.model.abs.BaseResponse;
import com.calnolin.sandals.data.remote.model.weather.owm.WeatherResponse;
import com.calnolin.sandals.data.remote.model.weather.yahoo.YahooWeatherResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface WeatherService {

    /**
     * Latitude and longitude are sent as decimal query values, and format is passed through
     * unchanged.
     */
    @GET("https://weather-ydn-yql.media.yahoo.com/forecastrss")
    @Headers({"X-Yahoo-App-Id: YOUR_YAHOO_APP_ID"})
    Observable<YahooWeatherResponse> getWeather(
            @Query("lat") double latitude,
            @Query("lon") double longitude,
            @Query("format") String format);

    /**
     * This endpoint returns the information of current weather and forecasts
     */
    @GET("api/weather")
    Observable<BaseResponse<WeatherResponse>> getWeatherForecast(
            @Query("rstCode") String rstCode);
}
