/*
 * Holds discounts and promotions as two separate lists of Discount and Promotion, each null if
 * absent.
 */
package com.calnolin.sandals.data.remote.model.booking;

import java.util.List;

public class DiscountsResponse {
    private List<Discount> discounts;
    private List<Promotion> promotions;

    public List<Discount> getDiscounts() {
        return discounts;
    }

    public List<Promotion> getPromotions() {
        return promotions;
    }
}
