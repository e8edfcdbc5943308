/*
 * Request body for an SMS subscription, set once through its constructor; with no getters or
 * setters, Gson reads the private fields directly when it serializes the object.
 */
package com.calnolin.sandals.data.remote.model;

import com.google.gson.annotations.SerializedName;

/**
 * Model class for SMS subscription request
 */
public class SMSSubscriptionModel {
    private String firstName;
    private String lastName;
    private String source;
    private String areaCode;
    private String phone;
    /**
     * subscribe is a primitive, so it is always written as true or false, while under Gson's
     * default settings any null string field is left out.
     */
    private boolean subscribe;
    /**
     * Sent under the key "country" although the field is named countryCode.
     */
    @SerializedName(value = "country")
    private String countryCode;

    public SMSSubscriptionModel(String firstName, String lastName, String source,
                                String areaCode, String phone, boolean subscribe, String countryCode) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.source = source;
        this.areaCode = areaCode;
        this.phone = phone;
        this.subscribe = subscribe;
        this.countryCode = countryCode;
    }

    @Override
    public String toString() {
        return "SMSSubscriptionModel{" +
                "firstName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", source='" + source + '\'' +
                ", areaCode='" + areaCode + '\'' +
                ", phone='" + phone + '\'' +
                ", subscribe=" + subscribe +
                ", countryCode='" + countryCode + '\'' +
                '}';
    }
}
