package com.calnolin.sandals.data.remote.model.addon.transaction;

/**
 * The guest a checkout was made for. Read-only.
 */
public class AddonGuest {

    private String email;

    public String getEmail() {
        return email;
    }

    @Override
    public String toString() {
        return "AddonGuest{" +
                "email='" + email + '\'' +
                '}';
    }
}
