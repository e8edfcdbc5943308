/*
 * Holds one country subdivision with its id, code, name, type and country code. The fields are
 * public, so the getters are one read path alongside direct field access.
 */
package com.calnolin.sandals.models;

public class StateISO {

    public int subId;
    public String subdivisionCode;
    public String subdivisionName;
    public String subdivisionType;
    public String countryCode;

    public int getSubId() {
        return this.subId;
    }

    public String getSubdivisionCode() {
        return this.subdivisionCode;
    }

    public String getSubdivisionName() {
        return this.subdivisionName;
    }

    public String getSubdivisionType() {
        return this.subdivisionType;
    }

    public String getCountryCode() {
        return this.countryCode;
    }
}
