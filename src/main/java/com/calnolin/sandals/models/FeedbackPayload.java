/*
 * Carries a resort name, location, check-in/check-out text, two survey user ids and an index
 * through plain getters and setters. It implements Serializable, and every field is a String or a
 * primitive, so it can travel as a Serializable extra in a Bundle or Intent.
 */
package com.calnolin.sandals.models;

import java.io.Serializable;

public class FeedbackPayload implements Serializable {

    private String resortName;
    private String location;
    private String checkinCheckout;
    /**
     * Stored as long while Booking keeps its survey ids as int, so values copied from a Booking
     * widen without loss.
     */
    private long userIdSurvey1;
    private long userIdSurvey2;
    private int index;

    public String getResortName() {
        return this.resortName;
    }

    public void setResortName(String resortName) {
        this.resortName = resortName;
    }

    public String getLocation() {
        return this.location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getCheckinCheckout() {
        return this.checkinCheckout;
    }

    public void setCheckinCheckout(String checkinCheckout) {
        this.checkinCheckout = checkinCheckout;
    }

    public long getUserIdSurvey1() {
        return this.userIdSurvey1;
    }

    public void setUserIdSurvey1(long userIdSurvey1) {
        this.userIdSurvey1 = userIdSurvey1;
    }

    public long getUserIdSurvey2() {
        return this.userIdSurvey2;
    }

    public void setUserIdSurvey2(long userIdSurvey2) {
        this.userIdSurvey2 = userIdSurvey2;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
