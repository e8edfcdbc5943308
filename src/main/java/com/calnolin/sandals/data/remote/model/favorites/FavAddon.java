/*
 * Specialises Favorite for an Addon payload, which Gson reads from the JSON key favorite.
 */
package com.calnolin.sandals.data.remote.model.favorites;

import com.google.gson.annotations.SerializedName;
import com.calnolin.sandals.data.remote.model.abs.FavoriteType;
import com.calnolin.sandals.models.addon.Addon;

public class FavAddon extends Favorite {

    @SerializedName("favorite")
    private Addon addon;

    /**
     * Passing ADDON's text through setFavoriteType records the raw type and lets the base class
     * derive its label at construction.
     */
    public FavAddon() {
        setFavoriteType(FavoriteType.ADDON.getText());
    }

    public Addon getAddon() {
        return addon;
    }


}
