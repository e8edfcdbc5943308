/*
 * Holds two lists of tour image paths, medium and large. Both are returned as stored and may be
 * null.
 */
package com.calnolin.sandals.data.remote.model.addon;

import java.util.List;

public class TourImages {
    private List<String> medium;
    private List<String> large;

    public List<String> getLarge() {
        return large;
    }

    public List<String> getMedium() {
        return medium;
    }
}
