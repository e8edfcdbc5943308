/*
 * Holds a token, a country code and a session type; the token and country code are fixed at
 * construction, while the session type can be changed afterwards through setSessionType.
 */
package com.calnolin.sandals.models.login;

public class AuthCredentials {

    private String token;
    private String countryCode;
    private int sessionType;

    public AuthCredentials(String token, String countryCode, int sessionType) {
        this.token = token;
        this.countryCode = countryCode;
        this.sessionType = sessionType;
    }

    public void setSessionType(int sessionType) {
        this.sessionType = sessionType;
    }

    public String getToken() {
        return token;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public int getSessionType() {
        return sessionType;
    }
}
