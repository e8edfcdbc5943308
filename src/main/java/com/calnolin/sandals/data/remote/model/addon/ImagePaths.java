/*
 * Holds two lists of image paths, normal and thumbnails. AddonPreview.copyAddon takes only the
 * first thumbnail from these.
 */
package com.calnolin.sandals.data.remote.model.addon;

import java.util.List;

public class ImagePaths {
    private List<String> normal;
    private List<String> thumbnails;

    public List<String> getNormal() {
        return normal;
    }

    public List<String> getThumbnails() {
        return thumbnails;
    }
}
