/*
 * Response wrapper holding a list of add-on previews. Its string form prints each preview through
 * AddonPreview.toString.
 */
package com.calnolin.sandals.data.remote.model.addon;

import java.util.List;

public class AddonPreviewsResponse {
    private List<AddonPreview> previews;

    public List<AddonPreview> getPreviews() {
        return previews;
    }

    @Override
    public String toString() {
        return "AddonPreviewsResponse{" +
                "previews=" + previews +
                '}';
    }
}
