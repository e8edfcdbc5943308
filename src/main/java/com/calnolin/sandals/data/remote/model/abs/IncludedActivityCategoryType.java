/*
 * Lists two category kinds, description and paragraph, each with a text equal to its constant
 * name.
 */
package com.calnolin.sandals.data.remote.model.abs;

/**
 * Enum type class for included activity categories
 */
public enum IncludedActivityCategoryType {
    DESCRIPTION("DESCRIPTION"),
    PARAGRAPH("PARAGRAPH");

    private String text;

    IncludedActivityCategoryType(String text) {
        this.text = text;
    }

    public String getText() {
        return this.text;
    }

    /**
     * Matches without regard to case by walking the values, so "Paragraph" returns PARAGRAPH;
     * equalsIgnoreCase(null) is false, so null or text that matches nothing yields null.
     */
    public static IncludedActivityCategoryType fromString(String text) {
        for (IncludedActivityCategoryType b : IncludedActivityCategoryType.values()) {
            if (b.text.equalsIgnoreCase(text)) {
                return b;
            }
        }
        return null;
    }
}
