/*
 * Requests fused location updates and delivers them as broadcasts to
 * LocationUpdatesBroadcastReceiver through a PendingIntent. createLocationRequest must run before
 * requestLocationUpdates, because the request uses the client and the request object it creates. A
 * missing location permission surfaces as a SecurityException, which is printed and ignored.
 */
package com.calnolin.sandals.managers;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.main.receivers.LocationUpdatesBroadcastReceiver;

public class GPSLocationManager {
    private static final long UPDATE_INTERVAL = 2 * 60 * 1000;  /* 2 min */
    private static final long FASTEST_UPDATE_INTERVAL = 1 * 60 * 1000; /* 1 min */
    /**
     * Five times the 2-minute interval gives a 10-minute wait, so the provider may hold locations
     * and deliver several in one batch.
     */
    private static final long MAX_WAIT_TIME = UPDATE_INTERVAL * 5;
    private LocationRequest mLocationRequest;
    private FusedLocationProviderClient mFusedLocationClient;

    public void createLocationRequest(Context context) {
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(UPDATE_INTERVAL);
        mLocationRequest.setFastestInterval(FASTEST_UPDATE_INTERVAL);
        // Balanced power accuracy trades precision for battery use.
        mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        mLocationRequest.setMaxWaitTime(MAX_WAIT_TIME);
    }

    public PendingIntent getPendingIntent(Context context) {
        Intent intent = new Intent(context, LocationUpdatesBroadcastReceiver.class);
        intent.setAction("com.google.android.gms.location.sample.locationupdatespendingintent.action.PROCESS_UPDATES");
        // Request code 0 with the same intent returns the same PendingIntent on each call, and
        // FLAG_UPDATE_CURRENT refreshes its extras instead of creating a new one.
        return PendingIntent.getBroadcast(context, 0, intent, returnFlags());
    }

    public void requestLocationUpdates(Context context) {
        try {
            Logger.debug(GPSLocationManager.class, "Starting location updates");
            mFusedLocationClient.requestLocationUpdates(mLocationRequest, getPendingIntent(context));
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    public int returnFlags() {
        // Android 12 and later targets must state mutability. Mutable, because Play services fills the location result into the intent.
        return PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
    }
}
