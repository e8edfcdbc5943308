/*
 * Declares country and state lookups. The two methods on api/countries/{countryCode}/states hit
 * the same URL but parse different models. The ISO endpoints list countries and fetch one
 * country's subdivisions.
 */
package com.calnolin.sandals.data.remote.service;

import com.calnolin.sandals.data.remote.model.abs.BaseResponse;
import com.calnolin.sandals.data.remote.model.countries.CountriesISOResponse;
import com.calnolin.sandals.data.remote.model.countries.StatesResponse;
import com.calnolin.sandals.data.remote.model.countries.StatesResponseCreateProfile;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface CountriesService {
    /**
     * Shares its URL with getNewStates but parses the body as StatesResponse.
     */
    @GET("api/countries/{countryCode}/states")
    Observable<BaseResponse<StatesResponse>> getStates(@Path("countryCode") String countryCode);

    /**
     * Requests the same URL as getStates, but parses the body as StatesResponseCreateProfile.
     */
    @GET("api/countries/{countryCode}/states")
    Observable<BaseResponse<StatesResponseCreateProfile>> getNewStates(@Path("countryCode") String countryCode);

    /**
     * Uses the separate ISO path, yet parses the same StatesResponse model as getStates.
     */
    @GET("api/iso/countries/{countryCode}/subdivisions")
    Observable<BaseResponse<StatesResponse>> getStatesForCountryISO(@Path("countryCode") String countryCode);

    /**
     * Takes no arguments and returns the ISO country list.
     */
    @GET("api/iso/countries")
    Observable<BaseResponse<CountriesISOResponse>> getCountriesISO();
}
