/*
 * One charge line on a booking: booking number, comments, description, amount, date string and a
 * credit flag, set through the constructor or parsed from JSON.
 */
package com.calnolin.sandals.data.remote.model.room;

import com.google.gson.annotations.SerializedName;

public class RoomCharge {

    /**
     * The annotations map the JSON keys booking, name, amount and isCredit onto differently named
     * fields, while comments and date are read under their own names.
     */
    @SerializedName("booking")
    private long bookingNumber;
    private String comments;
    @SerializedName("name")
    private String description;
    @SerializedName("amount")
    private float total;
    private String date;
    @SerializedName("isCredit")
    private boolean credit;

    public RoomCharge(long bookingNumber, String comments, String description, float total, String date, boolean credit) {
        this.bookingNumber = bookingNumber;
        this.comments = comments;
        this.description = description;
        this.total = total;
        this.date = date;
        this.credit = credit;
    }

    public long getBookingNumber() {
        return bookingNumber;
    }

    public String getComments() {
        return comments;
    }

    public String getDescription() {
        return description;
    }

    public float getTotal() {
        return total;
    }

    public String getDate() {
        return date;
    }

    public boolean isCredit() {
        return credit;
    }
}
