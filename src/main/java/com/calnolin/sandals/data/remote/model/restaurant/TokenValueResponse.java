/*
 * Reads a single tokenValue string from a reply; it is null when the key is missing.
 */
package com.calnolin.sandals.data.remote.model.restaurant;

import com.google.gson.annotations.SerializedName;

public class TokenValueResponse {

    @SerializedName("tokenValue")
    private String tokenValue;

    public String getTokenValue() {
        return tokenValue;
    }
}
