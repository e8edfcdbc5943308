/*
 * Declares the guest-account endpoints. These cover enrollment, password change and reset,
 * username recovery, SSG and non-SSG profile reads and updates, favorites, push-device tokens,
 * profile picture, phone, e-mail and mailing address, emergency contacts, the enroll opt-in flag
 * and loyalty programs. Several paths appear in more than one method with different model types,
 * so the chosen method decides how the same JSON is parsed or which body is sent.
 */
package com.calnolin.sandals.data.remote.service;

import com.calnolin.sandals.data.remote.model.abs.BaseResponse;
import com.calnolin.sandals.data.remote.model.abs.BaseResponseMessage;
import com.calnolin.sandals.data.remote.model.favorites.FavoritesResponse;
import com.calnolin.sandals.data.remote.model.guests.AdditionalGuestInfo;
import com.calnolin.sandals.data.remote.model.guests.AdditionalGuestInfoNew;
import com.calnolin.sandals.data.remote.model.guests.DeviceToken;
import com.calnolin.sandals.data.remote.model.guests.GuestFavorite;
import com.calnolin.sandals.data.remote.model.guests.GuestModel;
import com.calnolin.sandals.data.remote.model.guests.GuestPicture;
import com.calnolin.sandals.data.remote.model.guests.GuestsResponse;
import com.calnolin.sandals.data.remote.model.guests.NonSsgGuestsResponse;
import com.calnolin.sandals.data.remote.model.user.EmailModel;
import com.calnolin.sandals.data.remote.model.user.EnrollFlag;
import com.calnolin.sandals.data.remote.model.user.LoyaltyProgramsResponse;
import com.calnolin.sandals.data.remote.model.user.UserCredentials;
import com.calnolin.sandals.data.remote.model.user.UserModel;
import com.calnolin.sandals.data.remote.model.user.UserPassword;
import com.calnolin.sandals.models.EmergencyContactGuest;
import com.calnolin.sandals.models.EmergencyResponse;
import com.calnolin.sandals.models.MailingContactGuest;
import com.calnolin.sandals.models.PayloadModelAdditional;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface GuestsService {
    /**
     * Posts the UserModel to api/enrollments, and only the wrapper comes back.
     */
    @POST("api/enrollments")
    Observable<BaseResponse<Void>> createProfile(@Body UserModel user);


    /**
     * The only method here whose result uses BaseResponseMessage instead of BaseResponse.
     */
    @PUT("api/ssg/guests/profiles/password")
    Observable<BaseResponseMessage<Void>> changePassword(@Body UserPassword password);

    @GET("api/guests")
    Observable<BaseResponse<NonSsgGuestsResponse>> getGuests();

    @GET("api/guests/favorites")
    Observable<BaseResponse<FavoritesResponse>> getFavorites(@Query("rstCode") String rstCode);

    @POST("api/guests/favorites")
    Observable<BaseResponse<Void>> sendFavorite(@Body GuestFavorite favorite);

    /**
     * The favorite id is a String path segment under the placeholder gueFavId.
     */
    @DELETE("api/guests/favorites/{gueFavId}")
    Observable<BaseResponse<Void>> deleteFavorite(@Path("gueFavId") String id);

    @POST("api/guests/push-devices")
    Observable<BaseResponse<Void>> sendDeviceToken(@Body DeviceToken deviceToken);

    @GET("api/ssg/guests/profiles")
    Observable<BaseResponse<GuestsResponse>> getGuestSSG();

    /**
     * Sends the same GuestModel body type as updateGuestNonSSG, but to the ssg/guests/profiles
     * path.
     */
    @PUT("api/ssg/guests/profiles")
    Observable<BaseResponse<Void>> updateGuestSSG(@Body GuestModel guestModel);

    @PUT("api/guests/profiles")
    Observable<BaseResponse<Void>> updateGuestNonSSG(@Body GuestModel guestModel);

    @POST("api/accounts/account-activation")
    Observable<BaseResponse<Void>> activateAccount(@Body EmailModel email);

    /**
     * Shares its path with getAdditionalGuestsNew but parses AdditionalGuestInfo.
     */
    @GET("api/ssg/guests/profiles/additional-guests")
    Observable<BaseResponse<AdditionalGuestInfo>> getAdditionalGuests();

    @GET("api/ssg/guests/profiles/additional-guests")
    Observable<BaseResponse<AdditionalGuestInfoNew>> getAdditionalGuestsNew();

    /**
     * Shares its PUT path with putAdditionalGuests but sends a PayloadModelAdditional body.
     */
    @PUT("api/ssg/guests/profiles/additional-guests")
    Observable<BaseResponse<Void>> putAdditionalGuestsNew(@Body PayloadModelAdditional data);

    /**
     * The meta-properties endpoint is parsed as EnrollFlag.
     */
    @GET("api/ssg/guests/profiles/meta-properties")
    Observable<BaseResponse<EnrollFlag>> getEnrollOptInFlag();

    @PUT("api/ssg/guests/profiles/additional-guests")
    Observable<BaseResponse<Void>> putAdditionalGuests(@Body AdditionalGuestInfo additionalGuestInfo);

    @POST("api/recovery-services/reset-password")
    Observable<BaseResponse<Void>> resetPassword(@Body UserCredentials credentials);

    /**
     * Sent as a POST with a free-form Map body, even though the name begins with get.
     */
    @POST("api/recovery-services/get-username")
    Observable<BaseResponse<Void>> getUsername(@Body Map<String,Object> params);

    @GET("api/ssg/guests/picture")
    Observable<BaseResponse<GuestPicture>> getSSGPicture();

    /**
     * A multipart PUT that sends the image part plus a checksum part, which callers must wrap in a
     * RequestBody.
     */
    @Multipart
    @PUT("api/ssg/guests/picture")
    Observable<BaseResponse<Void>> uploadImage(@Part MultipartBody.Part content, @Part("checksum") RequestBody checksum);

    /**
     * Map bodies here and in updateUserEmail let callers choose the JSON keys.
     */
    @PUT("api/ssg/guests/profiles/phone")
    Observable<BaseResponse<Void>> updateUserPhone(@Body Map<String, Object> payload);

    @PUT("api/ssg/guests/profiles/email")
    Observable<BaseResponse<Void>> updateUserEmail(@Body Map<String, Object> payload);

    @PUT("api/ssg/guests/profiles/address")
    Observable<BaseResponse<Void>> updateMailingAddress(@Body MailingContactGuest mailingContactGuest);

    /**
     * Shares the path api/emergency with getEmergencyContact, with PUT writing the data and GET
     * reading it.
     */
    @PUT("api/emergency")
    Observable<BaseResponse<Void>> putEmergencyGuests(@Body EmergencyContactGuest emergencyContactGuest);

    @GET("api/emergency")
    Observable<BaseResponse<EmergencyResponse>> getEmergencyContact();

    /**
     * Takes no arguments, so the POST carries no caller-supplied body.
     */
    @POST("api/ssg/guests/profiles/enrollments")
    Observable<BaseResponse<Void>> enrollNonSSG();

    /**
     * The boolean is sent as the optIn query value, written as true or false.
     */
    @POST("api/ssg/guests/profiles/enrollOptIn")
    Observable<BaseResponse<Void>> updateEnrollOptInFlag(@Query("optIn") boolean optIn);

    @GET("api/loyalty-programs")
    Observable<BaseResponse<LoyaltyProgramsResponse>> getLoyaltyPrograms();
}
