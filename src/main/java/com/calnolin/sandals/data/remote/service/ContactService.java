/*
 * Declares the endpoints for posting a contact form and for updating the guest account's e-mail
 * and phone with PUT requests.
 */
package com.calnolin.sandals.data.remote.service;

import com.calnolin.sandals.data.remote.model.ContactInfo;
import com.calnolin.sandals.data.remote.model.abs.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface ContactService {
    @POST("api/contact")
    Observable<BaseResponse<Void>> postContactInfo(@Body ContactInfo contactInfo);
    /**
     * The e-mail travels as a URL query parameter rather than in a body, and Retrofit URL-encodes
     * the value.
     */
    @PUT("api/guestAccount/email")
    Observable<BaseResponse<Void>> saveContactEmail(@Query("email") String email);
    /**
     * The phone is likewise sent as a URL-encoded query parameter, with no request body.
     */
    @PUT("api/guestAccount/phone")
    Observable<BaseResponse<Void>> saveContactPhone(@Query("phone") String phone);
}
