/*
 * Holds a booking's insurance as a main plan and a supplemental plan, both InsurancePlan values
 * readable only through getters.
 */
package com.calnolin.sandals.data.remote.model.booking.insurance;

import java.io.Serializable;

public class BookingInsuranceInfo implements Serializable {

    private InsurancePlan plan;

    private InsurancePlan supplementalPlan;

    public InsurancePlan getPlan() {
        return plan;
    }

    public InsurancePlan getSupplementalPlan() {
        return supplementalPlan;
    }
}
