/*
 * Wraps a dietary payload with a token and property code, all set in the constructor; the token is
 * written under the key tokenValue, not token.
 */
package com.calnolin.sandals.data.remote.model.restaurant;

import com.google.gson.annotations.SerializedName;

public class SendDietariesRequest {

    @SerializedName("tokenValue")
    private String token;
    @SerializedName("propertyCode")
    private String propertyCode;
    @SerializedName("payload")
    private PayloadDietariesReservation payload;


    public SendDietariesRequest(String token, String propertyCode, PayloadDietariesReservation payload) {
        this.token = token;
        this.propertyCode = propertyCode;
        this.payload = payload;
    }


}
