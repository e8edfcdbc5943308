/*
 * Response holding the "guests" list of attending guest names, which guests() returns as held.
 */
package com.calnolin.sandals.data.remote.model.restaurant;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GuestAttendingModel {

    @SerializedName("guests")
    private List<GuestsNames> guests;

    public List<GuestsNames> guests() {
        return guests;
    }
}
