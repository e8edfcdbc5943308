/*
 * Builds a reservation validation request from a token, property code, restaurant name, check-in
 * and check-out strings and a sojourn id, all set once in the constructor and written by Gson
 * under the annotated keys.
 */
package com.calnolin.sandals.data.remote.model.restaurant;

import com.google.gson.annotations.SerializedName;

public class ValidateReservationRequest {

    @SerializedName("token")
    private String token;
    @SerializedName("propertyCode")
    private String propertyCode;
    @SerializedName("restaurantName")
    private String restaurantName;
    @SerializedName("checkin")
    private String checkin;
    @SerializedName("checkout")
    private String checkout;
    /**
     * Written under the snake-case key sojourn_id, unlike the camel-case keys beside it.
     */
    @SerializedName("sojourn_id")
    private String sojourn_id;

    public ValidateReservationRequest(String token, String propertyCode, String restaurantName, String checkin, String checkout, String sojourn_id) {
        this.token = token;
        this.propertyCode = propertyCode;
        this.restaurantName = restaurantName;
        this.checkin = checkin;
        this.checkout = checkout;
        this.sojourn_id = sojourn_id;
    }

    /**
     * Prints checkout before checkin and restaurantName after both, an order that differs from the
     * fields and from the constructor parameters.
     */
    @Override
    public String toString() {
        return "ValidateReservationRequest{" +
                "token='" + token + '\'' +
                ", propertyCode='" + propertyCode + '\'' +
                ", checkout='" + checkout + '\'' +
                ", checkin='" + checkin + '\'' +
                ", restaurantName='" + restaurantName + '\'' +
                ", sojourn_id='" + sojourn_id + '\'' +
                '}';
    }
}
