package com.calnolin.sandals.data.remote.model;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the IP lookups. One lookup sends the code as "country", the other as "country_code",
 * so each getter reads only the key of its own source.
 */
public class IpInfoModel {
    @SerializedName("country")
    private String country;
    @SerializedName("country_code")
    private String countryCode;

    public String getCountry() {
        return country;
    }

    public String getCountryCode() {
        return countryCode;
    }

    @Override
    public String toString() {
        return "IpInfoModel{" +
                "country='" + country + '\'' +
                ", countryCode='" + countryCode + '\'' +
                '}';
    }
}
