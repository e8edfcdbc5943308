/*
 * Groups main and additional images, each an ImageContainer holding large and medium lists.
 */
package com.calnolin.sandals.data.remote.model.room;

public class RoomImages {

    private ImageContainer main;
    private ImageContainer additional;

    public RoomImages() {
    }

    public ImageContainer getMain() {
        return main;
    }

    public ImageContainer getAdditional() {
        return additional;
    }
}
