package com.calnolin.sandals.models;

/**
 * Login request. email may hold an email or a username. loadType picks the login endpoint
 * (1 = SSG login) and is sent along with the rest.
 */
public class Credentials {

    private String email;
    private String password;
    private int loadType;

    public Credentials(String email, String password, int loadType) {
        this.email = email;
        this.password = password;
        this.loadType = loadType;
    }

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }

    public int getLoadType() {
        return loadType;
    }
}
