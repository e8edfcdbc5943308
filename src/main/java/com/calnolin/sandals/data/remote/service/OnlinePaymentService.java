/*
 * Builds GET requests to external payment pages, with one vacation and one wedding endpoint for
 * each of three brands, all on absolute URLs that override the Retrofit base URL. Every method
 * returns Call<Void>, so the response body is discarded and nothing is sent until the caller
 * executes or enqueues the call.
 */
package com.calnolin.sandals.data.remote.service;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface OnlinePaymentService {

    /**
     * The booking number, resort code, check-in date and last name become the BookingNumber,
     * ResortCode, CheckinDt and LastName query parameters; a null string argument is left out of
     * the URL, and the same layout repeats for each brand's vacation call.
     */
    @GET("https://payments-one.example/brand-one/vacationStep1/")
    Call<Void> getBeachesPayBalance(
            @Query("BookingNumber") long bookingNumber,
            @Query("ResortCode") String resortCode,
            @Query("CheckinDt") String checkInDate,
            @Query("LastName") String lastName
    );

    /**
     * The date argument, although named checkInDate, is sent as weddingDate alongside
     * weddingNumber, and the other wedding methods follow this layout.
     */
    @GET("https://payments-one.example/brand-one/weddingStep1/")
    Call<Void> getBeachesWeddingPayBalance(
            @Query("weddingNumber") long weddingNumber,
            @Query("ResortCode") String resortCode,
            @Query("weddingDate") String checkInDate,
            @Query("LastName") String lastName
    );

    @GET("https://payments-one.example/gp/vacationStep1/")
    Call<Void> getGrandPineapplePayBalance(
            @Query("BookingNumber") long bookingNumber,
            @Query("ResortCode") String resortCode,
            @Query("CheckinDt") String checkInDate,
            @Query("LastName") String lastName
    );

    @GET("https://payments-one.example/gp/weddingStep1/")
    Call<Void> getGrandPineappleWeddingPayBalance(
            @Query("weddingNumber") long weddingNumber,
            @Query("ResortCode") String resortCode,
            @Query("weddingDate") String checkInDate,
            @Query("LastName") String lastName
    );

    @GET("https://payments-two.example/brand-two/vacationStep1/")
    Call<Void> getSandalsPayBalance(
            @Query("BookingNumber") long bookingNumber,
            @Query("ResortCode") String resortCode,
            @Query("CheckinDt") String checkInDate,
            @Query("LastName") String lastName
    );

    @GET("https://payments-two.example/brand-two/weddingStep1/")
    Call<Void> getSandalsWeddingPayBalance(
            @Query("weddingNumber") long weddingNumber,
            @Query("ResortCode") String resortCode,
            @Query("weddingDate") String checkInDate,
            @Query("LastName") String lastName
    );
}
