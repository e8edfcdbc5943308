/*
 * Deal record that Gson maps from JSON, with the JSON key name filling title and the image taken
 * from the first entry of imageUrls.
 */
package com.calnolin.sandals.models.resort;

import com.google.gson.annotations.SerializedName;
import com.calnolin.sandals.data.remote.model.activities.EventImage;

import java.io.Serializable;
import java.util.List;

public class ResortDeal implements Serializable {

    /**
     * A fixed value lets earlier serialized instances still deserialize after compatible class
     * changes; changing it makes them fail.
     */
    private static final long serialVersionUID = 3556122333L;

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String title;

    private String image;

    @SerializedName("imageUrls")
    private List<EventImage> imageUrls;

    @SerializedName("description")
    private String description;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns the path of the first EventImage when the list is non-null and non-empty, and
     * otherwise a fixed default picture URL.
     */
    public String getImage() {
        if (imageUrls != null && !imageUrls.isEmpty()) {
            return imageUrls.get(0).getPath();
        }

        return "https://cdn.sandals.com/sandalsapi/general/images/_Default-(no-pics).jpg";
    }

    public String getDescription() {
        return description;
    }
}
