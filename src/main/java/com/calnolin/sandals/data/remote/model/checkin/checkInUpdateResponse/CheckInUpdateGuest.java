package com.calnolin.sandals.data.remote.model.checkin.checkInUpdateResponse;

/**
 * A guest as stored by the check-in update, with the id the server assigned. Read-only. Equality
 * is identity, so two entries with the same name and birthday stay distinct.
 */
public class CheckInUpdateGuest {
    private int guestId;
    private String firstName;
    private String lastName;
    private String birthday;

    public int getGuestId() {
        return guestId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getBirthday() {
        return birthday;
    }

    @Override
    public String toString() {
        return "CheckInUpdateGuest{" +
                "guestId=" + guestId +
                ", firstName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", birthday='" + birthday + '\'' +
                '}';
    }
}
