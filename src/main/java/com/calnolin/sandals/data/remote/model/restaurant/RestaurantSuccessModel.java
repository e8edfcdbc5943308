/*
 * Holds one restaurant entry from the restaurants list of SuccessReservationResponse: descriptive
 * text, image, logo and menu references, dress-code, smoking and reservation strings, closure
 * flags, reservation info and existing guest reservations. Every field is read through getters,
 * and menu is the only one with a setter, so it alone can be replaced after the object is built.
 * toString prints every field, including the nested lists and menu.
 */
package com.calnolin.sandals.data.remote.model.restaurant;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RestaurantSuccessModel implements Serializable {

    /**
     * restId and restDisplayOrder are primitive ints, so a missing key leaves 0, which cannot be
     * told apart from an explicit zero.
     */
    private int restId;
    private String restName;
    private String restDescription;
    private String restPhoto;
    private String restMenu;
    private String restDressCode;
    private String restDressCodeName;
    private String restDressCodeDesc;
    private String restSmoking;
    private String restReservation;
    private int restDisplayOrder;
    /**
     * A list of strings here, whereas Room keeps its additionalImageCodes as a single String, so
     * the two JSON shapes differ.
     */
    private List<String> additionalImageCodes;
    private String restLogo;
    private String rstCode;
    private String restShortDesc;
    private String brandType;
    /**
     * Primitive booleans fall back to false when their key is missing, the same as an explicit
     * false.
     */
    private boolean isClosed;
    private boolean reservationClosed;
    /**
     * These lists and menu stay null when the reply omits their keys, so callers of the getters
     * must check before iterating.
     */
    private ArrayList<RestaurantInfo> reservationInfo;
    private ArrayList<ListGuestReservations> reservations;
    private RestaurantMenu menu;

    public RestaurantSuccessModel() {
    }

    public int getRestId() {
        return restId;
    }

    public String getRestName() {
        return restName;
    }

    public String getRestDescription() {
        return restDescription;
    }

    public String getRestPhoto() {
        return restPhoto;
    }

    public String getRestMenu() {
        return restMenu;
    }

    public String getRestDressCode() {
        return restDressCode;
    }

    public String getRestDressCodeName() {
        return restDressCodeName;
    }

    public String getRestDressCodeDesc() {
        return restDressCodeDesc;
    }

    public String getRestSmoking() {
        return restSmoking;
    }

    public String getRestReservation() {
        return restReservation;
    }

    public int getRestDisplayOrder() {
        return restDisplayOrder;
    }

    public List<String> getAdditionalImageCodes() {
        return additionalImageCodes;
    }

    public String getRestLogo() {
        return restLogo;
    }

    public String getRstCode() {
        return rstCode;
    }

    public String getRestShortDesc() {
        return restShortDesc;
    }

    public String getBrandType() {
        return brandType;
    }

    /**
     * The getter is named getIsClosed, but the JSON key read is the field name isClosed.
     */
    public boolean getIsClosed() {
        return isClosed;
    }

    public boolean getReservationClosed() {
        return reservationClosed;
    }


    public ArrayList<RestaurantInfo> getReservationInfo() {
        return reservationInfo;
    }

    public ArrayList<ListGuestReservations> getReservations() {
        return reservations;
    }

    public RestaurantMenu getMenu() {
        return menu;
    }

    /**
     * Replaces the menu reference outright, and later toString calls print the new value.
     */
    public void setMenu(RestaurantMenu menu) {
        this.menu = menu;
    }

    @Override
    public String toString() {
        return "RestaurantSuccessModel{" +
                "restId=" + restId +
                ", restName='" + restName + '\'' +
                ", restDescription='" + restDescription + '\'' +
                ", restPhoto='" + restPhoto + '\'' +
                ", restMenu='" + restMenu + '\'' +
                ", restDressCode='" + restDressCode + '\'' +
                ", restDressCodeName='" + restDressCodeName + '\'' +
                ", restDressCodeDesc='" + restDressCodeDesc + '\'' +
                ", restSmoking='" + restSmoking + '\'' +
                ", restReservation='" + restReservation + '\'' +
                ", restDisplayOrder=" + restDisplayOrder +
                ", additionalImageCodes=" + additionalImageCodes +
                ", restLogo='" + restLogo + '\'' +
                ", rstCode='" + rstCode + '\'' +
                ", restShortDesc='" + restShortDesc + '\'' +
                ", brandType='" + brandType + '\'' +
                ", isClosed=" + isClosed +
                ", reservationClosed=" + reservationClosed +
                ", reservationInfo=" + reservationInfo +
                ", reservations=" + reservations +
                ", menu=" + menu +
                '}';
    }
}
