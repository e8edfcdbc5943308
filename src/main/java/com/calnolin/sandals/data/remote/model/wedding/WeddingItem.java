/*
 * A line item that has getters and no setters, so its values come only from deserialization;
 * price, quantity and total arrive as separate values.
 */
package com.calnolin.sandals.data.remote.model.wedding;

/**
 * One line of the wedding invoice. Amounts are floats like those of Payment. Read-only.
 */
public class WeddingItem {

    private String name;
    private String subCategory;
    /**
     * A float keeps about seven significant digits, so an amount such as 12345.67 is held only
     * approximately.
     */
    private float price;
    private int quantity;
    /**
     * Stored as received; nothing in this class computes it from price and quantity.
     */
    private float total;
    private String comment;

    public String getName() {
        return name;
    }

    public String getSubCategory() {
        return subCategory;
    }

    public float getPrice() {
        return price;
    }

    public int getQuantity() {
        return quantity;
    }

    public float getTotal() {
        return total;
    }

    public String getComment() {
        return comment;
    }

    @Override
    public String toString() {
        return "WeddingItem{" +
                "name='" + name + '\'' +
                ", subCategory='" + subCategory + '\'' +
                ", price=" + price +
                ", quantity=" + quantity +
                ", total=" + total +
                ", comment='" + comment + '\'' +
                '}';
    }
}
