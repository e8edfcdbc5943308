/*
 * Wraps the restaurants array of a reply as a list of Restaurant models from the app's model
 * package; the list is null when the key is missing.
 */
package com.calnolin.sandals.data.remote.model.restaurant;

import com.calnolin.sandals.models.restaurant.Restaurant;

import java.util.List;

public class RestaurantsResponse {

    private List<Restaurant> restaurants;

    public RestaurantsResponse() {
    }

    public List<Restaurant> getRestaurants() {
        return restaurants;
    }

    @Override
    public String toString() {
        return "RestaurantsResponse{" +
                "restaurants=" + restaurants +
                '}';
    }
}
