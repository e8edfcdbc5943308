/*
 * Summarises an add-on order: the account, add-on booking and booking numbers as longs, the
 * check-in and order dates as strings, the resort name and the total. Only getters exist.
 */
package com.calnolin.sandals.data.remote.model.addon.transaction;

public class OrderSummary {
    /**
     * These primitive longs read as 0 when absent, not null.
     */
    private long accountId;
    private long addOnBookingId;
    private long bookingNumber;
    private String checkIn;
    private String orderDate;
    private String resortName;
    /**
     * A float, like AddonCheckout's totalPurchase, so it carries single-precision rounding; it is
     * 0 when absent.
     */
    private float totalPurchase;

    public long getAccountId() {
        return accountId;
    }

    public long getAddOnBookingId() {
        return addOnBookingId;
    }

    public long getBookingNumber() {
        return bookingNumber;
    }

    public String getCheckIn() {
        return checkIn;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public float getTotalPurchase() {
        return totalPurchase;
    }

    public String getResortName() {
        return resortName;
    }
}
