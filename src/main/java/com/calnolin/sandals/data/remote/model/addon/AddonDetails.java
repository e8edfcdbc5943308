/*
 * Read-only record of one add-on's full details: ids, category and group names, name, description,
 * duration, FAQ and policy references, and two image sets. There are no setters or constructor, so
 * every field is filled reflectively and otherwise keeps its default.
 */
package com.calnolin.sandals.data.remote.model.addon;

public class AddonDetails {
    private int addOnId;
    private int addOnCategoryId;
    private String addOnCategoryName;
    private int addOnGroupId;
    private String addOnGroupName;
    private String addOnName;
    private String addOnDescription;
    /**
     * A plain integer whose unit is not set anywhere here.
     */
    private int addOnDuration;
    /**
     * Holds the normal and thumbnail image lists. This is separate from tourImages, which holds
     * medium and large lists.
     */
    private ImagePaths imagePaths;
    private String addOnFaqRef;
    private String addOnPolicyRef;
    private TourImages tourImages;

    public int getAddOnId() {
        return addOnId;
    }

    public int getAddOnCategoryId() {
        return addOnCategoryId;
    }

    public String getAddOnCategoryName() {
        return addOnCategoryName;
    }

    public int getAddOnGroupId() {
        return addOnGroupId;
    }

    public String getAddOnGroupName() {
        return addOnGroupName;
    }

    public String getAddOnName() {
        return addOnName;
    }

    public String getAddOnDescription() {
        return addOnDescription;
    }

    public int getAddOnDuration() {
        return addOnDuration;
    }

    public ImagePaths getImagePaths() {
        return imagePaths;
    }

    public String getAddOnFaqRef() {
        return addOnFaqRef;
    }

    public String getAddOnPolicyRef() {
        return addOnPolicyRef;
    }

    public TourImages getTourImages() {
        return tourImages;
    }
}
