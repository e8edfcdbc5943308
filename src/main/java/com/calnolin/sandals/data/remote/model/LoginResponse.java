/*
 * Holds the login result: a session token, a session type, a country and whether the profile is
 * complete, all read from JSON by Gson.
 */
package com.calnolin.sandals.data.remote.model;

/**
 * Model class for login response
 */
public class LoginResponse {
    /**
     * Gson's default naming reads this from the key "isProfileComplete"; a missing key leaves it
     * false.
     */
    private boolean isProfileComplete;
    private String token, sessionType, country;

    public String getToken() {
        return token;
    }

    public boolean isProfileComplete() {
        return isProfileComplete;
    }

    public String getSessionType() {
        return sessionType;
    }

    public String getCountry() {
        return country;
    }

    @Override
    public String toString() {
        return "LoginResponse{" +
                "isProfileComplete=" + isProfileComplete +
                ", token='" + token + '\'' +
                ", sessionType='" + sessionType + '\'' +
                '}';
    }
}
