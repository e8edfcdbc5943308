/*
 * Holds the payload of a push notification: a deeplink flag, an action string, and booking and
 * guest details. No method here assigns the fields, so this class only reads them. getAction turns
 * the raw action text into a PushAction and falls back to PushAction.EMPTY.
 */
package com.calnolin.sandals.models.oneSignal;

import android.text.TextUtils;

import com.calnolin.sandals.models.abs.PushAction;

import java.io.Serializable;

public class OneSignalPushData implements Serializable {

    private boolean deeplink;
    private String action;
    private long bookingNumber;
    private String firstName;
    private String lastName;
    private String reservBeginDate;
    private String departureDate;
    private String rstCode;
    private long userId;

    public boolean isDeeplink() {
        return deeplink;
    }

    /**
     * TextUtils.isEmpty is true for both null and empty text, and either case returns
     * PushAction.EMPTY without calling fromString. Any other text goes to PushAction.fromString,
     * so that method decides what unknown text maps to.
     */
    public PushAction getAction() {
        if (!TextUtils.isEmpty(action)) {
            return PushAction.fromString(action);
        } else {
            return PushAction.EMPTY;
        }
    }

    public long getBookingNumber() {
        return bookingNumber;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getReservBeginDate() {
        return reservBeginDate;
    }

    public String getDepartureDate() {
        return departureDate;
    }

    public String getRstCode() {
        return rstCode;
    }

    public long getUserId() {
        return userId;
    }

    @Override
    public String toString() {
        return "OneSignalPushData{" +
                "deeplink=" + deeplink +
                ", action='" + action + '\'' +
                ", bookingNumber=" + bookingNumber +
                ", firstName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", reservBeginDate='" + reservBeginDate + '\'' +
                ", departureDate='" + departureDate + '\'' +
                ", rstCode='" + rstCode + '\'' +
                ", userId=" + userId +
                '}';
    }
}
