/*
 * Declares booking lookups, most of them keyed by a long booking number that fills the
 * {bookingNumber} path segment. These cover discounts, insurance, add-on orders and schedules,
 * room charges and wedding invoices. A search by booking number, arrival date and last name, the
 * booking list and past-stay add-on orders take no path key. The QR code is fetched from the web/
 * prefix as a raw body rather than a parsed BaseResponse.
 */
package com.calnolin.sandals.data.remote.service;

import com.calnolin.sandals.data.remote.model.BookingOrdersResponse;
import com.calnolin.sandals.data.remote.model.BookingOrdersResponseV2;
import com.calnolin.sandals.data.remote.model.abs.BaseResponse;
import com.calnolin.sandals.data.remote.model.addon.AddonScheduleResponse;
import com.calnolin.sandals.data.remote.model.booking.BookingsResponse;
import com.calnolin.sandals.data.remote.model.booking.DiscountsResponse;
import com.calnolin.sandals.data.remote.model.booking.SearchBookingResponse;
import com.calnolin.sandals.data.remote.model.booking.insurance.BookingInsuranceResponse;
import com.calnolin.sandals.data.remote.model.room.RoomChargesResponse;
import com.calnolin.sandals.data.remote.model.wedding.WeddingInvoiceResponse;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface BookingsService {
    @GET("api/bookings")
    Observable<BaseResponse<BookingsResponse>> getBookings();

    /**
     * All three values are sent as query parameters. Retrofit omits any of them that is null.
     */
    @GET("api/bookings/search")
    Observable<BaseResponse<SearchBookingResponse>> searchBooking(@Query("bookingNumber") String bookingNumber,
                                                                  @Query("arrivalDate") String arrivalDate,
                                                                  @Query("lastName") String lastName);

    /**
     * The long booking number is written into the path as decimal text; for example, 12345 gives
     * api/bookings/12345/applied-discounts.
     */
    @GET("api/bookings/{bookingNumber}/applied-discounts")
    Observable<BaseResponse<DiscountsResponse>> getDiscounts(@Path("bookingNumber") long bookingNumber);

    @GET("api/bookings/{bookingNumber}/insurance")
    Observable<BaseResponse<BookingInsuranceResponse>> getBookingInsurance(@Path("bookingNumber") long bookingNumber);

    @GET("api/bookings/{bookingNumber}/addon-orders")
    Observable<BaseResponse<BookingOrdersResponse>> getBookingOrders(@Path("bookingNumber") long bookingNumber);

    /**
     * Takes no booking number; the path alone selects past-stay add-on orders.
     */
    @GET("api/bookings/past-stays/addons/orders")
    Observable<BaseResponse<BookingOrdersResponseV2>> getPastAddons();

    /**
     * Both the booking number and the add-on id are path segments, and both must be supplied.
     */
    @GET("api/bookings/{bookingNumber}/addons/{addonId}/schedules")
    Observable<BaseResponse<AddonScheduleResponse>> getAddonSchedule(@Path("bookingNumber") long bookingNumber, 
                                                                     @Path("addonId") int addonId);

    /**
     * The inhouse-activities endpoint is parsed as RoomChargesResponse.
     */
    @GET("api/bookings/{bookingNumber}/inhouse-activities")
    Observable<BaseResponse<RoomChargesResponse>> getRoomCharges(@Path("bookingNumber") long bookingNumber);

    @GET("api/bookings/{bookingNumber}/wedding-invoice")
    Observable<BaseResponse<WeddingInvoiceResponse>> getWeddingInvoice(@Path("bookingNumber") long bookingNumber);

    /**
     * Returns the raw OkHttp ResponseBody with no converter applied. The caller must read the
     * bytes and close the body to release the connection.
     */
    @GET("web/bookings/{bookingNumber}/qr-code")
    Observable<ResponseBody> getQRCode(@Path("bookingNumber") long bookingNumber);
}
