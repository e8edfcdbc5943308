/*
 * Declares the resort content endpoints, all relative to the Retrofit base URL and all returning
 * Observables that perform the request when subscribed. Most responses arrive wrapped in
 * BaseResponse, while the two included-activity calls deserialize straight into their own response
 * types. Resort codes travel either as the rstCode query parameter or as a path segment, so
 * callers must match the form each method uses.
 */
package com.calnolin.sandals.data.remote.service;

import com.calnolin.sandals.data.remote.model.abs.BaseResponse;
import com.calnolin.sandals.data.remote.model.activities.EventInfoResponse;
import com.calnolin.sandals.data.remote.model.activities.filter.FilterCategoriesResponse;
import com.calnolin.sandals.data.remote.model.activities.included.IncludedActivitiesResponse;
import com.calnolin.sandals.data.remote.model.activities.included.IncludedActivityCategoriesResponse;
import com.calnolin.sandals.data.remote.model.addon.AddonPreviewsResponse;
import com.calnolin.sandals.data.remote.model.checkin.DisclaimerResponse;
import com.calnolin.sandals.data.remote.model.concierge.ConciergeServicesResponse;
import com.calnolin.sandals.data.remote.model.resort.ResortDealsResponse;
import com.calnolin.sandals.data.remote.model.resort.ResortImagesResponse;
import com.calnolin.sandals.data.remote.model.resort.ResortShopsResponse;
import com.calnolin.sandals.data.remote.model.resort.ResortsResponse;
import com.calnolin.sandals.data.remote.model.resort.ShuttlesResponse;
import com.calnolin.sandals.ui.activities.foundation.FoundationApiResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ResortsService {

    @GET("api/resorts")
    Observable<BaseResponse<ResortsResponse>> getResorts();

    /**
     * The brand and rstCode arguments fill the path segments and maxImagesQuantity is sent as the
     * maxImages query parameter; Retrofit refuses to build the request if a path argument is null.
     */
    @GET("api/images/{brand}/resorts/{rstCode}")
    Observable<BaseResponse<ResortImagesResponse>> getResortImages(
            @Path("brand") String brand,
            @Path("rstCode") String rstCode,
            @Query("maxImages") int maxImagesQuantity);

    /**
     * The golf schedule needs only the resort code, while getShuttlesTime below also sends from
     * and to dates, and both parse into ShuttlesResponse.
     */
    @GET("api/golf-shuttles")
    Observable<BaseResponse<ShuttlesResponse>> getGolfShuttlesSchedule(@Query("rstCode") String resCode);

    @GET("api/resort-shuttles")
    Observable<BaseResponse<ShuttlesResponse>> getShuttlesTime(
            @Query("rstCode") String resCode,
            @Query("from") String pickupDate,
            @Query("to") String dropOffDate);

    @GET("api/resort-deals")
    Observable<BaseResponse<ResortDealsResponse>> getResortDeals(@Query("rstCode") String resCode);

    /**
     * Event groups are requested per resort, whereas getFilterCategories takes no arguments; both
     * share FilterCategoriesResponse.
     */
    @GET("api/resort-features/event-groups")
    Observable<BaseResponse<FilterCategoriesResponse>> getFilterGroups(@Query("rstCode") String resCode);

    @GET("api/resort-features/event-categories")
    Observable<BaseResponse<FilterCategoriesResponse>> getFilterCategories();

    /**
     * Because eventId is an int it is always present, and it is written into the path as decimal
     * text, so 42 requests api/resort-features/events/42.
     */
    @GET("api/resort-features/events/{eventId}")
    Observable<BaseResponse<EventInfoResponse>> getEventInfo(@Path("eventId") int eventId);


    /**
     * The foundation categories take no parameters and parse into a response type from the UI
     * package.
     */
    @GET("api/checkin/foundation")
    Observable<BaseResponse<FoundationApiResponse>> getFoundationCategories();


    @GET("api/resorts/{rstCode}/checkin-disclaimers")
    Observable<BaseResponse<DisclaimerResponse>> getDisclaimers(@Path("rstCode") String resCode);


    /**
     * Concierge services are keyed by brand in the path rather than by resort code.
     */
    @GET("api/brands/{brand}/concierge-services")
    Observable<BaseResponse<ConciergeServicesResponse>>
    getConciergeServices(@Path("brand") String brand);



    @GET("api/resorts/{rstCode}/resort-shop")
    Observable<BaseResponse<ResortShopsResponse>> getResortShops(@Path("rstCode") String resCode);

    /**
     * Combines a resort code in the path with an int categoryId query parameter, which as a
     * primitive is always sent.
     */
    @GET("api/resorts/{rstCode}/addons/previews")
    Observable<BaseResponse<AddonPreviewsResponse>> getAddonsList(@Path("rstCode") String resCode, @Query("categoryId") int categoryId);

    /*
     * -------------------------------------------------------------------------------------
     * ----------------------------------INCLUDED SECTION-----------------------------------
     * -------------------------------------------------------------------------------------
     */
    /***
     * This endpoint allow user to retrieve included activities categories
     *
     * @param resCode resort string code
     */
    @GET("api/resorts/{rstCode}/included-activities/categories")
    Observable<IncludedActivityCategoriesResponse> getIncludedActivitiesCategories(@Path("rstCode") String resCode);


    /***
     * This endpoint allow user to retrieve included activities by category
     *
     * @param resCode resort string code
     * @param categoryId included activity category id
     */
    @GET("api/resorts/{rstCode}/included-activities/categories/{categoryId}/activities")
    Observable<IncludedActivitiesResponse> getIncludedActivities(@Path("rstCode") String resCode,
                                                                 @Path("categoryId") String categoryId);
}
