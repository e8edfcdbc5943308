/*
 * Builds the body of an availability check: add-on id, schedule id, inventory id, guest quantity,
 * event date and an rstCode. It has setters only, so code can never read the values back; they are
 * read reflectively, as a serializer would.
 */
package com.calnolin.sandals.data.remote.model.addon;

public class AddonAvailabilityPayload {
    /**
     * Any field left unset stays at its default of 0 or null. For the ints it is not possible to
     * tell an unset value from a real zero.
     */
    private int addOnId;
    private int addOnScheduleId;
    private int addOnScheduleInventoryId;
    private int addOnGuestQty;
    private String addOnEventDate;
    private String rstCode;

    public void setAddOnId(int addOnId) {
        this.addOnId = addOnId;
    }

    public void setAddOnScheduleId(int addOnScheduleId) {
        this.addOnScheduleId = addOnScheduleId;
    }

    public void setAddOnScheduleInventoryId(int addOnScheduleInventoryId) {
        this.addOnScheduleInventoryId = addOnScheduleInventoryId;
    }

    public void setAddOnGuestQty(int addOnGuestQty) {
        this.addOnGuestQty = addOnGuestQty;
    }

    public void setAddOnEventDate(String addOnEventDate) {
        this.addOnEventDate = addOnEventDate;
    }

    public void setRstCode(String rstCode) {
        this.rstCode = rstCode;
    }
}
