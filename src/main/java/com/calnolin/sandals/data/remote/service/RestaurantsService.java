/*
 * Lists the restaurant and dining-reservation endpoints relative to the Retrofit base URL, each
 * returning an Observable that issues its request on subscription. Reads use GET with path or
 * query values, and the reservation steps use POST with a request object as the body. Most
 * responses are wrapped in BaseResponse, but the nearby search uses BaseResponseMessage and
 * reservation creation returns CreateReservationResponse directly.
 */
package com.calnolin.sandals.data.remote.service;

import com.calnolin.sandals.data.remote.model.abs.BaseResponse;
import com.calnolin.sandals.data.remote.model.abs.BaseResponseMessage;
import com.calnolin.sandals.data.remote.model.restaurant.BasicRestaurantResponse;
import com.calnolin.sandals.data.remote.model.restaurant.CheckReservationEnabledResponse;
import com.calnolin.sandals.data.remote.model.restaurant.CreateReservationResponse;
import com.calnolin.sandals.data.remote.model.restaurant.DeleteReservationRequest;
import com.calnolin.sandals.data.remote.model.restaurant.GuestAttendingModel;
import com.calnolin.sandals.data.remote.model.restaurant.PaxRequest;
import com.calnolin.sandals.data.remote.model.restaurant.PaxResponse;
import com.calnolin.sandals.data.remote.model.restaurant.RestaurantAvailabilityResponse;
import com.calnolin.sandals.data.remote.model.restaurant.RestaurantMenuResponse;
import com.calnolin.sandals.data.remote.model.restaurant.RestaurantsResponse;
import com.calnolin.sandals.data.remote.model.restaurant.SaveReservationRequest;
import com.calnolin.sandals.data.remote.model.restaurant.SendDietariesRequest;
import com.calnolin.sandals.data.remote.model.restaurant.SendReservationRequest;
import com.calnolin.sandals.data.remote.model.restaurant.SendReservationResponse;
import com.calnolin.sandals.data.remote.model.restaurant.SpecialOccasionRSResponse;
import com.calnolin.sandals.data.remote.model.restaurant.SuccessReservationResponse;
import com.calnolin.sandals.data.remote.model.restaurant.ToleranceRSResponse;
import com.calnolin.sandals.data.remote.model.restaurant.ValidateReservationRequest;
import com.calnolin.sandals.models.restaurant.ReservationsRS;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface RestaurantsService {

    @GET("api/restaurants")
    Observable<BaseResponse<RestaurantsResponse>> getRestaurants();

    /**
     * Each map entry becomes a query parameter; Retrofit rejects a null key or value, so absent
     * filters must be left out of the map instead of mapped to null.
     */
    @GET("api/restaurants")
    Observable<BaseResponse<RestaurantsResponse>> getRestaurants(@QueryMap Map<String, Object> params);

    /**
     * Uses the same path and parameter style as getRestaurants but parses the body as
     * ReservationsRS, so the caller picks the type read back by picking this method.
     */
    @GET("api/restaurants")
    Observable<BaseResponse<ReservationsRS>> getRestaurantsReservation(@QueryMap Map<String, Object> params);

    @GET("api/restaurants/nearby")
    Observable<BaseResponseMessage<RestaurantsResponse>> getRestaurantsNearby(@Query("countryCode") String countryCode);

    @GET("api/restaurants/{restaurantId}/menu")
    Observable<BaseResponse<RestaurantMenuResponse>> getRestaurantMenu(@Path("restaurantId") int restaurantId);

    @GET("api/bookings/guests/{bookingNumber}")
    Observable<BaseResponse<GuestAttendingModel>> getGuestAttending(
            @Path("bookingNumber") long bookingNumber);

    /**
     * Both identifiers are longs written into the path, booking number first and restaurant id
     * second.
     */
    @GET("api/reservations/availability/{bookingNumber}/{restaurantId}")
    Observable<BaseResponse<RestaurantAvailabilityResponse>> getRestaurantAvailability(
            @Path("bookingNumber") long bookingNumber,
            @Path("restaurantId") long restaurantId);

    /**
     * Fetching pax counts goes through POST, with its criteria carried in a PaxRequest body.
     */
    @POST("api/reservations/pax/get")
    Observable<BaseResponse<PaxResponse>> getPaxs(@Body PaxRequest paxRequest);

    @POST("api/reservations/validate")
    Observable<BaseResponse<SendReservationResponse>> validateReservation(@Body ValidateReservationRequest request);

    @POST("api/reservations/save")
    Observable<BaseResponse<BasicRestaurantResponse>> saveReservation(@Body SaveReservationRequest request);

    /**
     * Unlike the other reservation calls, the create result is not wrapped in BaseResponse, so
     * whatever envelope the server sends is mapped by CreateReservationResponse itself.
     */
    @POST("api/reservations/create")
    Observable<CreateReservationResponse> sendReservation(@Body SendReservationRequest request);

    @POST("api/reservations/cancel")
    Observable<BaseResponse<SendReservationResponse>> deleteReservation(@Body DeleteReservationRequest request);

    @GET("api/reservations/special-occasions")
    Observable<BaseResponse<SpecialOccasionRSResponse>> getSpecialOccasions();

    @GET("api/reservations/dietary/list")
    Observable<BaseResponse<ToleranceRSResponse>> getTolerance();

    @POST("api/reservations/dietary/create")
    Observable<BaseResponse<SendReservationResponse>> sendDietaries(@Body SendDietariesRequest request);

    /**
     * Sends the stay dates as strings together with the booking number as bookNo and the resort
     * code; a null date or resort string is dropped from the query.
     */
    @GET("api/reservations/validateReservation")
    Observable<BaseResponse<CheckReservationEnabledResponse>> checkReservationEnabled(
            @Query("checkInDate") String checkinDate,
            @Query("checkOutDate") String checkoutDate,
            @Query("bookNo") long bookNo,
            @Query("resort") String resort);

    /**
     * Reads the successful reservations for one booking, with the long booking number written into
     * the path.
     */
    @GET("api/reservations/{bookingNumber}")
    Observable<BaseResponse<SuccessReservationResponse>> getSuccessReservations(
        @Path("bookingNumber") long bookNo);
}
