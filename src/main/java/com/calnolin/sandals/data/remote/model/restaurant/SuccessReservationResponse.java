/*
 * Reads a reply's restaurants array into RestaurantSuccessModel objects; the Java field has a
 * different name, so the annotation supplies the JSON key.
 */
package com.calnolin.sandals.data.remote.model.restaurant;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SuccessReservationResponse {

    /**
     * Null when the reply has no restaurants key, and an empty list when the array is empty.
     */
    @SerializedName("restaurants")
    private List<RestaurantSuccessModel> restaurantSuccessModels;

    public SuccessReservationResponse() {
    }

    public List<RestaurantSuccessModel> getRestaurantSuccessModels() {
        return restaurantSuccessModels;
    }

    @Override
    public String toString() {
        return "SuccessReservationResponse{" +
                "restaurantSuccessModels=" + restaurantSuccessModels +
                '}';
    }
}
