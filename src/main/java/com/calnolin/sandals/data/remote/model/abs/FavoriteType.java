/*
 * Names three favourite kinds, each carrying a text equal to its constant name, and fromString
 * maps a string back to its constant.
 */
package com.calnolin.sandals.data.remote.model.abs;

/**
 * Enum type class for favorite types
 */
public enum  FavoriteType {
    INCLUDED_ACTIVITY("INCLUDED_ACTIVITY"),
    RESTAURANT("RESTAURANT"),
    ADDON("ADDON");

    private String text;

    FavoriteType(String text) {
        this.text = text;
    }

    public String getText() {
        return this.text;
    }

    /**
     * Scans the constants in order and compares without regard to case, so "addon" yields ADDON;
     * unknown text or null returns null instead of throwing.
     */
    public static FavoriteType fromString(String text) {
        for (FavoriteType b : FavoriteType.values()) {
            if (b.text.equalsIgnoreCase(text)) {
                return b;
            }
        }
        return null;
    }
}
