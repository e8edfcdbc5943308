/*
 * Describes one resort with mostly public text fields, getters, flags for optional features and
 * coordinates. The constructor sets most text fields to empty strings, so those getters do not
 * return null on a fresh instance. getFullResortBrandName expands a one-letter brand code, and
 * compareTo orders resorts by short name.
 */
package com.calnolin.sandals.models.resort;

import com.calnolin.sandals.data.remote.model.weather.yahoo.LatLon;

import java.io.Serializable;
import java.util.ArrayList;

public class Resort implements Serializable, Comparable<Resort> {

    public int resortId;
    public String resortName;
    public String resortShortname;
    public String resortCode;
    public String rstCode;
    public String resortBrand;
    public String resortUrl;
    public boolean reservationActive = false;
    /**
     * Starts as an empty list, so callers can iterate over it or add to it without a null check.
     */
    public ArrayList<String> culinaryExtensions = new ArrayList<>();
    public String resortWebDescription;
    public String resortPath;
    public String resortCity;
    public String countryCode;
    public String resortFactSheetMap;
    public String resortMainImage;
    public String resortMainBkgImage;
    public String resortMainBkgImageWide;
    public String resortUKHomeUrl;
    /**
     * Boxed Boolean; isMedalliaShow unboxes it and relies on the constructor's false default.
     */
    public Boolean medalliaActive;

    public String resortGolfBookingUrl;
    public String getResortGolfBookingUrl() {
        return resortGolfBookingUrl;
    }
    /**
     * Leaves resortId at 0 and does not touch resortMainBkgImage, resortMainBkgImageWide,
     * resortUKHomeUrl or the private fields declared further down, so those stay null (false for
     * resortShuttle) until assigned.
     */
    public Resort() {
        resortName = "";
        resortShortname = "";
        resortCode = "";
        rstCode = "";
        resortBrand = "";
        resortUrl = "";
        resortWebDescription = "";
        resortPath = "";
        resortCity = "";
        countryCode = "";
        resortFactSheetMap = "";
        resortMainImage = "";
        medalliaActive = false;
        resortGolfBookingUrl = "";
    }

    public int getResortId() {
        return resortId;
    }

    public String getResortName() {
        return resortName;
    }

    public String getResortShortname() {
        return resortShortname;
    }

    public String getResortCode() {
        return resortCode;
    }

    public String getRstCode() {
        return rstCode;
    }

    public String getResortBrand() {
        return resortBrand;
    }

    /**
     * Maps the brand code to a lowercase brand word: "B" gives "beaches", "S" gives "sandals" and
     * "P" gives "grandpineapple". Any other value, including the constructor's empty default, is
     * returned unchanged; for example "X" returns "X". A switch on a String compares with equals,
     * so case matters and "b" falls to the default.
     */
    public String getFullResortBrandName() {
        switch (resortBrand) {
            case "B":
                return "beaches";
            case "S":
                return "sandals";
            case "P":
                return "grandpineapple";
            default:
                return resortBrand;
        }
    }

    public String getResortUrl() {
        return resortUrl;
    }

    public boolean isReservationActive() {
        return reservationActive;
    }

    public String getResortWebDescription() {
        return resortWebDescription;
    }

    public String getResortPath() {
        return resortPath;
    }

    public String getResortCity() {
        return resortCity;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getResortFactSheetMap() {
        return resortFactSheetMap;
    }

    public String getResortMainImage() {
        return resortMainImage;
    }

    public String getResortMainBkgImage() {
        return resortMainBkgImage;
    }

    public String getResortUKHomeUrl() {
        return resortUKHomeUrl;
    }

    /**
     * These private fields have getters, but no setter or constructor here assigns them.
     */
    private boolean resortShuttle;
    private String resortTripAdvisor;
    private String resortBeforeYouArriveUS;
    private String resortBeforeYouArriveUK;
    private LatLon resortCoordinates;

    public String getResortTripAdvisor() {
        return resortTripAdvisor;
    }

    public String getResortMainBkgImageWide() {
        return resortMainBkgImageWide;
    }

    public String getResortBeforeYouArriveUS() {
        return resortBeforeYouArriveUS;
    }

    public String getResortBeforeYouArriveUK() {
        return resortBeforeYouArriveUK;
    }

    public LatLon getResortCoordinates() {
        return resortCoordinates;
    }

    public boolean isResortShuttle() {
        return resortShuttle;
    }

    public boolean isMedalliaShow() {
        return medalliaActive;
    }

    /**
     * Like medalliaActive, this is a boxed Boolean that defaults to false and is unboxed by the
     * getter below.
     */
    public Boolean loopActive = false;
    public boolean isLoopShow() {
        return loopActive;
    }

    public Boolean ginaActive = false;
    public boolean isGinaShow() {
        return ginaActive;
    }


    @Override
    public int compareTo(Resort resort) {
        return this.resortShortname.compareTo(resort.getResortShortname());
    }

    @Override
    public String toString() {
        return "Resort{" +
                "resortId=" + resortId +
                ", resortName='" + resortName + '\'' +
                ", resortShortname='" + resortShortname + '\'' +
                ", resortCode='" + resortCode + '\'' +
                ", rstCode='" + rstCode + '\'' +
                ", resortBrand='" + resortBrand + '\'' +
                ", resortUrl='" + resortUrl + '\'' +
                ", resortWebDescription='" + resortWebDescription + '\'' +
                ", resortPath='" + resortPath + '\'' +
                ", resortCity='" + resortCity + '\'' +
                ", countryCode='" + countryCode + '\'' +
                ", resortFactSheetMap='" + resortFactSheetMap + '\'' +
                ", resortMainImage='" + resortMainImage + '\'' +
                ", resortMainBkgImage='" + resortMainBkgImage + '\'' +
                ", resortUKHomeUrl='" + resortUKHomeUrl + '\'' +
                '}';
    }
}
