/*
 * Summary row of a guest reservation holding a numeric id under the "id" key, a date string and a
 * guest count.
 */
package com.calnolin.sandals.data.remote.model.restaurant;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ListGuestReservations implements Serializable {

    @SerializedName("id")
    private int id;
    private String date;

    private int guestsCount;

    public int getId() {
        return id;
    }

    public String getDate() {
        return date;
    }

    /**
     * Reads the guestsCount field even though the getter name drops the s; the value is 0 when
     * absent.
     */
    public int getGuestCount() {
        return guestsCount;
    }

    @Override
    public String toString() {
        return "ListGuestReservations{" +
                "id=" + id +
                ", date='" + date + '\'' +
                ", guestsCount=" + guestsCount +
                '}';
    }
}
