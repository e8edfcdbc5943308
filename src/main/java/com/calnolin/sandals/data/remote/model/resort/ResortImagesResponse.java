/*
 * Response wrapper whose "images" key fills a list of image strings; getImages returns the list as
 * held, and toString prints it.
 */
package com.calnolin.sandals.data.remote.model.resort;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResortImagesResponse {

    @SerializedName("images")
    private List<String> images;

    public List<String> getImages() {
        return images;
    }

    @Override
    public String toString() {
        return "ResortImagesResponse{" +
                "images=" + images +
                '}';
    }
}
