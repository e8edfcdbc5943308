/*
 * Wraps the images object of a reply as RoomImages; it is null if absent.
 */
package com.calnolin.sandals.data.remote.model.room;

public class RoomImagesResponse {

    private RoomImages images;

    public RoomImagesResponse() {
    }

    public RoomImages getImages() {
        return images;
    }
}
