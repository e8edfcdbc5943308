package com.calnolin.sandals.data.remote.service;

import com.calnolin.sandals.data.remote.model.abs.BaseResponse;
import com.calnolin.sandals.data.remote.model.room.RoomAmenitiesResponse;
import com.calnolin.sandals.data.remote.model.room.RoomDetailsResponse;
import com.calnolin.sandals.data.remote.model.room.RoomImagesResponse;
import com.calnolin.sandals.data.remote.model.room.RoomResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface RoomService {

    /**
     * This endpoint allow user to get all rooms from given resort.
     * @param rstCode resort code
     */
    @GET("api/rooms/{rstCode}")
    Observable<BaseResponse<RoomResponse>> getRooms(@Path("rstCode") String rstCode);

    /**
     * This endpoint allow user to get all information blocks about the specified room accommodation
     * @param rstCode resort code
     * @param categoryId room category Id
     */
    @GET("api/rooms/amenities/{rstCode}/{roomCategory}")
    Observable<BaseResponse<RoomAmenitiesResponse>> getRoomAmenities(@Path("rstCode") String rstCode,
                                                                     @Path("roomCategory") String categoryId);

    /**
     * This endpoint allows users to retrieve a set of images based on specific accommodation category and resort.
     * @param rstCode resort code
     * @param roomCode category code
     */
    @GET("api/images/rooms/{rstCode}/{roomCategory}")
    Observable<BaseResponse<RoomImagesResponse>> getRoomImages(@Path("rstCode") String rstCode,
                                                               @Path("roomCategory") String roomCode);

    /**
     * This endpoint allows users to get information blocks about the specified room accommodation.
     * @param rstCode resort code
     * @param category room code
     */
    @GET("api/rooms/details/{rstCode}/{roomCategory}")
    Observable<BaseResponse<RoomDetailsResponse>> getRoomDetails(@Path("rstCode") String rstCode,
                                                                 @Path("roomCategory") String category);
}
