/*
 * Holds one bookable occurrence of an add-on: its id, inventory id, guest quantity, event date,
 * time window and a list of rates. These fields match those of AddonAvailabilityPayload, except
 * that the schedule id is nested inside the AddOnSchedule object.
 */
package com.calnolin.sandals.data.remote.model.addon;

import java.util.List;

public class Schedule {
    private int addOnId;
    private int addOnScheduleInventoryId;
    private int addOnGuestQty;
    private String addOnEventDate;
    private AddOnSchedule addOnSchedule;
    /**
     * Each entry has its own rate id, type and amount. The list may be null if the key was absent.
     */
    private List<AddOnRate> addOnRates;

    public int getAddOnId() {
        return addOnId;
    }

    public int getAddOnScheduleInventoryId() {
        return addOnScheduleInventoryId;
    }

    public int getAddOnGuestQty() {
        return addOnGuestQty;
    }

    public String getAddOnEventDate() {
        return addOnEventDate;
    }

    public AddOnSchedule getAddOnSchedule() {
        return addOnSchedule;
    }

    public List<AddOnRate> getAddOnRates() {
        return addOnRates;
    }
}
