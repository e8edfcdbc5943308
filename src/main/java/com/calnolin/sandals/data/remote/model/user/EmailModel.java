/*
 * Carries one email value, written through setEmail; the class offers no getter, and toString
 * prints the value in quotes.
 */
package com.calnolin.sandals.data.remote.model.user;

/**
 * Body holding only an email address.
 */
public class EmailModel {

    private String email;

    public void setEmail(String email) {
        this.email = email;
    }

    @Override
    public String toString() {
        return "EmailModel{" +
                "email='" + email + '\'' +
                '}';
    }
}
