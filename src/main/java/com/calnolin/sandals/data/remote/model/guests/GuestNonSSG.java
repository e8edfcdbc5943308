/*
 * Exposes a guest account as parsed, with a getter for every field and no setters. addresses and
 * phones come back as the stored lists and are null when the response leaves them out, so callers
 * must check them before picking an entry.
 */
package com.calnolin.sandals.data.remote.model.guests;

import java.util.List;

/**
 * A guest account without a loyalty membership. Unlike Guest, addresses and phones come as lists.
 * Read-only.
 */
public class GuestNonSSG {

    private String username;
    private String title;
    private String firstName;
    private String lastName;
    private String email;
    private String birthday;
    /**
     * Each element's parts may themselves be null, so reading the first address needs checks on
     * the list, its size and each part.
     */
    private List<GuestAddress> addresses;
    private List<GuestPhone> phones;

    public String getUsername() {
        return username;
    }

    public String getTitle() {
        return title;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getBirthday() {
        return birthday;
    }

    public List<GuestAddress> getAddresses() {
        return addresses;
    }

    public List<GuestPhone> getPhones() {
        return phones;
    }

    @Override
    public String toString() {
        return "GuestNonSSG{" +
                "username='" + username + '\'' +
                ", title='" + title + '\'' +
                ", firstName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", email='" + email + '\'' +
                ", birthday='" + birthday + '\'' +
                ", addresses=" + addresses +
                ", phones=" + phones +
                '}';
    }
}
