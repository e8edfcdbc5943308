package com.calnolin.sandals.data.remote.model.activities;

import java.io.Serializable;

/**
 * An image of an event or a deal. The key "isMainImage" is read through the field name, while the
 * getter is named isMainImage().
 */
public class EventImage implements Serializable {
    private String path;
    private boolean isMainImage;

    public String getPath() {
        return path;
    }

    public boolean isMainImage() {
        return isMainImage;
    }

    @Override
    public String toString() {
        return "EventImage{" +
                "path='" + path + '\'' +
                ", isMainImage=" + isMainImage +
                '}';
    }
}
