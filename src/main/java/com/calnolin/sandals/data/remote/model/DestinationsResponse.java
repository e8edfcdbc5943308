/*
 * Wraps the list of destinations read from the JSON key "destinations"; the list is null when that
 * key is missing, so callers check before iterating.
 */
package com.calnolin.sandals.data.remote.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DestinationsResponse  {
    @SerializedName("destinations")
    private List<Destinations> destinations;

    public List<Destinations> getDestinations() {
        return destinations;
    }

    @Override
    public String toString() {
        return "DestinationsResponse{" +
                "destinations=" + destinations +
                '}';
    }
}
