/*
 * Response wrapper that returns the list of included activity categories as stored.
 */
package com.calnolin.sandals.data.remote.model.activities.included;

import java.util.List;

public class IncludedActivityCategoriesResponse {
    private List<IncludedActivityCategory> categories;

    public List<IncludedActivityCategory> getCategories() {
        return categories;
    }
}
