/*
 * Wraps a single boolean card option that stays false until setCcOption is called.
 */
package com.calnolin.sandals.data.remote.model.checkin;

public class CreditCardOption {

    private boolean ccOption;

    public boolean isCcOption() {
        return ccOption;
    }

    public void setCcOption(boolean ccOption) {
        this.ccOption = ccOption;
    }
}
