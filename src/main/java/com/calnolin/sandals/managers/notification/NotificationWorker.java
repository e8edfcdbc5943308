/*
 * Schedules, cancels and runs event reminder jobs through the job library's JobManager. Callers
 * build a Bundle with createWorkInputData and pass it, with a time value and a tag, to
 * scheduleReminder, which copies the name and id into the job's extras. When the job fires,
 * SandalsJobCreator supplies a worker, and onRunJob reads those extras back. It then appends an
 * entry to the stored notification list and posts a system notification that opens MainActivity.
 * The tag given at scheduling is the handle cancelReminder later uses.
 */
package com.calnolin.sandals.managers.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobRequest;
import com.evernote.android.job.util.support.PersistableBundleCompat;
import com.calnolin.sandals.R;
import com.calnolin.sandals.helpers.DateHelper;
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.helpers.PrefHelper;
import com.calnolin.sandals.main.receivers.NotificationUtils;
import com.calnolin.sandals.models.Notification;
import com.calnolin.sandals.ui.activities.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class NotificationWorker extends Job {

    /**
     * Source label put on every Notification that savePush records, marking the entry as coming
     * from a reminder job.
     */
    public static final String SOURCE_REMINDER = "Daily Planner Reminder";

    /**
     * SandalsJobCreator passes the application object here, so this context is not tied to any
     * single activity.
     */
    private final Context context;

    public NotificationWorker(Context context) {
        this.context = context;
    }

    @Override
    protected Result onRunJob(Params params) {
        triggerNotification(params);
        // Always reports success, so the job library never treats a run as failed, even when the
        // notification had an empty name.
        return Result.SUCCESS;
    }

    public static Bundle createWorkInputData(String name, int id) {

        Bundle bundle = new Bundle();
        // The same two keys are read in scheduleReminder and triggerNotification, and the id key
        // is reused in sendNotification, so renaming one means changing all of them.
        bundle.putString("EVENT_NAME_EXTRA", name);
        bundle.putInt("EVENT_ID_EXTRA", id);

        return bundle;
    }

    public static void scheduleReminder(long scheduledTime, Bundle extras, String jobId) {
        // setExtras takes a PersistableBundleCompat rather than an Android Bundle, so the two
        // values are copied one by one; extras must be non-null, and a missing id comes through as
        // 0.
        PersistableBundleCompat bundle = new PersistableBundleCompat();
        bundle.putString("EVENT_NAME_EXTRA", extras.getString("EVENT_NAME_EXTRA"));
        bundle.putInt("EVENT_ID_EXTRA", extras.getInt("EVENT_ID_EXTRA"));
        // A scheduledTime of zero or less schedules nothing and logs nothing; any other value goes
        // to setExact unchanged.
        if (scheduledTime > 0) {
            // setUpdateCurrent(true) makes a request with the same tag replace the pending one, so
            // scheduling one event twice leaves a single reminder; the returned number is the
            // library's job id, not the tag.
            int jobID = new JobRequest.Builder(jobId)
                    .setExact(scheduledTime)
                    .setRequiresDeviceIdle(false)
                    .setRequiredNetworkType(JobRequest.NetworkType.ANY)
                    .setExtras(bundle)
                    .setUpdateCurrent(true).build().schedule();
            String eventName = bundle.getString("EVENT_NAME_EXTRA", "");
            Logger.debug(NotificationWorker.class, "scheduleReminder jobID: " + jobID + " name: " + eventName);
        }
    }

    public static void cancelReminder(String jobId) {
        // Cancels by tag, which is the jobId string given to scheduleReminder, not the numeric id
        // that method logs.
        JobManager.instance().cancelAllForTag(jobId);
    }

    public static void cancelAll() {
        // Cancels every job known to the JobManager, not only the reminders scheduled here.
        JobManager.instance().cancelAll();
        Logger.debug(NotificationWorker.class, "scheduleReminder jobs cancelled");
    }

    private void triggerNotification(Params params) {
        PersistableBundleCompat bundle = params.getExtras();
        // Missing extras fall back to an empty name and id 0; an empty name still posts a
        // notification but makes savePush store nothing.
        String eventName = bundle.getString("EVENT_NAME_EXTRA", "");
        String message = context.getString(R.string.activity_about_to_start);
        int id = bundle.getInt("EVENT_ID_EXTRA", 0);
        savePush(context, eventName, message);
        sendNotification(eventName, message, id);
        int jobId = params.getId();
        String tag = params.getTag();
        Logger.debug(NotificationWorker.class, "triggerNotification jobID: " + jobId + " id: " + id + " tag: " + tag + " name: " + eventName);
    }

    private void sendNotification(String eventName, String message, int id) {
        Intent intent = new Intent(context, MainActivity.class);
        // NEW_TASK is needed to start an activity from a non-activity context, and CLEAR_TASK
        // drops any existing task so MainActivity starts fresh with the event id extra.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("EVENT_ID_EXTRA", id);
        // The event id doubles as the PendingIntent request code, so each event gets its own
        // intent; FLAG_UPDATE_CURRENT refreshes the extra when an id repeats, and newer Android
        // releases require a mutability flag such as FLAG_IMMUTABLE.
        NotificationUtils.showNotification(context, eventName, message,
                PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
    }

    private void savePush(Context context, String eventName, String message) {
        // Both strings must be non-empty, otherwise nothing is saved.
        if (!TextUtils.isEmpty(eventName) && !TextUtils.isEmpty(message)) {
            Notification notification = new Notification(eventName, message, SOURCE_REMINDER,
                    DateHelper.getCurrentDate(), true);
            // The whole list is read, extended by one entry and written back; a null result is
            // treated as an empty history.
            List<Notification> notifications = PrefHelper.getNotifications(context);
            if (notifications == null) {
                notifications = new ArrayList<>();
            }
            notifications.add(notification);
            PrefHelper.saveNotifications(context, notifications);
        }
    }
}
