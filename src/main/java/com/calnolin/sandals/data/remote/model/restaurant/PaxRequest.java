/*
 * Request body asking for pax availability: a token, property code, PayloadPax, guest count and
 * brand, each sent under the JSON key named in its annotation.
 */
package com.calnolin.sandals.data.remote.model.restaurant;

import com.google.gson.annotations.SerializedName;

public class PaxRequest {

    @SerializedName("token")
    private String token;

    @SerializedName("propertyCode")
    private String propertyCode;

    @SerializedName("payload")
    private PayloadPax payload;

    /**
     * A boxed Integer, so a caller may pass null, and Gson by default omits null fields from its
     * output.
     */
    @SerializedName("guestCount")
    private Integer guestCount;

    @SerializedName("brand")
    private String brand;

    /**
     * Stores every argument as given with no checks or copies, so the payload object stays shared
     * with the caller.
     */
    public PaxRequest(String token, String propertyCode, PayloadPax payload, Integer guestCount, String brand) {
        this.token = token;
        this.propertyCode = propertyCode;
        this.payload = payload;
        this.guestCount = guestCount;
        this.brand = brand;
    }

    public String getToken() {
        return token;
    }

    public String getPropertyCode() {
        return propertyCode;
    }

    public PayloadPax getPayload() {
        return payload;
    }

    public Integer getGuestCount() {
        return guestCount;
    }

    public String getBrand() {
        return brand;
    }

    @Override
    public String toString() {
        return "PaxRequest{" +
                "token='" + token + '\'' +
                ", propertyCode='" + propertyCode + '\'' +
                ", payload=" + payload +
                ", guestCount=" + guestCount +
                ", brand='" + brand + '\'' +
                '}';
    }
}
