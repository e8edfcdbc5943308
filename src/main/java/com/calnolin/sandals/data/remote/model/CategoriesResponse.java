package com.calnolin.sandals.data.remote.model;

import com.calnolin.sandals.models.activities.Category;

import java.util.List;

/**
 * Add-on categories of a resort. The list stays null when the response omits "categories".
 */
public class CategoriesResponse {
    private List<Category> categories;

    public List<Category> getCategories() {
        return categories;
    }

    @Override
    public String toString() {
        return "CategoriesResponse{" +
                "categories=" + categories +
                '}';
    }
}
