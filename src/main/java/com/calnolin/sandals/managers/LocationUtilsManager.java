package com.calnolin.sandals.managers;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;

/**
 * Keeps the text of the last batch of location updates in preferences, so it can be read back
 * after the receiver that got it has finished.
 */
public class LocationUtilsManager {

    private static final String PREFS_NAME = "com.calnolin.sandals.LOCATION_PREFS";
    private static final String KEY_LOCATION_UPDATES_RESULT = "LOCATION_UPDATES_RESULT";

    private static SharedPreferences getSharedPreferences(final Context context) {
        return context.getSharedPreferences(context.getPackageName() + PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Stores the batch as a header with its count and time, then one "(latitude, longitude)" line
     * per location. Each call replaces the previous batch.
     */
    public static void setLocationUpdatesResult(final Context context, final List<Location> locations) {
        StringBuilder result = new StringBuilder();
        result.append(locations.size()).append(" location(s) reported: ")
                .append(DateFormat.getDateTimeInstance().format(new Date())).append("\n");
        for (Location location : locations) {
            result.append("(").append(location.getLatitude()).append(", ")
                    .append(location.getLongitude()).append(")").append("\n");
        }
        getSharedPreferences(context).edit()
                .putString(KEY_LOCATION_UPDATES_RESULT, result.toString())
                .apply();
    }

    public static String getLocationUpdatesResult(final Context context) {
        return getSharedPreferences(context).getString(KEY_LOCATION_UPDATES_RESULT, "");
    }
}
