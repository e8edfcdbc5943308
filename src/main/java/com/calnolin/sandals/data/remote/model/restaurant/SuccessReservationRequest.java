/*
 * Wraps a PayloadSuccessReservation with a token and property code; all three are fixed in the
 * constructor and written by Gson under their annotated keys.
 */
package com.calnolin.sandals.data.remote.model.restaurant;

import com.google.gson.annotations.SerializedName;

public class SuccessReservationRequest {

    /**
     * Sent as tokenValue, matching SendDietariesRequest but not SendReservationRequest, which uses
     * token.
     */
    @SerializedName("tokenValue")
    private String token;
    @SerializedName("propertyCode")
    private String propertyCode;
    @SerializedName("payload")
    private PayloadSuccessReservation payload;

    public SuccessReservationRequest(String token, String propertyCode, PayloadSuccessReservation payload) {
        this.token = token;
        this.propertyCode = propertyCode;
        this.payload = payload;
    }

    @Override
    public String toString() {
        return "SuccessReservationRequest{" +
                "token='" + token + '\'' +
                ", propertyCode='" + propertyCode + '\'' +
                ", payload=" + payload +
                '}';
    }
}
