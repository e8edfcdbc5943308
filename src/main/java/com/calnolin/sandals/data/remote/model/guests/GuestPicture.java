/*
 * Carries a single image URL, exposed read-only.
 */
package com.calnolin.sandals.data.remote.model.guests;

public class GuestPicture {

     private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }
}
