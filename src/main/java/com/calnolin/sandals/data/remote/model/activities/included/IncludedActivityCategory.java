/*
 * Represents an included activity category through the same IIncludedActivity interface as
 * IncludedActivity, and always reports the CATEGORY type. Its descriptions are plain strings
 * rather than description objects, and they can be replaced through the setter.
 */
package com.calnolin.sandals.data.remote.model.activities.included;

import com.google.gson.annotations.SerializedName;
import com.calnolin.sandals.models.abs.IIncludedActivity;
import com.calnolin.sandals.models.abs.IncludedActivityType;

import java.util.List;

public class IncludedActivityCategory implements IIncludedActivity {
    /**
     * The JSON key is all lowercase "categoryid". Without this mapping the camel-case field would
     * not match the key and would stay null.
     */
    @SerializedName("categoryid")
    private String categoryId;
    private String name;
    private String image;
    private List<String> descriptions;

    public String getCategoryId() {
        return categoryId;
    }

    public void setDescriptions(List<String> descriptions) {
        this.descriptions = descriptions;
    }

    public List<String> getDescriptions() {
        return descriptions;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getImage() {
        return image;
    }

    @Override
    public IncludedActivityType getIncludedActivityType() {
        return IncludedActivityType.CATEGORY;
    }
}
