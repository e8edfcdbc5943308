/*
 * Mutable pair of an identifier and a favorite type string, created with both values and
 * changeable through setters. Unlike Favorite, it does no parsing of the type text.
 */
package com.calnolin.sandals.data.remote.model.guests;

public class GuestFavorite {

    private String identifier;
    private String favoriteType;


    public GuestFavorite(String identifier, String favoriteType) {
        this.identifier = identifier;
        this.favoriteType = favoriteType;
    }


    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getFavoriteType() {
        return favoriteType;
    }

    public void setFavoriteType(String favoriteType) {
        this.favoriteType = favoriteType;
    }
}
