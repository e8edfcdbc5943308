package com.calnolin.sandals.data.remote.model.checkin;

import java.io.Serializable;

/**
 * The donation chosen at check-in, a whole amount. 0 means no donation.
 */
public class Donation implements Serializable {

    private int donationAmount;

    public Donation(int donationAmount) {
        this.donationAmount = donationAmount;
    }

    @Override
    public String toString() {
        return "Donation{" +
                "donationAmount=" + donationAmount +
                '}';
    }
}
