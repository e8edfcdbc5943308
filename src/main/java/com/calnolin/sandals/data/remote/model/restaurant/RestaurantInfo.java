/*
 * Restaurant details: an id, open and close times as strings, three reservation flags and a meal
 * type, read-only through getters and printed by toString.
 */
package com.calnolin.sandals.data.remote.model.restaurant;

import java.io.Serializable;

public class RestaurantInfo implements Serializable {

    /**
     * A primitive, so it reads 0 when unset.
     */
    private int id;
    private String openTime;
    private String closeTime;
    /**
     * The three flags are boxed Booleans, so each can be null when unset, and unboxing a null one
     * throws NullPointerException.
     */
    private Boolean reservationRequired;
    private Boolean walkinAllowed;
    private Boolean bookBySeat;
    private String mealType;

    public int getId() {
        return id;
    }

    public String getOpenTime() {
        return openTime;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public Boolean getReservationRequired() {
        return reservationRequired;
    }

    public Boolean getWalkinAllowed() {
        return walkinAllowed;
    }

    public Boolean getBookBySeat() {
        return bookBySeat;
    }

    public String getMealType() {
        return mealType;
    }

    @Override
    public String toString() {
        return "RestaurantInfo{" +
                "id=" + id +
                ", openTime='" + openTime + '\'' +
                ", closeTime='" + closeTime + '\'' +
                ", reservationRequired=" + reservationRequired +
                ", walkinAllowed=" + walkinAllowed +
                ", bookBySeat=" + bookBySeat +
                ", mealType='" + mealType + '\'' +
                '}';
    }
}
