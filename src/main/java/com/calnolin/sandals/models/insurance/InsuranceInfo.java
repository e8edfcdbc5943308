package com.calnolin.sandals.models.insurance;

/**
 * A label and its value, one row of the insurance details or benefits.
 */
public class InsuranceInfo {

    private final String title;
    private final String description;

    public InsuranceInfo(String title, String description) {
        this.title = title;
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
