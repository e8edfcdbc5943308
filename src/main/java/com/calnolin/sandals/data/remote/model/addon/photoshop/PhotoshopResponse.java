/*
 * Wraps a list of PhotoshopCategory entries, which are only read through the getter or printed.
 */
package com.calnolin.sandals.data.remote.model.addon.photoshop;

import java.util.List;

public class PhotoshopResponse {
    private List<PhotoshopCategory> photoshops;

    public List<PhotoshopCategory> getPhotoshops() {
        return photoshops;
    }

    @Override
    public String toString() {
        // Relies on List's toString, so each PhotoshopCategory prints through its own toString and
        // a null list prints as null.
        return "PhotoshopResponse{" +
                "photoshops=" + photoshops +
                '}';
    }
}
