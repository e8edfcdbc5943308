/*
 * Guest name pair read through the accessor-style methods firstName() and lastName() rather than
 * get-prefixed getters.
 */
package com.calnolin.sandals.data.remote.model.restaurant;

public class GuestsNames {

    private String firstName;

    private String lastName;

    public String firstName() {
        return this.firstName;
    }

    public String lastName() {
        return this.lastName;
    }
}
