/*
 * Response envelope that carries status and code as strings, plus a data object holding the module
 * list.
 */
package com.calnolin.sandals.data.remote.model.addon;

import com.google.gson.annotations.SerializedName;

public class MenuModulesResponse {
    @SerializedName("status")
    private String status;

    @SerializedName("code")
    private String code;

    @SerializedName("data")
    private ModulesModel data;

    public String getStatus() {
        return status;
    }

    public String getCode() {
        return code;
    }

    public ModulesModel getData() {
        return data;
    }
}
