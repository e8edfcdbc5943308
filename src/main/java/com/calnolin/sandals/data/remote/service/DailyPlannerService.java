/*
 * Declares the daily-planner calls for one booking. They list scheduled activities with
 * caller-chosen filters, add an activity to favorites, and delete a favorite by its numeric id.
 * The booking number fills the path of every call.
 */
package com.calnolin.sandals.data.remote.service;

import com.calnolin.sandals.data.remote.model.abs.BaseResponse;
import com.calnolin.sandals.data.remote.model.activities.CalendarActivitiesResponse;
import com.calnolin.sandals.data.remote.model.activities.CalendarActivity;
import com.calnolin.sandals.models.activities.ScheduleActivityEvent;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface DailyPlannerService {

    /**
     * Each map entry becomes a query parameter, and an empty map sends none. Retrofit throws
     * IllegalArgumentException when the map holds a null key or value.
     */
    @GET("api/daily-planner/bookings/{bookingNumber}/activities")
    Observable<BaseResponse<CalendarActivitiesResponse>> getEventsSchedule(@Path("bookingNumber") long bookingNumber,
                                                                           @QueryMap Map<String, String> options);

    /**
     * Posts the ScheduleActivityEvent body and gets the resulting CalendarActivity back inside the
     * wrapper.
     */
    @POST("api/daily-planner/bookings/{bookingNumber}/favorites")
    Observable<BaseResponse<CalendarActivity>> addEvent(@Path("bookingNumber") long bookingNumber,
                                                        @Body ScheduleActivityEvent body);

    /**
     * Both the booking number and the favorite id are path segments, and nothing is returned
     * beyond the wrapper.
     */
    @DELETE("api/daily-planner/bookings/{bookingNumber}/favorites/{id}")
    Observable<BaseResponse<Void>> deleteEvent(@Path("bookingNumber") long bookingNumber,
                                               @Path("id") int id);
}
