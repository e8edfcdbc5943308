/*
 * Holds one availability flag, which reads false if it was never set.
 */
package com.calnolin.sandals.data.remote.model.addon;

public class AvailabilityResponse {
    private boolean isAvailable;

    public boolean isAvailable() {
        return isAvailable;
    }
}
