/*
 * Declares lookups for per-country terms and conditions, the per-country end-user agreement, and
 * foundation categories served under the check-in path.
 */
package com.calnolin.sandals.data.remote.service;

import com.calnolin.sandals.data.remote.model.Terms;
import com.calnolin.sandals.data.remote.model.abs.BaseResponse;
import com.calnolin.sandals.ui.activities.foundation.FoundationApiResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface DisclaimersService {
    @GET("api/disclaimers/{CountryCode}/sandals-select/terms-and-conditions")
    Observable<BaseResponse<Terms>> getTermsAndConditions(@Path("CountryCode") String countryCode);
    @GET("api/disclaimers/{CountryCode}/eula")
    Observable<BaseResponse<Terms>> getEndUserAgreement(@Path("CountryCode") String countryCode);

    /**
     * Takes no arguments and parses the body as FoundationApiResponse, a model from the
     * ui.activities.foundation package.
     */
    @GET("api/checkin/foundation")
    Observable<BaseResponse<FoundationApiResponse>> getFoundationCategoriesDisclaimers();
}
