package com.calnolin.sandals.data.remote.service;

import com.calnolin.sandals.data.remote.model.abs.BaseResponse;
import com.calnolin.sandals.data.remote.model.missing.MissingPointsModel;
import com.calnolin.sandals.data.remote.model.missing.MissingStaysModel;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Paths resolve against the Retrofit base URL. Each call returns a BaseResponse with no payload,
 * so success is read from the wrapper alone. The routes mix camelCase and hyphenated styles; keep
 * each literal as written.
 */
public interface MissingPointsService {

    /**
     * This endpoint allows users to submit a missing points requests.
     */
    @POST("api/missingPoints")
    Observable<BaseResponse<Void>> sendMissingPointsRequest(@Body MissingPointsModel missingPointsModel);

    /**
     * This endpoint allows user to to link missing points booking to user.
     */
    @POST("api/missing-stays")
    Observable<BaseResponse<Void>> linkMissingBooking(@Body MissingStaysModel missingStaysModel);

    /**
     * This endpoint allows user to request Rewards – Support about an unsolved missing points request.
     */
    @POST("api/missing-stays/support/email-request")
    Observable<BaseResponse<Void>> sendEmailRequest(@Body MissingStaysModel missingStaysModel);
}
