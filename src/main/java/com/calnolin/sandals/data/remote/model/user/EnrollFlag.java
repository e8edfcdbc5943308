/*
 * Wraps a single enroll opt-in flag that is fixed at construction and read through its getter.
 */
package com.calnolin.sandals.data.remote.model.user;

public class EnrollFlag {

    private boolean enrollOptIn;

    public EnrollFlag(boolean enrollOptIn) {
        this.enrollOptIn = enrollOptIn;
    }

    public boolean isEnrollOptIn() {
        return enrollOptIn;
    }
}
