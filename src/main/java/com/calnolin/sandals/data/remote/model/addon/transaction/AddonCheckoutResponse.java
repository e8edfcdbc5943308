/*
 * Groups the result of a checkout: the guest, the AddonTransactionSummary of the payment and the
 * OrderSummary of the order. Each getter returns null if that part was never set.
 */
package com.calnolin.sandals.data.remote.model.addon.transaction;

public class AddonCheckoutResponse {

    private AddonGuest guest;
    private AddonTransactionSummary transactionSummary;
    private OrderSummary orderSummary;

    public AddonGuest getGuest() {
        return guest;
    }

    public AddonTransactionSummary getTransactionSummary() {
        return transactionSummary;
    }

    public OrderSummary getOrderSummary() {
        return orderSummary;
    }
}
