package com.calnolin.sandals.models.wedding;

/**
 * A label and its value, one row of the wedding details.
 */
public class WeddingInfoRow {

    private final String title;
    private final String name;

    public WeddingInfoRow(String title, String name) {
        this.title = title;
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }
}
