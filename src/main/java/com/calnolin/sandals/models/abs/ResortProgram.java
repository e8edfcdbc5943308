/*
 * Ties three-letter resort codes to full resort names. fromString looks up by name,
 * case-insensitively, and returns null for no match or null input.
 */
package com.calnolin.sandals.models.abs;

public enum  ResortProgram {

    SMB("Sandals Montego Bay"),
    SRC("Sandals Royal Caribbean"),
    SLU("Sandals Regency La Toc"),
    SGL("Sandals Grande St. Lucia"),
    SHC("Sandals Halcyon"),
    SBD("Sandals Barbados"),
    SBR("Sandals Royal Barbados"),
    SAT("Sandals Grande Antigua"),
    SEB("Sandals Emerald Bay"),
    SRB("Sandals Royal Bahamian"),
    /**
     * The name uses a typographic apostrophe, so looking up "Sandals Dunn's River" with a plain
     * apostrophe finds nothing.
     */
    SDR("Sandals Dunn’s River"),
    SLS("Sandals Grenada"),
    SNG("Sandals Negril"),
    SGO("Sandals Ochi"),
    BRP("Sandals Royal Plantation"),
    SWH("Sandals South Coast"),
    SSV("Sandals Saint Vincent"),
    BNG("Beaches Negril"),
    BBO("Beaches Ocho Rios"),
    BTC("Beaches Turks & Caicos"),
    NGA("Grand Pineapple Beach Negril"),
    SCR("Sandals Curacao");

    private final String text;

    ResortProgram(String text) {
        this.text = text;
    }

    public String getText() {
        return this.text;
    }

    /**
     * Matches the full name, not the constant: "sandals negril" gives SNG, but "SNG" gives null.
     * valueOf is the lookup that takes codes.
     */
    public static ResortProgram fromString(String text) {
        for (ResortProgram resortProgram : ResortProgram.values()) {
            if (resortProgram.text.equalsIgnoreCase(text)) {
                return resortProgram;
            }
        }
        return null;
    }
}
