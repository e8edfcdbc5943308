/*
 * Declares the authentication endpoints: login with posted Credentials, logout, and deletion of
 * the signed-in guest profile. Both login methods post the same body type to the same path and
 * parse the same response type.
 */
package com.calnolin.sandals.data.remote.service;

import com.calnolin.sandals.data.remote.model.LoginResponse;
import com.calnolin.sandals.data.remote.model.abs.BaseResponse;
import com.calnolin.sandals.models.Credentials;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.POST;

public interface AuthService {
    /**
     * ssgLogin and login have identical path, body and response types, so either one issues
     * exactly the same request.
     */
    @POST("api/auth/login")
    Observable<BaseResponse<LoginResponse>> ssgLogin(@Body Credentials credentials);

    @POST("api/auth/login")
    Observable<BaseResponse<LoginResponse>> login(@Body Credentials credentials);

    /**
     * Takes no arguments, so this method adds nothing to the request to say which session ends.
     */
    @POST("api/auth/logout")
    Observable<BaseResponse<Void>> logout();

    /**
     * The DELETE path contains no id, so nothing in this call names the profile being removed.
     */
    @DELETE("api/ssg/guests/profiles")
    Observable<BaseResponse<Void>> deleteAccount();
}
