/*
 * Holds one state with its id, code, name, type and country code, exposed through both public
 * fields and getters.
 */
package com.calnolin.sandals.models;

public class StateISONew {

    public int stateId;
    public String stateCode;
    public String state;
    public String stateType;
    public String countryCode;

    public int getStateId() {
        return stateId;
    }

    public String getStateCode() {
        return stateCode;
    }

    /**
     * Returns the field named state, so the getter's name differs from the field's.
     */
    public String getStateName() {
        return state;
    }

    public String getStateType() {
        return stateType;
    }

    public String getCountryCode() {
        return countryCode;
    }
}
