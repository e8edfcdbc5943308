/*
 * Holds the icon URL of one condition, bound by Gson to the iconUrl key; it stays null when the
 * key is absent.
 */
package com.calnolin.sandals.data.remote.model.weather.owm;

import com.google.gson.annotations.SerializedName;

/**
 * A weather condition; only its icon is shown.
 */
public class Weather {

    @SerializedName("iconUrl")
    private String iconUrl;

    public String getIconUrl() {
        return iconUrl;
    }

    @Override
    public String toString() {
        return "Weather{" +
                "iconUrl='" + iconUrl + '\'' +
                '}';
    }
}
