/*
 * OneSignal hook called for each received push. It appends a record of the push to the
 * notification list kept by PrefHelper, then sets the launcher badge to the count of unread
 * entries. The event's default display is left unchanged.
 */
package com.calnolin.sandals.main.services;

import android.content.Context;
import android.text.TextUtils;

import com.calnolin.sandals.helpers.DateHelper;
import com.calnolin.sandals.helpers.PrefHelper;
import com.calnolin.sandals.main.SandalsApplication;
import com.calnolin.sandals.models.Notification;
import com.onesignal.notifications.IDisplayableMutableNotification;
import com.onesignal.notifications.INotification;
import com.onesignal.notifications.INotificationReceivedEvent;
import com.onesignal.notifications.INotificationServiceExtension;

import java.util.ArrayList;
import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

public class OneSignalNotificationServiceExtension implements INotificationServiceExtension {

    public static final String SOURCE_NOTIFICATION = "Push Notification";

    @Override
    public void onNotificationReceived(INotificationReceivedEvent notificationReceivedEvent) {
        IDisplayableMutableNotification notification = notificationReceivedEvent.getNotification();
        // Storage uses the application context from SandalsApplication, since the event provides
        // none.
        saveNotification(SandalsApplication.getApplication(), notification);
    }

    private void saveNotification(Context context, INotification notification) {

        // A push without a body is neither stored nor counted toward the badge.
        if(notification.getBody() == null) {
            return;
        }

        // The timestamp is the time of receipt on the device, and the source label marks the entry
        // as coming from a push.
        Notification notif = new Notification(notification.getTitle(),
                notification.getBody(),
                OneSignalNotificationServiceExtension.SOURCE_NOTIFICATION,
                DateHelper.getCurrentDate(),
                true);

        if(!TextUtils.isEmpty(notification.getBigPicture())) {
            notif.setPictureUrl(notification.getBigPicture());
        }

        // This is a read-append-write of the whole list: a missing list starts empty and the new
        // entry goes at its end.
        List<Notification> newNotifications = PrefHelper.getNotifications(context);
        if (newNotifications == null) {
            newNotifications = new ArrayList<>();
        }
        newNotifications.add(notif);
        PrefHelper.saveNotifications(context, newNotifications);

        updateBadgeCount(context);
    }

    /**
     * The count is taken from the saved list after the append. Example: 5 stored entries with 2
     * read give a badge of 3. If the list is null or empty, the badge is not touched.
     */
    private void updateBadgeCount(Context context) {
        List<Notification> notifications = PrefHelper.getNotifications(context);
        if (notifications != null && !notifications.isEmpty()) {
            int badge = 0;
            for (Notification notification : notifications) {
                if (notification.isUnread()) {
                    badge++;
                }
            }
            ShortcutBadger.applyCount(context, badge);
        }
    }

}
