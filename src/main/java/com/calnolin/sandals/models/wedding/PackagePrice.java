package com.calnolin.sandals.models.wedding;

/**
 * A row of the wedding price summary. price is text, an amount or a date; highlighted rows are
 * coloured.
 */
public class PackagePrice {

    private final String title;
    private final String price;
    private final boolean highlighted;

    public PackagePrice(String title, String price, boolean highlighted) {
        this.title = title;
        this.price = price;
        this.highlighted = highlighted;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public boolean isHighlighted() {
        return highlighted;
    }
}
