/*
 * Wraps the favorites list. Its elements are declared as the base Favorite, so payload getters
 * such as getAddon are reachable only after a cast, and only for elements that are actually
 * subclass instances.
 */
package com.calnolin.sandals.data.remote.model.favorites;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FavoritesResponse {

    @SerializedName("favorites")
    private List<Favorite> favorites;

    public List<Favorite> getFavorites() {
        return favorites;
    }
}
