/*
 * Holds a list of disclaimers and an HTML string, both read-only.
 */
package com.calnolin.sandals.data.remote.model.checkin;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DisclaimerResponse {

    /**
     * Gson maps the singular key "disclaimer" to this list.
     */
    @SerializedName("disclaimer")
    private List<Disclaimer> disclaimers;

    private String html;

    public List<Disclaimer> getDisclaimers() {
        return disclaimers;
    }

    public String getHtml() {
        return html;
    }
}
