package com.calnolin.sandals.models;

/**
 * The account's emergency contact. The snake_case field names are the JSON keys and are read
 * directly; the setters fill a new contact before it is sent.
 */
public class EmergencyContactGuest {

    public String first_name;
    public String last_name;
    public String relationship;
    public String mobile_phone_number;
    public String landline_phone_number;
    public String email;

    public void setFirstName(String firstName) {
        this.first_name = firstName;
    }

    public void setLastName(String lastName) {
        this.last_name = lastName;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    public void setMobilePhoneNumber(String mobilePhoneNumber) {
        this.mobile_phone_number = mobilePhoneNumber;
    }

    public void setLandlinePhoneNumber(String landlinePhoneNumber) {
        this.landline_phone_number = landlinePhoneNumber;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
