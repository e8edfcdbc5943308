/*
 * Describes one destination by country name, country code and image address, filled by Gson and
 * read through getters.
 */
package com.calnolin.sandals.data.remote.model;

import com.google.gson.annotations.SerializedName;

public class Destinations {
    @SerializedName("country")
    private String country;
    @SerializedName("countryCode")
    private String countryCode;
    /**
     * The payload names this value "mainImageUrl"; the annotation binds it to imageUrl, which
     * getImageUrl returns.
     */
    @SerializedName("mainImageUrl")
    private String imageUrl;

    public String getCountry() {
        return country;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public String toString() {
        return "Destinations{" +
                "country='" + country + '\'' +
                ", countryCode='" + countryCode + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                '}';
    }
}
