/*
 * Pairs a numeric discount code id with its description. The id is a long that reads as 0 when
 * absent, and toString prints both.
 */
package com.calnolin.sandals.data.remote.model.booking;

public class Discount {
    private long discountCodeId;
    private String description;

    public long getDiscountCodeId() {
        return discountCodeId;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return "Discount{" +
                "discountCodeId=" + discountCodeId +
                ", description='" + description + '\'' +
                '}';
    }
}
