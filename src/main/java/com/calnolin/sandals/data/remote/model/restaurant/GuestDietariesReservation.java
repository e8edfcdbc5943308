/*
 * One guest's names, stay id and dietary preferences, set once by the constructor and read back
 * through getters for the names and preferences.
 */
package com.calnolin.sandals.data.remote.model.restaurant;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One entry of the "guests" list, serialized with the keys
 * "fname", "lname", "sojourn_id" and "diet_pref".
 */
public class GuestDietariesReservation implements Serializable {

    @SerializedName("fname")
    private String fName;
    @SerializedName("lname")
    private String lName;
    private String sojourn_id;
    private List<String> diet_pref;

    public GuestDietariesReservation(String fName, String lName, String sojourn_id, List<String> diet_pref) {
        this.fName = fName;
        this.lName = lName;
        this.sojourn_id = sojourn_id;
        // The list reference is kept as passed, so getDietPref returns that same list and any
        // change to it is seen on both sides.
        this.diet_pref = diet_pref;
    }

    public String getFName() {
        return fName;
    }

    public String getLName() {
        return lName;
    }

    public List<String> getDietPref() {
        return diet_pref;
    }

}
