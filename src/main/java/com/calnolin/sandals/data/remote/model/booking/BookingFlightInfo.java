/*
 * Describes one flight leg of a reservation as read by Gson, with several fields mapped from
 * differently named JSON keys. It implements Serializable so that instances can go wherever Java
 * serialization is used.
 */
package com.calnolin.sandals.data.remote.model.booking;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * It declares no serialVersionUID, so the runtime derives one from the class shape, and any field
 * change alters it.
 */
public class BookingFlightInfo implements Serializable {
    private String resvNo;
    /**
     * Gson maps each annotated key to the shorter field name below it. Renaming a field keeps the
     * key, but editing an annotation changes what is read.
     */
    @SerializedName("legNumber")
    private long legNo;
    private String flightDate;
    @SerializedName("airlineCode")
    private String airLine;
    @SerializedName("airlineName")
    private String airlineName;
    @SerializedName("flightNumber")
    private String flightNo;
    @SerializedName("departureTime")
    private String depTime;
    @SerializedName("arrivalTime")
    private String arrTime;
    /**
     * Read from the key inHousePurchase; it is false when absent.
     */
    private boolean inHousePurchase;
    /**
     * This key starts with a capital I, unlike the other keys, and Gson matches it exactly.
     */
    @SerializedName("InboundOutbound")
    private String inOutBoundFlag;

    public String getInOutBoundFlag() {
        return inOutBoundFlag;
    }

    public String getResvNo() {
        return resvNo;
    }

    public long getLegNo() {
        return legNo;
    }

    public String getFlightDate() {
        return flightDate;
    }

    public String getAirLine() {
        return airLine;
    }

    public String getAirlineName() {
        return airlineName;
    }

    public String getFlightNo() {
        return flightNo;
    }

    public String getDepTime() {
        return depTime;
    }

    public String getArrTime() {
        return arrTime;
    }

    public boolean isInHousePurchase() {
        return inHousePurchase;
    }
}
