package com.calnolin.sandals.models;

/**
 * One row of the additional guests shown on the profile. Plain data holder, filled once by the
 * constructor; gender holds the raw code ("M"/"F") or text as received.
 */
public class AdditionalGuestProfile {

    public String firstName;
    public String lastName;
    public String birthday;
    public String gender;
    public String tshirtSize;
    public String relationship;
    public String title;
    public String email;

    public AdditionalGuestProfile(String firstName, String lastName, String birthday, String gender,
                                  String tshirtSize, String relationship, String title, String email) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.birthday = birthday;
        this.gender = gender;
        this.tshirtSize = tshirtSize;
        this.relationship = relationship;
        this.title = title;
        this.email = email;
    }
}
