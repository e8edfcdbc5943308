/*
 * Holds a short add-on summary and turns it into the app's Addon model through copyAddon. The
 * caller passes the category name, because the preview carries only the category id.
 */
package com.calnolin.sandals.data.remote.model.addon;

import com.calnolin.sandals.models.addon.Addon;

import java.util.List;

public class AddonPreview {
    private int addOnId;
    private int addOnCategoryId;
    private String addOnName;
    private int addOnGroupId;
    private String addOnGroupName;
    private float startingPrice;
    private ImagePaths addOnImages;

    public int getAddOnId() {
        return addOnId;
    }

    public int getAddOnCategoryId() {
        return addOnCategoryId;
    }

    public String getAddOnName() {
        return addOnName;
    }

    public int getAddOnGroupId() {
        return addOnGroupId;
    }

    public String getAddOnGroupName() {
        return addOnGroupName;
    }

    public float getStartingPrice() {
        return startingPrice;
    }

    public ImagePaths getAddOnImages() {
        return addOnImages;
    }

    /**
     * Returns a new Addon on every call, filled with this preview's ids, names and starting price
     * plus the given category name. The thumbnail is set only if addOnImages and its thumbnail
     * list are both non-null and the list has entries. For example, ["a.jpg", "b.jpg"] gives
     * "a.jpg". With a null or empty list the thumbnail setter is never called, but setImagePaths
     * still receives the images. With null addOnImages neither image setter runs.
     */
    public Addon copyAddon(String addOnCategoryName) {
        Addon addon = new Addon();
        addon.setAddOnGroupId(addOnGroupId);
        addon.setAddOnGroupName(addOnGroupName);
        addon.setAddOnCategoryName(addOnCategoryName);
        addon.setStartingPrice(startingPrice);
        addon.setAddOnId(addOnId);
        addon.setAddOnName(addOnName);
        addon.setAddOnCategoryId(addOnCategoryId);
        if (addOnImages != null) {
            if (addOnImages.getThumbnails() != null) {
                List<String> thumbnails = addOnImages.getThumbnails();
                if (!thumbnails.isEmpty()) {
                    addon.setAddOnImagesThumbnail(thumbnails.get(0));
                }
            }
            addon.setImagePaths(addOnImages);
        }
        return addon;
    }

    @Override
    public String toString() {
        // ImagePaths has no toString of its own, so addOnImages prints with the default Object
        // form.
        return "AddonPreview{" +
                "addOnId=" + addOnId +
                ", addOnCategoryId=" + addOnCategoryId +
                ", addOnName='" + addOnName + '\'' +
                ", addOnGroupId=" + addOnGroupId +
                ", addOnGroupName='" + addOnGroupName + '\'' +
                ", startingPrice=" + startingPrice +
                ", addOnImages=" + addOnImages +
                '}';
    }
}
