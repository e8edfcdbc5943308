/*
 * Declares the online check-in endpoints. These cover the resort's credit-card option, card
 * validation, airline and donation lists, flight details, sending and fetching booking details,
 * guest updates, two multipart signature uploads and the confirmation e-mail. Each method is an
 * independent Observable, and this interface enforces no order between the calls.
 */
package com.calnolin.sandals.data.remote.service;

import com.calnolin.sandals.data.remote.model.abs.BaseResponse;
import com.calnolin.sandals.data.remote.model.booking.BookingDetailsResponse;
import com.calnolin.sandals.data.remote.model.checkin.CheckInInfo;
import com.calnolin.sandals.data.remote.model.checkin.CreditCardDetails;
import com.calnolin.sandals.data.remote.model.checkin.CreditCardOption;
import com.calnolin.sandals.data.remote.model.checkin.checkInUpdateResponse.CheckinUpdateResponse;
import com.calnolin.sandals.data.remote.model.checkin.details.AirlinesResponse;
import com.calnolin.sandals.data.remote.model.checkin.details.CheckInDetails;
import com.calnolin.sandals.data.remote.model.checkin.details.DonationsResponse;
import com.calnolin.sandals.data.remote.model.checkin.details.FlightInfo;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CheckInService {
    /**
     * The resort code fills the {rstCode} path segment rather than a query parameter.
     */
    @GET("api/checkin/cc-option/{rstCode}")
    Observable<BaseResponse<CreditCardOption>> getCreditCardOption(@Path("rstCode") String code);

    /**
     * Card details are posted for validation. Only the BaseResponse wrapper comes back, with no
     * typed data.
     */
    @POST("api/credit-card/check/v2")
    Observable<BaseResponse<Void>> checkCreditCardInfo(@Body CreditCardDetails creditCardDetails);

    @GET("api/checkin/airlines")
    Observable<BaseResponse<AirlinesResponse>> getAirlines();

    @GET("api/checkin/donations")
    Observable<BaseResponse<DonationsResponse>> getDonationAmounts();

    @POST("api/checkin/guests/flights/v2")
    Observable<BaseResponse<Void>> sendFlightDetails(@Body FlightInfo flightInfo);

    /**
     * Shares the path api/checkin/bookings/v2 with getBookingDetails. The POST sends a CheckInInfo
     * body, and both calls parse BookingDetailsResponse.
     */
    @POST("api/checkin/bookings/v2")
    Observable<BaseResponse<BookingDetailsResponse>> sendBookingDetails(@Body CheckInInfo checkInInfo);

    /**
     * Sends six query parameters whose wire names differ from some Java names: bookingNumber goes
     * as bookNo and resortCode as resort. Null values are omitted from the URL.
     */
    @GET("api/checkin/bookings/v2")
    Observable<BaseResponse<BookingDetailsResponse>> getBookingDetails(@Query("checkInDate") String checkInDate,
                                                                       @Query("checkOutDate") String checkOutDate,
                                                                       @Query("guestLastName") String guestLastName,
                                                                       @Query("bookNo") String bookingNumber,
                                                                       @Query("resort") String resortCode,
                                                                       @Query("source") String source);

    @POST("api/checkin/guests")
    Observable<BaseResponse<CheckinUpdateResponse>> updateCheckInInfo(@Body CheckInDetails checkInDetails);

    /**
     * The image is the only multipart part here. resvNo, guestId, insertBy and imageType go on the
     * URL as query parameters, and the three ints are always sent because they are primitives.
     */
    @Multipart
    @POST("api/checkin/signatures")
    Observable<BaseResponse<Void>> uploadSignature(@Part MultipartBody.Part content, @Query("resvNo") int bookingNumber,
                                                   @Query("guestId") int guestId,
                                                   @Query("insertBy") int insertBy,
                                                   @Query("imageType") String type);

    /**
     * Unlike uploadSignature, resvNo and guestId travel as named multipart parts. Callers must
     * therefore wrap those values in RequestBody objects.
     */
    @Multipart
    @POST("api/checkin/credit-card/signatures")
    Observable<BaseResponse<Void>> uploadCardSignature(@Part MultipartBody.Part content, @Part("resvNo") RequestBody bookingNumber,
                                                   @Part("guestId") RequestBody guestId);

    /**
     * A GET with the booking number in the path. Nothing typed is returned beyond the wrapper.
     */
    @GET("api/checkin/confirmation/{bookingNumber}")
    Observable<BaseResponse<Void>> sendConfirmationEmail(@Path("bookingNumber") long bookingNumber);

}
