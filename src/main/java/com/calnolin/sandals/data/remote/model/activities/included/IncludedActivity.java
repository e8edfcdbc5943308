/*
 * Represents a single included activity that shares the IIncludedActivity interface with
 * IncludedActivityCategory. It always reports the ACTIVITY type, so code holding only the
 * interface can tell the two apart. The id, name, image and add-on category name have no setters
 * and are only filled reflectively. Both description fields can also be replaced after the object
 * is built.
 */
package com.calnolin.sandals.data.remote.model.activities.included;

import com.calnolin.sandals.models.abs.IIncludedActivity;
import com.calnolin.sandals.models.abs.IncludedActivityType;

import java.io.Serializable;
import java.util.List;

public class IncludedActivity implements IIncludedActivity, Serializable {
    private String id;
    private String name;
    private String image;
    private String addOnCategoryName;
    /**
     * A single free-text description, kept apart from the structured descriptions list. Both have
     * setters and can be filled independently.
     */
    private String activityDescription;
    private List<IncludedActivityDescription> descriptions;

    public void setActivityDescription(String activityDescription) {
        this.activityDescription = activityDescription;
    }

    public String getActivityDescription() {
        return activityDescription;
    }

    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getImage() {
        return image;
    }

    public List<IncludedActivityDescription> getDescriptions() {
        return descriptions;
    }

    public void setDescriptions(List<IncludedActivityDescription> descriptions) {
        this.descriptions = descriptions;
    }

    public String getAddOnCategoryName() {
        return addOnCategoryName;
    }

    /**
     * Returns a fixed value whatever the field contents are. IncludedActivityCategory returns
     * CATEGORY from the same method.
     */
    @Override
    public IncludedActivityType getIncludedActivityType() {
        return IncludedActivityType.ACTIVITY;
    }
}
