/*
 * Collects the sign-up fields through one setter per field, and only the email can be read back
 * through a getter. Every field starts null until its setter runs.
 */
package com.calnolin.sandals.data.remote.model.user;

/**
 * Body of a sign-up. country is the ISO code and state a code where one is known.
 */
public class UserModel {

    private String email;
    private String password;
    private String firstName;
    private String lastName;
    private String city;
    private String state;
    private String zipCode;
    private String country;

    /**
     * This is the only getter, so every other field, password included, can be set but not read
     * back through this class.
     */
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * The password is left out.
     */
    @Override
    public String toString() {
        // A field never set prints as the text null inside the quotes, e.g. city='null', so an
        // unset field and an empty string look different here.
        return "UserModel{" +
                "email='" + email + '\'' +
                ", firstName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", city='" + city + '\'' +
                ", state='" + state + '\'' +
                ", zipCode='" + zipCode + '\'' +
                ", country='" + country + '\'' +
                '}';
    }
}
