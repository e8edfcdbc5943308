package com.calnolin.sandals.data.remote.service;

import com.calnolin.sandals.data.remote.model.SMSSubscriptionModel;
import com.calnolin.sandals.data.remote.model.ServerStatusResponse;
import com.calnolin.sandals.data.remote.model.SubscriptionModel;
import com.calnolin.sandals.data.remote.model.abs.BaseResponse;
import com.calnolin.sandals.data.remote.model.resort.menu.MenuStatusResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Relative paths resolve against the base URL, and every call is wrapped in BaseResponse.
 */
public interface MobileService {

    @GET("api/mobile-app/status")
    Observable<BaseResponse<ServerStatusResponse>> getServerStatus();

    /**
     * This endpoint allows user to enroll his account to start receiving emails from sandals.
     */
    @POST("api/subscriptions")
    Observable<BaseResponse<Void>> postSubscription(
            @Body SubscriptionModel subscriptionModel);

    /**
     * This endpoint allows user to enroll his account to start receiving sms from sandals.
     */
    @POST("api/subscriptions/SMS")
    Observable<BaseResponse<Void>> postSMSSubscription(
            @Body SMSSubscriptionModel smsSubscriptionModel);

    /**
     * Requests verification of the enrollment of the given guest.
     */
    @POST("api/enrollments/verifications/")
    Observable<BaseResponse<Void>> verifyAccount(
            @Query("guestId") String guestId
    );

    /**
     * A null platform omits the parameter, so the request goes out unfiltered.
     */
    @GET("api/mobile-app/modules")
    Observable<BaseResponse<MenuStatusResponse>> getResortMenuStatus(
            @Query("platform") String platform);

}
