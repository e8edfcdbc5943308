/*
 * Pairs an add-on's group name with its own name for a past order; both are set in the constructor
 * and are only read afterwards.
 */
package com.calnolin.sandals.models.addon;

public class AddonPastOrder {
    private String addOnGroupName;
    private String addOnName;

    public AddonPastOrder(String addOnGroupName, String addOnName) {
        this.addOnGroupName = addOnGroupName;
        this.addOnName = addOnName;
    }

    public String getAddOnGroupName() {
        return addOnGroupName;
    }

    public String getAddOnName() {
        return addOnName;
    }
}
