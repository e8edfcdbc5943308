/*
 * Holds one wedding's number, resort, date, time and the first and last names of the couple. Date
 * and time stay as Strings, so callers must parse them for any ordering or formatting. No
 * constructor or setter here fills the fields.
 */
package com.calnolin.sandals.data.remote.model.wedding;

public class Wedding {

    private long weddingNumber;
    private String resortName;
    private String weddingDate;
    private String weddingTime;
    private String brideFirstName;
    private String brideLastName;
    private String groomFirstName;
    private String groomLastName;

    public long getWeddingNumber() {
        return weddingNumber;
    }

    public String getResortName() {
        return resortName;
    }

    public String getWeddingDate() {
        return weddingDate;
    }

    public String getWeddingTime() {
        return weddingTime;
    }

    public String getBrideFirstName() {
        return brideFirstName;
    }

    public String getBrideLastName() {
        return brideLastName;
    }

    public String getGroomFirstName() {
        return groomFirstName;
    }

    public String getGroomLastName() {
        return groomLastName;
    }
}
