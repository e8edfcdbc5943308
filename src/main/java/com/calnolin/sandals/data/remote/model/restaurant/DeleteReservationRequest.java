/*
 * Request body for deleting a reservation; its values are fixed at construction and it has no
 * getters.
 */
package com.calnolin.sandals.data.remote.model.restaurant;

import com.google.gson.annotations.SerializedName;

public class DeleteReservationRequest {

    /**
     * The token goes out under the key "tokenValue", not "token" as in PaxRequest.
     */
    @SerializedName("tokenValue")
    private String token;

    @SerializedName("propertyCode")
    private String propertyCode;

    /**
     * Boxed, so a null id is accepted; Gson's default settings then leave the key out of the JSON.
     */
    @SerializedName("reservationId")
    private Integer reservationId;

    public DeleteReservationRequest(String token, String propertyCode, Integer reservationId) {
        this.token = token;
        this.propertyCode = propertyCode;
        this.reservationId = reservationId;
    }
}
