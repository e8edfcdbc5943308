/*
 * Receives batches of fused location results sent by broadcast, stores them through
 * LocationUtilsManager, then logs the stored value read back. Intents with any other action, or
 * with no result attached, are ignored.
 */
package com.calnolin.sandals.main.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.Location;

import com.google.android.gms.location.LocationResult;
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.managers.LocationUtilsManager;

import java.util.List;

/**
 * Receiver for handling asynchronous location updates from {@link com.google.android.gms.location.FusedLocationProviderClient}.
 */
public class LocationUpdatesBroadcastReceiver extends BroadcastReceiver {

  public static final String ACTION_PROCESS_UPDATES = "com.google.android.gms.location.sample.locationupdatespendingintent.action" + ".PROCESS_UPDATES";

  @Override
  public void onReceive(Context context, Intent intent) {
    if (intent != null) {
      final String action = intent.getAction();
      // The action must match exactly the one set on the PendingIntent used to request updates, or
      // the broadcast is dropped.
      if (ACTION_PROCESS_UPDATES.equals(action)) {
        LocationResult result = LocationResult.extractResult(intent);
        if (result != null) {
          List<Location> locations = result.getLocations();
          LocationUtilsManager.setLocationUpdatesResult(context, locations);
          // Reading back from the manager means the log shows what was stored, not the raw list.
          Logger.debug(LocationUpdatesBroadcastReceiver.class, LocationUtilsManager.getLocationUpdatesResult(context));
        }
      }
    }
  }
}
