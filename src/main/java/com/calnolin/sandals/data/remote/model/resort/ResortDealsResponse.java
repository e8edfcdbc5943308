/*
 * Response wrapper exposing the list of resort deals; getDeals returns the held list, which is
 * null if the field was never filled.
 */
package com.calnolin.sandals.data.remote.model.resort;

import com.calnolin.sandals.models.resort.ResortDeal;

import java.util.List;

public class ResortDealsResponse {

    private List<ResortDeal> deals;

    public List<ResortDeal> getDeals() {
        return deals;
    }

}
