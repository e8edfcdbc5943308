/*
 * Unbound service that, when created, builds a location request through GPSLocationManager and
 * starts updates only if fine location permission is granted.
 */
package com.calnolin.sandals.main.services;

import android.Manifest;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.IBinder;

import androidx.core.app.ActivityCompat;

import com.calnolin.sandals.managers.GPSLocationManager;

public class LocationService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        GPSLocationManager gpsLocationManager = new GPSLocationManager();
        // The request is created before updates are asked for, and this happens even when
        // permission is missing.
        gpsLocationManager.createLocationRequest(this);
        // Permission is checked only here, so if it is granted later, updates begin only once the
        // service is created again; onStartCommand does not retry.
        if (checkPermissions()) {
            gpsLocationManager.requestLocationUpdates(this);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // START_STICKY makes the system recreate the service after killing it, which runs onCreate
        // and its permission check again.
        return START_STICKY;
    }

    private boolean checkPermissions() {
        return ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

}
