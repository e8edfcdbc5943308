/*
 * Gathers a card payment's billing address through setters and has no getters, so its content
 * leaves only through serialization under the field names and through toString. A string field
 * never set stays null.
 */
package com.calnolin.sandals.data.remote.model.checkin;

import java.io.Serializable;

/**
 * Billing address sent with a card payment, at check-in and at add-on checkout. Write-only: the
 * screens fill it and it goes out as JSON with these field names as keys.
 */
public class BillingAddress implements Serializable {

    /**
     * Being primitive, an id never set goes out as 0 rather than being left out, and
     * useSavedAddress goes out as false in the same way.
     */
    private long addressId;

    private boolean useSavedAddress;

    private String addressLine1;

    private String addressLine2;

    private String city;

    /**
     * state, stateCode and otherStateName are three independent fields, and nothing here links
     * them, so only the ones the caller sets carry values and the others stay null.
     */
    private String state;

    private String stateCode;

    private String otherStateName;

    private String postalCode;

    private String countryCode;

    public void setAddressId(long addressId) {
        this.addressId = addressId;
    }

    public void setUseSavedAddress(boolean useSavedAddress) {
        this.useSavedAddress = useSavedAddress;
    }

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    public void setOtherStateName(String otherStateName) {
        this.otherStateName = otherStateName;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * Lists all ten fields; strings never set show as 'null'.
     */
    @Override
    public String toString() {
        return "BillingAddress{" +
                "addressId=" + addressId +
                ", useSavedAddress=" + useSavedAddress +
                ", addressLine1='" + addressLine1 + '\'' +
                ", addressLine2='" + addressLine2 + '\'' +
                ", city='" + city + '\'' +
                ", state='" + state + '\'' +
                ", stateCode='" + stateCode + '\'' +
                ", otherStateName='" + otherStateName + '\'' +
                ", postalCode='" + postalCode + '\'' +
                ", countryCode='" + countryCode + '\'' +
                '}';
    }
}
