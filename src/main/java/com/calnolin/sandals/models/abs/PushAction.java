/*
 * Lists push notification actions, each carrying text equal to its constant name. fromString
 * matches that text case-insensitively, so "check_in" gives CHECK_IN, and returns null rather than
 * EMPTY for unknown or null input.
 */
package com.calnolin.sandals.models.abs;

public enum PushAction {

    CHECK_IN("CHECK_IN"),
    VACATION_EXTRA("VACATION_EXTRA"),
    ONLINE_PAYMENT("ONLINE_PAYMENT"),
    BOOKING_DETAILS("BOOKING_DETAILS"),
    FEEDBACK("FEEDBACK"),
    BUTLER("BUTLER"),
    EMPTY("EMPTY");

    private final String text;

    PushAction(String text) {
        this.text = text;
    }

    public String getText() {
        return this.text;
    }

    public static PushAction fromString(String text) {
        for (PushAction pushAction : PushAction.values()) {
            if (pushAction.text.equalsIgnoreCase(text)) {
                return pushAction;
            }
        }
        return null;
    }
}
