/*
 * Maps one address entry of a guest record field by field, with a getter for each and no setters,
 * so the values stay as parsed. It is the element type of GuestNonSSG's address list.
 */
package com.calnolin.sandals.data.remote.model.guests;

/**
 * A guest's postal address. Read-only; any part may be null when absent.
 */
public class GuestAddress {

    private String addressLine1;
    private String addressLine2;
    private String city;
    private String state;
    /**
     * The key read is zipCode with a capital C, so a payload using zipcode, as CheckInAddress
     * does, would leave this field null.
     */
    private String zipCode;
    private String country;

    public String getAddressLine1() {
        return addressLine1;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getZipCode() {
        return zipCode;
    }

    public String getCountry() {
        return country;
    }

    @Override
    public String toString() {
        return "GuestAddress{" +
                "addressLine1='" + addressLine1 + '\'' +
                ", addressLine2='" + addressLine2 + '\'' +
                ", city='" + city + '\'' +
                ", state='" + state + '\'' +
                ", zipCode='" + zipCode + '\'' +
                ", country='" + country + '\'' +
                '}';
    }
}
