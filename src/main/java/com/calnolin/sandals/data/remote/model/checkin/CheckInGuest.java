/*
 * Holds one extra guest's check-in details; every field is read-only, and the primary-guest marker
 * and birth date stay as strings in whatever form they arrive.
 */
package com.calnolin.sandals.data.remote.model.checkin;

public class CheckInGuest {

    /**
     * A String, not a boolean, so callers must compare its text themselves.
     */
    private String addIsPrimaryGuest;

    private long addGuestId;

    private String addEmail;

    private String addFirstName;

    private String addLastName;

    private String addTitle;

    /**
     * No date format is parsed or checked here.
     */
    private String addBdate;

    public String getAddTitle() {
        return addTitle;
    }

    public String getAddIsPrimaryGuest() {
        return addIsPrimaryGuest;
    }

    public String getAddFirstName() {
        return addFirstName;
    }

    public String getAddLastName() {
        return addLastName;
    }

    public String getAddBdate() {
        return addBdate;
    }

    public long getAddGuestId() {
        return addGuestId;
    }

    public String getAddEmail() {
        return addEmail;
    }
}
