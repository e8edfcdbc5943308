/*
 * One restaurant reservation with an id, date, guest list, dress code, restaurant and property,
 * all read-only through getters.
 */
package com.calnolin.sandals.data.remote.model.restaurant;

import java.io.Serializable;
import java.util.List;

public class RestaurantReservationsModel implements Serializable {

    private int id;
    private String date;
    private List<GuestReservations> guest;
    private String dress_code;
    private String restaurant;
    private String property;

    /**
     * Getter names differ from the fields: getReservationId reads id, getRestaurantName reads
     * restaurant and getDressCode reads dress_code.
     */
    public int getReservationId() {
        return id;
    }

    public List<GuestReservations> getGuest() {
        return guest;
    }

    public String getRestaurantName() {
        return restaurant;
    }

    public String getProperty() {
        return property;
    }

    public String getDressCode() {
        return dress_code;
    }

    public String getDate() {
        return date;
    }
}
