/*
 * Response wrapper that nests the company list inside an inner shop object and exposes it only
 * through getCompanies.
 */
package com.calnolin.sandals.data.remote.model.resort;

import java.util.List;

public class ResortShopsResponse {

    private ResortShop resortShop;

    private ResortShop getResortShop() {
        return resortShop;
    }

    /**
     * Reaches through resortShop, so it throws NullPointerException when that object is absent.
     */
    public List<ShopCompany> getCompanies() {
        return getResortShop().getCompanies();
    }
    private class ResortShop {

        private List<ShopCompany> companies;

        public List<ShopCompany> getCompanies() {
            return companies;
        }
    }
}
