/*
 * Wrapper holding the check-in step flags under the key checkinSteps.
 */
package com.calnolin.sandals.data.remote.model.addon;

import com.google.gson.annotations.SerializedName;

public class StepsModelResort {
    @SerializedName("checkinSteps")
    private CheckinStepsModel checkinSteps;

    public CheckinStepsModel getCheckinSteps() {
        return checkinSteps;
    }
}
