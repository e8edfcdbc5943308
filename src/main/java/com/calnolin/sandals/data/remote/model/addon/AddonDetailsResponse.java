/*
 * Wrapper whose details object sits under the key information.
 */
package com.calnolin.sandals.data.remote.model.addon;

public class AddonDetailsResponse {
    private AddonDetails information;

    public AddonDetails getInformation() {
        return information;
    }
}
