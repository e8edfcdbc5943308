/*
 * Carries one featured add-on with its id, name, category, group and image, filled by Gson from
 * JSON keys of the same names and read only through getters.
 */
package com.calnolin.sandals.data.remote.model;

/**
 * Model class for featured add-on
 */
public class FeaturedAddon {
    private int addOnId;
    private String addOnName;
    private int categoryId;
    private String categoryName;
    private int groupId;
    private String groupName;
    private String image;

    public int getAddOnId() {
        return addOnId;
    }

    public String getAddOnName() {
        return addOnName;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public int getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getImage() {
        return image;
    }
}
