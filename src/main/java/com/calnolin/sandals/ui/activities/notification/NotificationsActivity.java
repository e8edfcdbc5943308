/*
 * Lists the stored notifications in reverse of their stored order, lets the user open one in the
 * full-notification screen or delete it in edit mode, and marks all as read when leaving. The list
 * is reloaded from PrefHelper in onResume and whenever OneSignal reports a notification about to
 * display in the foreground, and each reload also refreshes the unread count. The in-memory list
 * is held reversed, so every save has to reverse it back to stored order first.
 */
package com.calnolin.sandals.ui.activities.notification;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;
import com.calnolin.sandals.databinding.ActivityNotificationsBinding;
import com.calnolin.sandals.helpers.IntentHelper;
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.helpers.PrefHelper;
import com.calnolin.sandals.main.SandalsApplication;
import com.calnolin.sandals.managers.ui.BottomToolbarMenuManager;
import com.calnolin.sandals.models.Notification;
import com.calnolin.sandals.models.abs.BottomToolbarMenuElement;
import com.calnolin.sandals.ui.adapters.NotificationsRecyclerViewAdapter;
import com.onesignal.OneSignal;
import com.onesignal.notifications.INotificationLifecycleListener;
import com.onesignal.notifications.INotificationWillDisplayEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NotificationsActivity extends BaseActivity {

    public static int index = 0;

    private ActivityNotificationsBinding binding;
    private NotificationsRecyclerViewAdapter notificationsAdapter;
    private List<Notification> notifications;
    private BottomToolbarMenuElement menuElement;
    /**
     * Registered with OneSignal in onCreate and removed in onDestroy; the two calls must stay
     * paired so the listener does not outlive the activity.
     */
    private INotificationLifecycleListener OneSignalListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNotificationsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setButtons();

        if (SSG == 1) {
            Glide.with(this).load(R.drawable.ssg_logo_white).into(binding.topNavBar.topNavLogo);
        }

        menuElement = BottomToolbarMenuElement.INBOX;
        BottomToolbarMenuManager.highlightMenuItem(binding.rootView, menuElement);

        binding.topNavBar.editButton.setVisibility(View.VISIBLE);
        notifications = PrefHelper.getNotifications(this);
        if (notifications == null)
            notifications = new ArrayList<>();
        // Reverses the loaded list for display; deleteClickListener and updateReadStatus reverse
        // again before saving so storage keeps its original order.
        Collections.reverse(notifications);
        // The lambda reads notificationsAdapter, which is assigned a few lines below; this works
        // because a click can only arrive after onCreate has finished.
        binding.topNavBar.editButton.setOnClickListener(v -> {
            if (notificationsAdapter.isDeleteIconVisible()) {
                binding.topNavBar.editButtonImage.setImageResource(R.drawable.nav_edit);
                notificationsAdapter.setDeleteIconVisibility(false);
            } else {
                binding.topNavBar.editButtonImage.setImageResource(R.drawable.nav_cancel_edit);
                notificationsAdapter.setDeleteIconVisibility(true);
            }
        });

        notificationsAdapter = new NotificationsRecyclerViewAdapter((getApplicationContext()), notifications);
        binding.notificationLayout.notificationsRecyclerView.setLayoutManager(new GridLayoutManager(this, 1, RecyclerView.VERTICAL, false));
        binding.notificationLayout.notificationsRecyclerView.setAdapter(notificationsAdapter);
        setNotificationClickListener();
        deleteClickListener();

        OneSignalListener = (INotificationWillDisplayEvent event) -> {
            Logger.debug(NotificationsActivity.class, "updateNotifications");
            // runOnUiThread makes the reload, which touches views, run on the main thread whatever
            // thread the callback arrives on.
            runOnUiThread(this::updateNotifications);
        };
        OneSignal.getNotifications().addForegroundLifecycleListener(OneSignalListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        SandalsApplication.trackScreen(this, "Notifications", this.getClass().getSimpleName());
        updateNotifications();
    }

    @Override
    protected void onPause() {
        // Marks everything read before super.onPause so the saved list records that the user has
        // seen them.
        updateReadStatus();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OneSignal.getNotifications().removeForegroundLifecycleListener(OneSignalListener);
    }

    private void setNotificationClickListener() {
        notificationsAdapter.getPositionClicks().subscribe(notification -> {
            IntentHelper.startFullNotificationActivity(this, notification, menuElement);
        });
    }

    private void deleteClickListener() {
        notificationsAdapter.getDeletePositionClicks().subscribe(position -> {
            // position indexes the in-memory list, which is in display order.
            Notification notification = notifications.get(position);
            if (notification != null) {
                notificationsAdapter.remove(position);
                // intValue() selects List.remove(int index); passing the Integer would call
                // remove(Object) and look for an equal element instead.
                notifications.remove(position.intValue());
                // A reversed copy is saved so the displayed list itself keeps its order; for
                // example displayed [C, B] is stored as [B, C].
                List<Notification> stored = new ArrayList<>(notifications);
                Collections.reverse(stored);
                PrefHelper.saveNotifications(getApplicationContext(), stored);
                binding.topNavBar.editButtonImage.setVisibility(notifications.isEmpty() ? View.GONE : View.VISIBLE);
            }
        });
    }

    private void updateNotifications() {
        // PrefHelper is read once for the null check and again for the value; when it returns null
        // the current list and the unread count are left untouched.
        if (notifications != null && PrefHelper.getNotifications(this) != null) {
            this.notifications = PrefHelper.getNotifications(this);
            Collections.reverse(notifications);
            notificationsAdapter.setNotificationsList(notifications);
            int count = 0;
            for (Notification notification : notifications) {
                if (notification.isUnread()) {
                    count++;
                }
            }
            updateNotificationsCount(count);
        }

        // The empty view follows the list as it stands after the reload, or the old list when
        // storage returned null.
        if (notifications != null && notifications.isEmpty()) {
            binding.notificationLayout.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.notificationLayout.emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Clears every unread flag, then reverses the list in place back to stored order before
     * saving; the field stays in stored order until onResume reloads it.
     */
    private void updateReadStatus() {
        for (Notification notification : notifications) {
            notification.setUnread(false);
        }
        Collections.reverse(notifications);
        PrefHelper.saveNotifications(getApplicationContext(), notifications);
    }
}
