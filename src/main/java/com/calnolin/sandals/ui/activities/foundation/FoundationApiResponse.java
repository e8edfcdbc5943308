/*
 * Wraps the API payload: Gson maps its "foundation" JSON object to the category data that
 * getFoundation returns.
 */
package com.calnolin.sandals.ui.activities.foundation;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FoundationApiResponse implements Serializable {
    @SerializedName("foundation")
    private FoundationCategoriesResponse categoriesResponse;

    public FoundationCategoriesResponse getFoundation() {
        return categoriesResponse;
    }
}
