/*
 * Payload nested in PaxRequest that names a date, restaurant id, stay id and prebook flag, all set
 * once in the constructor.
 */
package com.calnolin.sandals.data.remote.model.restaurant;

import java.io.Serializable;

public class PayloadPax implements Serializable {

    private String date;
    private int restaurant_id;
    private String sojourn_id;
    private Boolean is_prebook;

    public PayloadPax(String date, int restaurant_id, String sojourn_id, boolean isPrebook) {
        this.date = date;
        this.restaurant_id = restaurant_id;
        this.sojourn_id = sojourn_id;
        // The boolean argument is boxed into the Boolean field, so is_prebook is never null for
        // objects built here.
        this.is_prebook = isPrebook;
    }

    @Override
    public String toString() {
        return "PayloadPax{" +
                "date='" + date + '\'' +
                ", restaurant_id=" + restaurant_id +
                ", sojourn_id='" + sojourn_id + '\'' +
                ", is_prebook=" + is_prebook +
                '}';
    }
}
