/*
 * Bundles an additional guest with the children to save and the ids of children to delete, all
 * supplied through setters.
 */
package com.calnolin.sandals.data.remote.model.guests;

import com.calnolin.sandals.models.AdditionalGuest;
import com.calnolin.sandals.models.GuestChildren;

import java.util.List;

public class AdditionalGuestInfo {

    private AdditionalGuest additionalGuest;
    /**
     * childrenToDelete has a setter but no getter, so within this class it is only ever written;
     * its value can leave the object only through reflection, such as serialisation.
     */
    private List<Integer> childrenToDelete;
    private List<GuestChildren> children;

    public AdditionalGuest getAdditionalGuest() {
        return additionalGuest;
    }

    public List<GuestChildren> getChildren() {
        return children;
    }

    public void setAdditionalGuest(AdditionalGuest additionalGuest) {
        this.additionalGuest = additionalGuest;
    }

    public void setChildren(List<GuestChildren> children) {
        this.children = children;
    }

    public void setChildrenToDelete(List<Integer> childrenToDelete) {
        this.childrenToDelete = childrenToDelete;
    }

}
