/*
 * Guest entry of a restaurant reservation holding a check-in flag, first and last name, stay id
 * and room, all read-only through getters.
 */
package com.calnolin.sandals.data.remote.model.restaurant;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GuestReservations implements Serializable {

    @SerializedName("checked_in")
    private boolean checked_in;
    private String f_name;
    private String l_name;
    /**
     * Under default naming the key is "Sojourn_id", capital S included; like room, it reads 0 when
     * absent.
     */
    private int Sojourn_id;
    private int room;


    public boolean getCheckin() {
        return checked_in;
    }

    public String getFirstName() {
        return f_name;
    }

    public String getLastName() {
        return l_name;
    }

    public int getSojournId() {
        return Sojourn_id;
    }

    public int getRoom() {
        return room;
    }
}
