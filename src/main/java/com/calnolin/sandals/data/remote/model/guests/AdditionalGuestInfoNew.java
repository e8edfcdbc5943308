/*
 * Counterpart of AdditionalGuestInfo built on PayloadModelAdditional types: a secondary guest, the
 * additional guests to create, and the ids of children to delete.
 */
package com.calnolin.sandals.data.remote.model.guests;

import com.calnolin.sandals.models.PayloadModelAdditional;

import java.util.List;

public class AdditionalGuestInfoNew {

    private PayloadModelAdditional.SecondaryMember secondary_guest;
    private List<Integer> childrenToDelete;
    private List<PayloadModelAdditional.AdditionalGuestToBeCreated> additional_guests;

    /**
     * Accessor names do not match the fields. getAdditionalGuest and setAdditionalGuest work on
     * secondary_guest, while getChildren and setChildren work on additional_guests.
     */
    public PayloadModelAdditional.SecondaryMember getAdditionalGuest() {
        return secondary_guest;
    }

    public List<PayloadModelAdditional.AdditionalGuestToBeCreated> getChildren() {
        return additional_guests;
    }

    public void setAdditionalGuest(PayloadModelAdditional.SecondaryMember secondary_guest) {
        this.secondary_guest = secondary_guest;
    }

    public void setChildren(List<PayloadModelAdditional.AdditionalGuestToBeCreated> additional_guests) {
        this.additional_guests = additional_guests;
    }

    /**
     * There is no getter for childrenToDelete, so only reflection reads it back.
     */
    public void setChildrenToDelete(List<Integer> childrenToDelete) {
        this.childrenToDelete = childrenToDelete;
    }

}
