/*
 * Describes one add-on line in a checkout cart: the ids of the add-on and of its schedule,
 * inventory and rate entries, a guest count, an event date and the guests' names. Each field has a
 * plain getter and setter with no checks, and toString lists every field.
 */
package com.calnolin.sandals.data.remote.model.addon.transaction;

import java.util.List;

public class AddonShoppingCartItem {

    /**
     * The int ids default to 0 until set, so an unset id cannot be told apart from an id of 0.
     */
    private int addOnId;
    private int addOnScheduleInventoryId;
    private int addOnScheduleRateId;
    private int addOnScheduleId;
    /**
     * No code here ties this count to the size of addOnGuestNames. For example, a count of 2
     * alongside three names is stored as it is.
     */
    private int addOnGuestQty;
    /**
     * Kept as a string, with no parsing or format check in this class.
     */
    private String addOnEventDate;
    /**
     * May stay null if never set; toString then prints null.
     */
    private List<String> addOnGuestNames;

    public String getAddOnEventDate() {
        return addOnEventDate;
    }

    public void setAddOnEventDate(String addOnEventDate) {
        this.addOnEventDate = addOnEventDate;
    }

    public int getAddOnScheduleInventoryId() {
        return addOnScheduleInventoryId;
    }

    public void setAddOnScheduleInventoryId(int addOnScheduleInventoryId) {
        this.addOnScheduleInventoryId = addOnScheduleInventoryId;
    }

    public int getAddOnScheduleRateId() {
        return addOnScheduleRateId;
    }

    public void setAddOnScheduleRateId(int addOnScheduleRateId) {
        this.addOnScheduleRateId = addOnScheduleRateId;
    }

    public int getAddOnScheduleId() {
        return addOnScheduleId;
    }

    public void setAddOnScheduleId(int addOnScheduleId) {
        this.addOnScheduleId = addOnScheduleId;
    }

    public int getAddOnId() {
        return addOnId;
    }

    public void setAddOnId(int addOnId) {
        this.addOnId = addOnId;
    }

    public int getAddOnGuestQty() {
        return addOnGuestQty;
    }

    public void setAddOnGuestQty(int addOnGuestQty) {
        this.addOnGuestQty = addOnGuestQty;
    }

    public List<String> getAddOnGuestNames() {
        return addOnGuestNames;
    }

    /**
     * Stores the given list reference without copying it, so later changes to that list appear
     * here.
     */
    public void setAddOnGuestNames(List<String> addOnGuestNames) {
        this.addOnGuestNames = addOnGuestNames;
    }

    @Override
    public String toString() {
        return "AddonShoppingCartItem{" +
                "addOnId=" + addOnId +
                ", addOnScheduleInventoryId=" + addOnScheduleInventoryId +
                ", addOnScheduleRateId=" + addOnScheduleRateId +
                ", addOnScheduleId=" + addOnScheduleId +
                ", addOnGuestQty=" + addOnGuestQty +
                ", addOnEventDate='" + addOnEventDate + '\'' +
                ", addOnGuestNames=" + addOnGuestNames +
                '}';
    }
}
