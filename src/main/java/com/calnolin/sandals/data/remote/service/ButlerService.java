/*
 * Reads and saves butler preferences through the single path api/butler/v2. A GET filtered by
 * category and resort code fetches them, and a POST with a ButlerPreference body stores them.
 */
package com.calnolin.sandals.data.remote.service;

import com.calnolin.sandals.data.remote.model.abs.BaseResponse;
import com.calnolin.sandals.data.remote.model.butler.ButlerPreference;
import com.calnolin.sandals.data.remote.model.butler.ButlerPreferencesResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ButlerService {
    /**
     * The int argument named type is sent under the query name category. Because it is a
     * primitive, it is always present in the URL.
     */
    @GET("api/butler/v2")
    Observable<BaseResponse<ButlerPreferencesResponse>> getButlerPreferences(
            @Query("category") int type, @Query("resortCode") String resortCode);

    /**
     * The POST result carries no typed data, so success can only be read from the BaseResponse
     * wrapper.
     */
    @POST("api/butler/v2")
    Observable<BaseResponse<Void>> postButlerPreferences(@Body ButlerPreference butlerPreference);
}
