/*
 * Holds one booking order as Gson parses it from JSON, with read-only getters and a toString that
 * prints every field, nested events included. Fields without an annotation take their JSON key
 * from the field name under Gson's default naming. A key missing from the payload leaves a number
 * at 0 and a reference at null.
 */
package com.calnolin.sandals.data.remote.model;

import com.google.gson.annotations.SerializedName;
import com.calnolin.sandals.data.remote.model.activities.SandalsEvent;

import java.util.List;

/**
 * Model class for booking order
 */
public class BookingOrder {
    private long addOnBookingId;
    private long bookingNumber;
    private String checkIn;
    private long accountId;
    private String orderDate;
    private int totalPurchase;
    private String resortName;
    /**
     * The JSON key "events" fills eventsList, so renaming this field keeps the mapping; without
     * that key the list stays null.
     */
    @SerializedName(value = "events")
    private List<SandalsEvent> eventsList;

    public long getAddOnBookingId() {
        return addOnBookingId;
    }

    public long getBookingNumber() {
        return bookingNumber;
    }

    public String getCheckIn() {
        return checkIn;
    }

    public long getAccountId() {
        return accountId;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public int getTotalPurchase() {
        return totalPurchase;
    }

    public String getResortName() {
        return resortName;
    }

    public List<SandalsEvent> getEventsList() {
        return eventsList;
    }

    @Override
    public String toString() {
        return "BookingOrder{" +
                "addOnBookingId=" + addOnBookingId +
                ", bookingNumber=" + bookingNumber +
                ", checkIn='" + checkIn + '\'' +
                ", accountId=" + accountId +
                ", orderDate='" + orderDate + '\'' +
                ", totalPurchase=" + totalPurchase +
                ", resortName='" + resortName + '\'' +
                ", eventsList=" + eventsList +
                '}';
    }
}
