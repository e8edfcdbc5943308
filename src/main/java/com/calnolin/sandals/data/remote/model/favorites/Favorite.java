/*
 * Base record for a saved favorite: an id, an identifier, a raw favoriteType string, and a display
 * label in type that setFavoriteType derives from that string. Subclasses call setFavoriteType in
 * their constructors and add their own payload field.
 */
package com.calnolin.sandals.data.remote.model.favorites;

import com.calnolin.sandals.data.remote.model.abs.FavoriteType;

public class Favorite {

    private int gueFavId;
    private String identifier;
    private String type;
    private String favoriteType;

    public int getGueFavId() {
        return gueFavId;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getType() {
        return type;
    }

    /**
     * Stores the raw text first and then parses it. When fromString returns null, type keeps
     * whatever value it had, and so does any enum constant not named in the switch. For example,
     * RESTAURANT's text sets type to Restaurants.
     */
    public void setFavoriteType(String favoriteType) {
        this.favoriteType = favoriteType;

        FavoriteType _favoriteType = FavoriteType.fromString(favoriteType);
        if (_favoriteType != null) {
            switch (_favoriteType) {
                case INCLUDED_ACTIVITY:
                    type = "Included Activity";
                    break;
                case RESTAURANT:
                    type = "Restaurants";
                    break;
                case ADDON:
                    type = "Optional Activities";
                    break;
            }
        }

    }

    /**
     * Parses the stored text on every call instead of caching the result, so the value may be null
     * whenever the text is not recognised.
     */
    public FavoriteType getFavoriteType() {
        return FavoriteType.fromString(favoriteType);
    }
}
