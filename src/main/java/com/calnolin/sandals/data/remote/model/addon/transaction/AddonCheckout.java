/*
 * Carries a checkout request built through setters only: a transaction token, booking number,
 * purchase total, comments, an AddonShoppingCart of items, card details and a billing address. It
 * has no getters, so its fields are read only through reflection or toString. Each setter stores
 * its argument as given, with no checks.
 */
package com.calnolin.sandals.data.remote.model.addon.transaction;

import com.calnolin.sandals.data.remote.model.checkin.BillingAddress;
import com.calnolin.sandals.data.remote.model.checkin.CreditCardDetails;

public class AddonCheckout {

    private String transToken;
    /**
     * A primitive long, so an unset booking number reads as 0, not null.
     */
    private long bookingNumber;
    /**
     * Held as a float, so totals carry single-precision rounding; for example, 0.1f is not exactly
     * one tenth.
     */
    private float totalPurchase;
    private String comments;
    private AddonShoppingCart shoppingCart;
    private CreditCardDetails creditCard;
    private BillingAddress billingAddress;

    public void setTransToken(String transToken) {
        this.transToken = transToken;
    }

    public void setBookingNumber(long bookingNumber) {
        this.bookingNumber = bookingNumber;
    }

    public void setTotalPurchase(float totalPurchase) {
        this.totalPurchase = totalPurchase;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setShoppingCart(AddonShoppingCart shoppingCart) {
        this.shoppingCart = shoppingCart;
    }

    public void setCreditCard(CreditCardDetails creditCard) {
        this.creditCard = creditCard;
    }

    public void setBillingAddress(BillingAddress billingAddress) {
        this.billingAddress = billingAddress;
    }

    @Override
    public String toString() {
        // The nested cart, card and billing objects print through their own toString, and null
        // ones print as null.
        return "AddonCheckout{" +
                "transToken='" + transToken + '\'' +
                ", bookingNumber=" + bookingNumber +
                ", totalPurchase=" + totalPurchase +
                ", comments='" + comments + '\'' +
                ", shoppingCart=" + shoppingCart +
                ", creditCard=" + creditCard +
                ", billingAddress=" + billingAddress +
                '}';
    }
}
