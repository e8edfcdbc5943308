/*
 * Declares a single GET that returns the destination list inside the BaseResponse wrapper.
 */
package com.calnolin.sandals.data.remote.service;

import com.calnolin.sandals.data.remote.model.DestinationsResponse;
import com.calnolin.sandals.data.remote.model.abs.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface DestinationsService {
    @GET("api/destinations")
    Observable<BaseResponse<DestinationsResponse>> getDestinations();
}
