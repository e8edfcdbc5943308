/*
 * Maps each card brand to its two-letter code.
 */
package com.calnolin.sandals.models.abs;

public enum CardType {

    VISA("VS"),
    MASTER_CARD("MC"),
    AMERICAN_EXPRESS("AX"),
    DISCOVER("NS");

    private String text;

    CardType(String text) {
        this.text = text;
    }

    public String getText() {
        return this.text;
    }

    /**
     * Looks the code up case-insensitively, so "vs" gives VISA, and returns null for unknown or
     * null input.
     */
    public static CardType fromString(String text) {
        for (CardType cardType : CardType.values()) {
            if (cardType.text.equalsIgnoreCase(text)) {
                return cardType;
            }
        }
        return null;
    }
}
