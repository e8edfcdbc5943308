/*
 * Specialises Favorite for a Restaurant payload, which Gson reads from the JSON key favorite.
 */
package com.calnolin.sandals.data.remote.model.favorites;

import com.google.gson.annotations.SerializedName;
import com.calnolin.sandals.data.remote.model.abs.FavoriteType;
import com.calnolin.sandals.models.restaurant.Restaurant;

public class FavRestaurant extends Favorite {

    @SerializedName("favorite")
    private Restaurant restaurant;

    /**
     * Runs the base setter with RESTAURANT's text, which stores favoriteType and, when fromString
     * recognises that text, sets the Restaurants label.
     */
    public FavRestaurant() {
        setFavoriteType(FavoriteType.RESTAURANT.getText());
    }

    public Restaurant getRestaurant() {
        return restaurant;
    }
}
