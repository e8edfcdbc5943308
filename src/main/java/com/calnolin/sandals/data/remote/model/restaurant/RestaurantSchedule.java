package com.calnolin.sandals.data.remote.model.restaurant;

import java.io.Serializable;

/**
 * Opening hours of a meal, 24-hour "HH:mm" strings, and its status text such as "Open Now" or
 * "Closes Soon".
 */
public class RestaurantSchedule implements Serializable {

    private String startTime;
    private String endTime;
    private String status;

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "RestaurantSchedule{" +
                "startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", status='" + status + '\'' +
                '}';
    }
}
