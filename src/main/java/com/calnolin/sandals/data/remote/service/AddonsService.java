/*
 * Declares the Retrofit endpoints for buying resort add-ons and for reading resort app settings.
 * It covers category, FAQ, cancellation-policy and detail lookups, an availability check,
 * checkout, transaction creation and e-mailed receipts, plus Medallia and mobile-app module and
 * check-in status queries. Each method returns an RxJava Observable, so the HTTP request is sent
 * when a subscriber attaches. Most responses are parsed into the shared BaseResponse wrapper. The
 * Medallia id, one Medallia phone variant, Photoshop and mobile-app calls parse the bare model
 * instead. The paths are relative, so they resolve against the base URL of the Retrofit instance
 * that creates the interface.
 */
package com.calnolin.sandals.data.remote.service;

import com.calnolin.sandals.data.remote.model.CategoriesResponse;
import com.calnolin.sandals.data.remote.model.FeaturedAddonsResponse;
import com.calnolin.sandals.data.remote.model.abs.BaseResponse;
import com.calnolin.sandals.data.remote.model.addon.AddonAvailabilityPayload;
import com.calnolin.sandals.data.remote.model.addon.AddonDetailsResponse;
import com.calnolin.sandals.data.remote.model.addon.AvailabilityResponse;
import com.calnolin.sandals.data.remote.model.addon.MedalliaAppIdResponse;
import com.calnolin.sandals.data.remote.model.addon.MedalliaPhoneResponse;
import com.calnolin.sandals.data.remote.model.addon.MenuModulesResponse;
import com.calnolin.sandals.data.remote.model.addon.StepsResortResponse;
import com.calnolin.sandals.data.remote.model.addon.faq.CancellationPolicyResponse;
import com.calnolin.sandals.data.remote.model.addon.faq.FAQResponse;
import com.calnolin.sandals.data.remote.model.addon.photoshop.PhotoshopResponse;
import com.calnolin.sandals.data.remote.model.addon.transaction.AddonCheckout;
import com.calnolin.sandals.data.remote.model.addon.transaction.AddonCheckoutResponse;
import com.calnolin.sandals.data.remote.model.addon.transaction.AddonTransaction;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface AddonsService {
    /**
     * The resort code travels as the rstCode query parameter. Retrofit leaves a query parameter
     * out of the URL when its value is null.
     */
    @GET("api/addons/categories")
    Observable<BaseResponse<CategoriesResponse>> getCategories(@Query("rstCode") String code);

    /**
     * The category string fills the {category} path segment, and Retrofit URL-encodes it first.
     */
    @GET("api/addons/frequently-asked-questions/{category}")
    Observable<BaseResponse<FAQResponse>> getFAQ(@Path("category") String category);

    @GET("api/addons/cancellation-policies/{category}")
    Observable<BaseResponse<CancellationPolicyResponse>> getCancellationPolicies(@Path("category") String category);

    @GET("api/addons/{id}")
    Observable<BaseResponse<AddonDetailsResponse>> getAddonDetails(@Path("id") int id);

    /**
     * The payload is serialized by the Retrofit converter as the request body. The availability
     * result comes back inside the BaseResponse wrapper.
     */
    @POST("api/addons/availability")
    Observable<BaseResponse<AvailabilityResponse>> checkEventAvailability(@Body AddonAvailabilityPayload payload);

    @POST("api/addon-transactions/checkout")
    Observable<BaseResponse<AddonCheckoutResponse>> checkout(@Body AddonCheckout payload);

    /**
     * Takes no arguments, so the request carries no caller-supplied body or parameters. All
     * transaction data in the result comes from the server.
     */
    @POST("api/addon-transactions")
    Observable<BaseResponse<AddonTransaction>> addTransaction();

    /**
     * A Map body lets callers send any set of keys. The Void type argument means the wrapper
     * carries no typed data back.
     */
    @POST("api/addon-transactions/email-receipt")
    Observable<BaseResponse<Void>> postEmailReceipt(@Body Map<String, Object> receiptPayload);

    @GET("api/addons/featured-addons")
    Observable<BaseResponse<FeaturedAddonsResponse>> getFeaturedAddons(@Query("rstCode") String rstCode);

    /**
     * The fixed platform=android query is part of the path string, so it is sent on every call.
     * The body is read as a bare MedalliaAppIdResponse, not wrapped in BaseResponse.
     */
    @GET("api/medallia/{resortCode}/id?platform=android")
    Observable<MedalliaAppIdResponse> getMedalliaAppId(@Path("resortCode") String resortCode);

    /**
     * Hits the same URL as getMedalliaPhoneMessage but expects the body inside BaseResponse. Pick
     * the method whose shape matches the JSON the server returns.
     */
    @GET("api/medallia/{resortCode}/phone")
    Observable<BaseResponse<MedalliaPhoneResponse>> getMedalliaPhone(@Path("resortCode") String resortCode);

    /**
     * Same endpoint as getMedalliaPhone, but the body is parsed directly as MedalliaPhoneResponse
     * with no wrapper.
     */
    @GET("api/medallia/{resortCode}/phone")
    Observable<MedalliaPhoneResponse> getMedalliaPhoneMessage(@Path("resortCode") String resortCode);

    @GET("api/addons/photoshop")
    Observable<PhotoshopResponse> getPhotoshopInfo();

    /**
     * The Java parameter is called resortCode but is sent under the query name rstCode, as in
     * getStepsResort below.
     */
    @GET("api/mobile-app/modules")
    Observable<MenuModulesResponse> getActiveOptionsMenu(@Query("rstCode") String resortCode);
    
    @GET("api/mobile-app/checkin/status")
    Observable<StepsResortResponse> getStepsResort(@Query("rstCode") String resortCode);
}
