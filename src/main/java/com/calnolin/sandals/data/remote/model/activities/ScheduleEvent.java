/*
 * Holds one scheduled event's details (id, name, description, active flag, rstCode, category,
 * group and images), read from JSON by Gson and exposed only through getters.
 */
package com.calnolin.sandals.data.remote.model.activities;

import java.util.List;

public class ScheduleEvent {
    private int id;
    private String name;
    private String description;
    /**
     * Read from the key "isActive" under Gson's default naming, and left false when the key is
     * missing.
     */
    private boolean isActive;
    private String rstCode;
    private int categoryId;
    private String categoryName;
    private int groupId;
    private String groupName;
    /**
     * Null when the payload has no images key, so callers check before iterating.
     */
    private List<EventImage> images;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public boolean isActive() {
        return isActive;
    }

    public String getRstCode() {
        return rstCode;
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

    public List<EventImage> getImages() {
        return images;
    }
}
