/*
 * Reads the allergies list of strings from a reply; it is null if the key is absent.
 */
package com.calnolin.sandals.data.remote.model.restaurant;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ToleranceRSResponse {

    @SerializedName("allergies")
    private List<String> allergies;

    public List<String> getAllergies() {
        return allergies;
    }
}
