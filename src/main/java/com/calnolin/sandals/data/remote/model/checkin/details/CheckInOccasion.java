/*
 * Describes an occasion tied to a booking, such as its type and date, plus a selection flag, the
 * guest's name and the owning booking number. It must stay Serializable because CheckInBooking,
 * which is Serializable, holds one in a non-transient field.
 */
package com.calnolin.sandals.data.remote.model.checkin.details;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CheckInOccasion implements Serializable {
    private static final long serialVersionUID = 50L;

    /**
     * Gson uses the JSON key "type" for this field.
     */
    @SerializedName("type")
    private String occasionType;
    private String date;
    /**
     * Defaults to false; the accessor pair is isSelected and setSelected.
     */
    private boolean isSelected;
    private String guestName;
    private long bookingNumber;

    public String getOccasionType() {
        return occasionType;
    }

    public void setOccasionType(String occasionType) {
        this.occasionType = occasionType;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getGuestName() {
        return guestName;
    }

    public void setGuestName(String guestName) {
        this.guestName = guestName;
    }

    public long getBookingNumber() {
        return bookingNumber;
    }

    public void setBookingNumber(long bookingNumber) {
        this.bookingNumber = bookingNumber;
    }
}
