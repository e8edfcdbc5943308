package com.calnolin.sandals.models;

/**
 * The secondary guest (travel partner) of the account. Fields are public and read directly; the
 * setters are used when converting from the additional-guests payload.
 */
public class AdditionalGuest {

    public String firstName;
    public String lastName;
    public String birthday;
    public String gender;
    public String tshirtSize;
    public String title;

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setTshirtSize(String tshirtSize) {
        this.tshirtSize = tshirtSize;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
