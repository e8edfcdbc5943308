/*
 * Carries the check-in home address with a getter and a setter for each of its six fields, so the
 * same object can be filled from the form and read back later. Nothing checks, trims or normalizes
 * the values.
 */
package com.calnolin.sandals.data.remote.model.checkin.details;

import java.io.Serializable;

/**
 * Home address entered at check-in. country holds the ISO code and state a code or a name, as
 * the form supplied them.
 */
public class CheckInAddress implements Serializable {
    private String line1;
    private String line2;
    private String city;
    private String state;
    /**
     * The key here is zipcode in lower case, unlike zipCode in GuestAddress and GuestModel, so
     * values cannot be copied between these types by key name alone.
     */
    private String zipcode;
    private String country;

    public String getLine1() {
        return line1;
    }

    public void setLine1(String line1) {
        this.line1 = line1;
    }

    public String getLine2() {
        return line2;
    }

    public void setLine2(String line2) {
        this.line2 = line2;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getZipcode() {
        return zipcode;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * Quotes each value, so an empty string shows as '' and an unset one as 'null'.
     */
    @Override
    public String toString() {
        return "CheckInAddress{" +
                "line1='" + line1 + '\'' +
                ", line2='" + line2 + '\'' +
                ", city='" + city + '\'' +
                ", state='" + state + '\'' +
                ", zipcode='" + zipcode + '\'' +
                ", country='" + country + '\'' +
                '}';
    }
}
