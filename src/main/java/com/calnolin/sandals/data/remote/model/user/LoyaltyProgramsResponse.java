/*
 * Wraps a list of Loyalty programs; the setter can replace the whole list and the getter reads it
 * back.
 */
package com.calnolin.sandals.data.remote.model.user;

import java.util.List;

public class LoyaltyProgramsResponse {

    private List<Loyalty> programs;

    public List<Loyalty> getPrograms() {
        return programs;
    }

    public void setPrograms(List<Loyalty> programs) {
        this.programs = programs;
    }
}
