/*
 * Collects a profile update through one setter per field, and only state and country can be read
 * back. The address arrives as six separate top-level strings rather than a nested object, and
 * loyaltyPrograms is a plain list of strings.
 */
package com.calnolin.sandals.data.remote.model.guests;

import java.util.List;

/**
 * Body of a profile update. The keys are those of Guest, but the address is sent flat. Fields
 * never set stay null and are left out of the JSON.
 */
public class GuestModel {

    private String firstName;
    private String lastName;
    private String title;
    private String gender;
    /**
     * dateOfBirth and weddingAnniversary are sent as the strings given; no date format is applied
     * here, so the caller must supply the one the server expects.
     */
    private String dateOfBirth;
    private String weddingAnniversary;
    private String primaryEmail;
    private String mobilePhone;
    private String landlinePhone;
    /**
     * The JSON key is tShirtSize with a lowercase t, and the setter is spelled settShirtSize to
     * match, as in Guest.
     */
    private String tShirtSize;
    /**
     * zipCode uses a capital C, matching GuestAddress but not the zipcode key of CheckInAddress.
     */
    private String addressLine1;
    private String addressLine2;
    private String city;
    private String state;
    private String zipCode;
    private String country;
    /**
     * The list is stored as passed, so changes to the caller's list made after setLoyaltyPrograms
     * and before serialization are sent as well.
     */
    private List<String> loyaltyPrograms;

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setWeddingAnniversary(String weddingAnniversary) {
        this.weddingAnniversary = weddingAnniversary;
    }

    public void setPrimaryEmail(String primaryEmail) {
        this.primaryEmail = primaryEmail;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setLandlinePhone(String landlinePhone) {
        this.landlinePhone = landlinePhone;
    }

    /**
     * The key comes from the field name tShirtSize, not from this method, so renaming the setter
     * to setTShirtSize would leave the JSON unchanged and only break its callers.
     */
    public void settShirtSize(String tShirtSize) {
        this.tShirtSize = tShirtSize;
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

    /**
     * Returns null until setState is called; the same holds for getCountry.
     */
    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setLoyaltyPrograms(List<String> loyaltyPrograms) {
        this.loyaltyPrograms = loyaltyPrograms;
    }

    /**
     * Prints each field; strings never set appear as 'null' and an unset list as null.
     */
    @Override
    public String toString() {
        return "GuestModel{" +
                "firstName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", title='" + title + '\'' +
                ", gender='" + gender + '\'' +
                ", dateOfBirth='" + dateOfBirth + '\'' +
                ", weddingAnniversary='" + weddingAnniversary + '\'' +
                ", primaryEmail='" + primaryEmail + '\'' +
                ", mobilePhone='" + mobilePhone + '\'' +
                ", landlinePhone='" + landlinePhone + '\'' +
                ", tShirtSize='" + tShirtSize + '\'' +
                ", addressLine1='" + addressLine1 + '\'' +
                ", addressLine2='" + addressLine2 + '\'' +
                ", city='" + city + '\'' +
                ", state='" + state + '\'' +
                ", zipCode='" + zipCode + '\'' +
                ", country='" + country + '\'' +
                ", loyaltyPrograms=" + loyaltyPrograms +
                '}';
    }
}
