/*
 * Wraps a PayloadSendReservation with a token and property code, all fixed in the constructor and
 * written by Gson under the keys named on them.
 */
package com.calnolin.sandals.data.remote.model.restaurant;

import com.google.gson.annotations.SerializedName;

public class SendReservationRequest {

    /**
     * The key here is token, while SendDietariesRequest and SuccessReservationRequest write
     * tokenValue, so editing these annotations changes what each request sends.
     */
    @SerializedName("token")
    private String token;
    @SerializedName("propertyCode")
    private String propertyCode;
    @SerializedName("payload")
    private PayloadSendReservation payload;

    public SendReservationRequest(String token, String propertyCode, PayloadSendReservation payload) {
        this.token = token;
        this.propertyCode = propertyCode;
        this.payload = payload;
    }

    @Override
    public String toString() {
        return "SendReservationRequest{" +
                "token='" + token + '\'' +
                ", propertyCode='" + propertyCode + '\'' +
                ", payload=" + payload +
                '}';
    }
}
