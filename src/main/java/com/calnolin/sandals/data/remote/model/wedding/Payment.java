/*
 * Holds the money figures of a wedding invoice, with the due date kept as an unparsed String.
 * Every amount is a float, and nothing is recomputed here, so each getter returns its value
 * exactly as stored.
 */
package com.calnolin.sandals.data.remote.model.wedding;

public class Payment {

    private float subTotal;
    private float total;
    private float discount;
    private float tax;
    private float paid;
    private float pendingPayment;
    private float balanceDue;
    private String balanceDueDate;

    public float getSubTotal() {
        return subTotal;
    }

    public float getTotal() {
        return total;
    }

    public float getDiscount() {
        return discount;
    }

    public float getTax() {
        return tax;
    }

    public float getPaid() {
        return paid;
    }

    public float getPendingPayment() {
        return pendingPayment;
    }

    public float getBalanceDue() {
        return balanceDue;
    }

    public String getBalanceDueDate() {
        return balanceDueDate;
    }
}
