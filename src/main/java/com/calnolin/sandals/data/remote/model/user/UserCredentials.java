/*
 * Pairs an email address with an ssg flag. Both are set in the constructor, and each can be
 * changed later through its own setter.
 */
package com.calnolin.sandals.data.remote.model.user;

public class UserCredentials {

    private boolean ssg;
    private String email;

    public UserCredentials(boolean ssg, String email) {
        this.ssg = ssg;
        this.email = email;
    }

    public boolean isSsg() {
        return ssg;
    }

    public void setSsg(boolean ssg) {
        this.ssg = ssg;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
