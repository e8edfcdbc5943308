/*
 * Serializable wrapper around one RestaurantReservationsModel. It is created empty and filled
 * through setReservations, and getReservations returns null until then.
 */
package com.calnolin.sandals.models.restaurant;

import com.calnolin.sandals.data.remote.model.restaurant.RestaurantReservationsModel;

import java.io.Serializable;

public class ReservationsRS implements Serializable {

    private RestaurantReservationsModel reservations;

    public ReservationsRS() {
    }

    public void setReservations(RestaurantReservationsModel reservations) {
        this.reservations = reservations;
    }

    public RestaurantReservationsModel getReservations() {
        return reservations;
    }
}
