/*
 * Response carrying only the value of the "status" key, which getStatus returns as a string.
 */
package com.calnolin.sandals.data.remote.model.restaurant;

import com.google.gson.annotations.SerializedName;

public class BasicRestaurantResponse {

    @SerializedName("status")
    private String status;

    public String getStatus() {
        return this.status;
    }
}
