/*
 * Carries donation amounts as integers, read by Gson from the JSON key "donationAmounts" into the
 * donations field.
 */
package com.calnolin.sandals.data.remote.model.checkin.details;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DonationsResponse {
    @SerializedName("donationAmounts")
    private List<Integer> donations;

    public List<Integer> getDonations() {
        return donations;
    }
}
