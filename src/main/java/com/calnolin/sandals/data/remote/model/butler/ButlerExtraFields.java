/*
 * Groups the checkboxes for a butler modal; the list is returned as stored, so toggling an
 * element's checked state changes this object's contents.
 */
package com.calnolin.sandals.data.remote.model.butler;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.List;

public class ButlerExtraFields implements Serializable {

    private List<ButlerExtraCheckbox> checkboxes;

    public List<ButlerExtraCheckbox> getCheckboxes() {
        return checkboxes;
    }

    @NonNull
    @Override
    public String toString() {
        return "ButlerExtraFields{" +
                "checkboxes=" + checkboxes +
                '}';
    }
}
