/*
 * Holds the single string found under the message key, returned as stored.
 */
package com.calnolin.sandals.data.remote.model.addon;

import com.google.gson.annotations.SerializedName;

public class MedalliaAppIdResponse {
    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }
}
