package com.calnolin.sandals.data.remote.model.addon.photoshop;

/**
 * A photo shop entry. The id is text, although its value is numeric; the screen parses it.
 */
public class PhotoshopCategory {
    private String id;
    private String name;
    private String description;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return "PhotoshopCategory{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", description='" + description + '\'' +
                '}';
    }
}
