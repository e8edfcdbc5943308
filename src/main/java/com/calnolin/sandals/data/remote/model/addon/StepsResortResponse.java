/*
 * Response envelope with the same status, code and data shape as MenuModulesResponse, but its data
 * holds the check-in step flags.
 */
package com.calnolin.sandals.data.remote.model.addon;

import com.google.gson.annotations.SerializedName;

public class StepsResortResponse {
    @SerializedName("status")
    private String status;

    @SerializedName("code")
    private String code;

    @SerializedName("data")
    private StepsModelResort data;

    public String getStatus() {
        return status;
    }

    public String getCode() {
        return code;
    }

    public StepsModelResort getData() {
        return data;
    }
}
