/*
 * Holds one reservation's details as read from JSON by Gson: resort, room and rate categories,
 * guest counts, stay length, dates and special-occasion values. Two fields take their JSON keys
 * from @SerializedName, and only the payment flag can be changed after creation.
 */
package com.calnolin.sandals.data.remote.model.booking;

import com.google.gson.annotations.SerializedName;

public class BookingDetails {
    /**
     * Gson fills resortName from the key name and rstCode from the key resort, so renaming these
     * Java fields does not change which keys are read.
     */
    @SerializedName("name")
    private String resortName;
    @SerializedName("resort")
    private String rstCode;
    private String resvNo;
    private String bookNO;
    private String roomCategory;
    /**
     * The counts are ints and read as 0 when their keys are absent.
     */
    private int adult;
    private int children;
    private String rateCategory;
    private String description;
    private String rateCode;
    /**
     * Held apart from the two date strings; nothing in this class checks it against them.
     */
    private int noDaysStay;
    /**
     * Dates stay strings, with no parsing or format checks in this class.
     */
    private String reservBeginDate;
    private String departureDate;
    private String specialOccasionsFlag;
    private String specialOccasionsDate;
    /**
     * Starts true through the implicit no-arg constructor. It stays true unless the JSON carries
     * the key isPaymentInfoRequired or setPaymentInfoRequired is called.
     */
    private boolean isPaymentInfoRequired=true;

    public String getResortName() {
        return resortName;
    }

    public String getRstCode() {
        return rstCode;
    }

    public String getResvNo() {
        return resvNo;
    }

    public String getBookNO() {
        return bookNO;
    }

    public String getRoomCategory() {
        return roomCategory;
    }

    public int getAdult() {
        return adult;
    }

    public int getChildren() {
        return children;
    }

    public String getRateCategory() {
        return rateCategory;
    }

    public String getDescription() {
        return description;
    }

    public String getRateCode() {
        return rateCode;
    }

    public int getNoDaysStay() {
        return noDaysStay;
    }

    public String getReservBeginDate() {
        return reservBeginDate;
    }

    public String getDepartureDate() {
        return departureDate;
    }

    public String getSpecialOccasionsFlag() {
        return specialOccasionsFlag;
    }

    public String getSpecialOccasionsDate() {
        return specialOccasionsDate;
    }

    public void setPaymentInfoRequired(boolean paymentInfoRequired) {
        isPaymentInfoRequired = paymentInfoRequired;
    }

    public boolean isPaymentInfoRequired() {
        return isPaymentInfoRequired;
    }

}
