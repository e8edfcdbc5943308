/*
 * Wraps the Notification.Builder constructor that takes a channel ID and the NotificationChannel
 * constructor; both need Android 8.0 (API 26) or later, so callers must check the version first.
 */
package com.calnolin.sandals.helpers;

import android.app.Notification;
import android.app.NotificationChannel;
import android.content.Context;

@SuppressWarnings("ALL")
public final class NotificationFactory {
    public static Notification.Builder createBuilder(Context context, String channelId) {
        return new Notification.Builder(context, channelId);
    }

    public static NotificationChannel createChannel(String channelId, CharSequence name, int importance)
    {
        return new NotificationChannel(channelId, name, importance);
    }
}
