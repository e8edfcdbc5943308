/*
 * A variant response in which "orders" is a JSON object whose keys each map to an array of booking
 * orders, not a single list.
 */
package com.calnolin.sandals.data.remote.model;

import java.util.Map;

public class BookingOrdersResponseV2 {
    private Map<String, BookingOrder[]> orders;

    public Map<String, BookingOrder[]> getOrders() {
        return orders;
    }

    @Override
    public String toString() {
        return "BookingOrdersResponse{" +
                "orders=" + orders +
                '}';
    }
}
