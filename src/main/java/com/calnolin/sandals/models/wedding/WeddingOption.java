package com.calnolin.sandals.models.wedding;

/**
 * A line of the wedding options: the item as category, its sub-category as description, the unit
 * price, quantity, line price (total) and comment.
 */
public class WeddingOption {

    private final String category;
    private final String itemDescription;
    private final float unitPrice;
    private final int quantity;
    private final float price;
    private final String comment;

    public WeddingOption(String category, String itemDescription, float unitPrice, int quantity,
                         float price, String comment) {
        this.category = category;
        this.itemDescription = itemDescription;
        this.unitPrice = unitPrice;
        this.quantity = quantity;
        this.price = price;
        this.comment = comment;
    }

    public String getCategory() {
        return category;
    }

    public String getItemDescription() {
        return itemDescription;
    }

    public float getUnitPrice() {
        return unitPrice;
    }

    public int getQuantity() {
        return quantity;
    }

    public float getPrice() {
        return price;
    }

    public String getComment() {
        return comment;
    }
}
