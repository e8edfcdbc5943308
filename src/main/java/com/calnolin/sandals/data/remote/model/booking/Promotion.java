/*
 * Pairs a long promotion id with its description, in the same shape as Discount. The id is 0 when
 * absent, and toString prints both.
 */
package com.calnolin.sandals.data.remote.model.booking;

public class Promotion {
    private long promotionId;
    private String description;

    public long getPromotionId() {
        return promotionId;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return "Promotion{" +
                "promotionId=" + promotionId +
                ", description='" + description + '\'' +
                '}';
    }
}
