/*
 * Payload for sending a reservation: chosen date and time, restaurant id, comments, guest list and
 * a prebook flag, set once by the constructor and shown by toString.
 */
package com.calnolin.sandals.data.remote.model.restaurant;

import java.io.Serializable;
import java.util.ArrayList;

public class PayloadSendReservation implements Serializable {

    private String chosen_date;
    private String chosen_time;
    private int restaurant_id;
    private String comments;
    private ArrayList<GuestSendReservation> guests;
    private Boolean is_prebook;

    /**
     * The guests list is kept by reference, so later edits by the caller show up in this payload;
     * the boolean flag is boxed and so is never null here.
     */
    public PayloadSendReservation(String chosen_date, String chosen_time, int restaurant_id, String meal_code, String comments, ArrayList<GuestSendReservation> guests, boolean isPrebook) {
        this.chosen_date = chosen_date;
        this.chosen_time = chosen_time;
        this.restaurant_id = restaurant_id;
        this.comments = comments;
        this.guests = guests;
        this.is_prebook = isPrebook;
    }


    @Override
    public String toString() {
        return "PayloadSendReservation{" +
                "chosen_date='" + chosen_date + '\'' +
                ", chosen_time='" + chosen_time + '\'' +
                ", restaurant_id=" + restaurant_id +
                ", comments='" + comments + '\'' +
                ", guests=" + guests +
                ", is_prebook=" + is_prebook +
                '}';
    }
}
