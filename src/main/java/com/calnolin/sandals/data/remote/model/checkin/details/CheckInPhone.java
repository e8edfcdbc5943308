/*
 * Holds the home and mobile numbers set by the form; with only setters, they leave only as JSON or
 * in toString, and an unset number stays null.
 */
package com.calnolin.sandals.data.remote.model.checkin.details;

import java.io.Serializable;

/**
 * Phone numbers entered at check-in, digits only.
 */
public class CheckInPhone implements Serializable {
    private String home;
    private String mobile;

    public void setHome(String home) {
        this.home = home;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    @Override
    public String toString() {
        return "CheckInPhone{" +
                "home='" + home + '\'' +
                ", mobile='" + mobile + '\'' +
                '}';
    }
}
