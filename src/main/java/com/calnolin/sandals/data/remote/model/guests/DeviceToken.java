package com.calnolin.sandals.data.remote.model.guests;

import com.google.gson.annotations.SerializedName;

/**
 * Wraps a device token string that Gson maps to and from the JSON key device.
 */
public class DeviceToken {

    @SerializedName("device")
    private String deviceToken;

    /**
     * The constructor is the only way to set the token, since the class has no setter.
     */
    public DeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public String getDeviceToken() {
        return deviceToken;
    }
}
