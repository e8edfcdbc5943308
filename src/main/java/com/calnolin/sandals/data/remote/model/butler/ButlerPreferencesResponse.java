/*
 * Wraps a single ButlerPreference under the preference field, returned as stored.
 */
package com.calnolin.sandals.data.remote.model.butler;

public class ButlerPreferencesResponse {

    private ButlerPreference preference;

    public ButlerPreference getPreference() {
        return preference;
    }
}
