/*
 * Carries a list of StateISO subdivisions; with no setter or constructor in the class, the field
 * can only be filled by reflection.
 */
package com.calnolin.sandals.data.remote.model.countries;

import com.calnolin.sandals.models.StateISO;

import java.util.List;

public class StatesResponse {

    private List<StateISO> subdivisions;

    public List<StateISO> getSubdivisions() {
        return subdivisions;
    }
}
