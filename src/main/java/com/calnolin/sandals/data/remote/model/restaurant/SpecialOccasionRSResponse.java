/*
 * Reads the occasionTypes list of strings; the getter is spelled getOccasionsTypes, and it returns
 * null if the key is absent.
 */
package com.calnolin.sandals.data.remote.model.restaurant;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SpecialOccasionRSResponse {

    @SerializedName("occasionTypes")
    private List<String> occasionTypes;

    public List<String> getOccasionsTypes() {
        return occasionTypes;
    }
}
