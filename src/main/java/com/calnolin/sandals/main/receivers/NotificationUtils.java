/*
 * Builds and posts a notification on one high-importance channel. The three-argument form posts it
 * with no tap action.
 */
package com.calnolin.sandals.main.receivers;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;

import com.calnolin.sandals.R;

public class NotificationUtils {

    private static final String CHANNEL_ID = "medallia_id";
    private static final String CHANNEL_NAME = "Medallia";
    /**
     * A fixed id means each new notification replaces the one shown before instead of stacking.
     */
    private static final int NOTIFICATION_ID = 1;

    public static void showNotification(Context context, String title, String body) {
        showNotification(context, title, body, null);
    }

    public static void showNotification(Context context, String title, String body, PendingIntent contentIntent) {
        NotificationManager notificationManager = (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is NOT in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            // Creating a channel whose id already exists changes only its name and description;
            // importance and lights that the user has changed are kept.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance);
            channel.setDescription(CHANNEL_NAME + " Push");
            // Configure the notification channel.
            channel.enableLights(true);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            channel.setLightColor(Color.BLUE);
            // Register the channel with the system.
            notificationManager.createNotificationChannel(channel);
        }

        // On API 26+ the builder must name the channel; older versions use the constructor without
        // a channel.
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(context, CHANNEL_ID)
                : new Notification.Builder(context);

        builder.setContentTitle(title)
                .setContentText(body)
                .setSmallIcon(R.drawable.sandals_beaches_logo_white)
                .setContentIntent(contentIntent);

        Notification notification = builder.build();
        notificationManager.notify(NOTIFICATION_ID, notification);
    }
}
