/*
 * Holds four check-in step flags under the keys step1 to step4, and reports whether every one of
 * them is set.
 */
package com.calnolin.sandals.data.remote.model.addon;

import com.google.gson.annotations.SerializedName;

public class CheckinStepsModel {
    @SerializedName("step1")
    private boolean step1;

    @SerializedName("step2")
    private boolean step2;

    @SerializedName("step3")
    private boolean step3;

    @SerializedName("step4")
    private boolean step4;

    public boolean isStep1() {
        return step1;
    }

    public boolean isStep2() {
        return step2;
    }

    public boolean isStep3() {
        return step3;
    }

    public boolean isStep4() {
        return step4;
    }

    /**
     * Returns true only when all four flags are true, so a missing key reads as false. For
     * example, steps 1 to 3 true with step 4 false gives false.
     */
    public boolean areAllStepsTrue() {
        return step1 && step2 && step3 && step4;
    }
}
