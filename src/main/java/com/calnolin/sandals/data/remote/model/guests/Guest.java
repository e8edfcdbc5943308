/*
 * Read-only profile of a guest: a long id, names, birth and anniversary dates kept as strings, an
 * email, a nested GuestAddress, landline and mobile numbers, a shirt size, a title, a gender, a
 * GuestAccount overview, a completion flag and a username. Every field has only a getter, so
 * values are set by reflection-based mapping and are never changed afterwards by this class.
 */
package com.calnolin.sandals.data.remote.model.guests;

public class Guest {

    private long ssgId;
    private String firstName;
    private String lastName;
    private String dateOfBirth;
    private String weddingAnniversary;
    private String primaryEmail;
    private GuestAddress address;
    private String landlinePhone;
    private String mobilePhone;
    private String tShirtSize;
    private String title;
    private String gender;
    private GuestAccount accountOverview;
    /**
     * isProfileComplete reads false when it was never set, the Java default for a boolean field.
     */
    private boolean isProfileComplete;
    private String username;


    public long getSsgId() {
        return ssgId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getWeddingAnniversary() {
        return weddingAnniversary;
    }

    public String getPrimaryEmail() {
        return primaryEmail;
    }

    public GuestAddress getAddress() {
        return address;
    }

    public String getLandlinePhone() {
        return landlinePhone;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String gettShirtSize() {
        return tShirtSize;
    }

    public String getTitle() {
        return title;
    }

    public String getGender() {
        return gender;
    }

    public GuestAccount getAccountOverview() {
        return accountOverview;
    }

    public boolean isProfileComplete() {
        return isProfileComplete;
    }

    public String getUsername() { return username; }
}
