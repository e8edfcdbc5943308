/*
 * Response wrapper that holds two lists of filter categories, one under categories and one under
 * groups, and returns each as stored.
 */
package com.calnolin.sandals.data.remote.model.activities.filter;

import java.util.List;

public class FilterCategoriesResponse {
    private List<FilterCategory> categories;
    private List<FilterCategory> groups;

    public List<FilterCategory> getCategories() {
        return categories;
    }

    public List<FilterCategory> getGroups() {
        return groups;
    }
}
