/*
 * Request body for an email subscription, filled only by its constructor and serialized by Gson
 * straight from its private fields, with countryCode written under "country"; it defines no
 * toString, so printing it shows only class name and hash code.
 */
package com.calnolin.sandals.data.remote.model;

import com.google.gson.annotations.SerializedName;

/**
 * Model class for Subscription request
 */
public class SubscriptionModel {
    private String firstName;
    private String lastName;
    private String source;
    private String email;
    private boolean subscribe;
    @SerializedName(value = "country")
    private String countryCode;

    public SubscriptionModel(String firstName, String lastName, String source,
                             String email, boolean subscribe, String countryCode) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.source = source;
        this.email = email;
        this.subscribe = subscribe;
        this.countryCode = countryCode;
    }
}
