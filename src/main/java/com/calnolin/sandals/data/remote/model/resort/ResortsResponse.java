/*
 * Response wrapper holding the list of resorts; getResorts returns it as held, and toString prints
 * it in full.
 */
package com.calnolin.sandals.data.remote.model.resort;

import com.calnolin.sandals.models.resort.Resort;

import java.util.List;

public class ResortsResponse {

    private List<Resort> resorts;

    public List<Resort> getResorts() {
        return resorts;
    }

    @Override
    public String toString() {
        return "ResortsResponse{" +
                "resorts=" + resorts +
                '}';
    }
}
