/*
 * Reads the reply to a sent reservation: the id of the inserted item and whether it was a prebook.
 */
package com.calnolin.sandals.data.remote.model.restaurant;

import com.google.gson.annotations.SerializedName;

public class SendReservationResponse {

    /**
     * Boxed Integer and Boolean stay null when a key is absent, so callers can tell a missing
     * value from 0 or false.
     */
    @SerializedName("inserted_item_id")
    private Integer inserted_item_id;
    @SerializedName("isPrebook")
    private Boolean isPrebook;

    public SendReservationResponse() {
    }

    public Integer getInserted_item_id() {
        return inserted_item_id;
    }

    public Boolean getIsPrebook() {
        return isPrebook;
    }

    @Override
    public String toString() {
        return "SendReservationResponse{" +
                "inserted_item_id=" + inserted_item_id +
                ", isPrebook=" + isPrebook +
                '}';
    }
}
