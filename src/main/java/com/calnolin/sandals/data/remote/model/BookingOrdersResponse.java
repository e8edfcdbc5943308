/*
 * Wraps the list of booking orders found under the JSON key "orders"; getOrders returns null when
 * the key is absent.
 */
package com.calnolin.sandals.data.remote.model;

import java.util.List;

/**
 * Model class for booking orders
 */
public class BookingOrdersResponse {
    private List<BookingOrder> orders;

    public List<BookingOrder> getOrders() {
        return orders;
    }

    @Override
    public String toString() {
        return "BookingOrdersResponse{" +
                "orders=" + orders +
                '}';
    }
}
