/*
 * Response wrapper that returns the list of included activities exactly as it was populated.
 */
package com.calnolin.sandals.data.remote.model.activities.included;

import java.util.List;

public class IncludedActivitiesResponse {
    private List<IncludedActivity> activities;

    public List<IncludedActivity> getActivities() {
        return activities;
    }
}
