/*
 * Response carrying one flag for whether restaurant reservations are enabled; because it is a
 * primitive, it reads false when never set.
 */
package com.calnolin.sandals.data.remote.model.restaurant;

public class CheckReservationEnabledResponse {

    private boolean restaurantReservationEnabled;

    public boolean isRestaurantReservationEnabled() {
        return restaurantReservationEnabled;
    }

    @Override
    public String toString() {
        return "CheckReservationEnabledResponse{" +
                "restaurantReservationEnabled=" + restaurantReservationEnabled +
                '}';
    }
}
