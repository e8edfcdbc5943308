/*
 * Wraps the featured add-on list under "featuredAddons"; FeaturedAddon defines no toString, so
 * this toString shows each element as class name and hash code.
 */
package com.calnolin.sandals.data.remote.model;

import java.util.List;

public class FeaturedAddonsResponse {
    private List<FeaturedAddon> featuredAddons;

    public List<FeaturedAddon> getFeaturedAddons() {
        return featuredAddons;
    }

    @Override
    public String toString() {
        return "FeaturedAddonsResponse{" +
                "featuredAddons=" + featuredAddons +
                '}';
    }
}
