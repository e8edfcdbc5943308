/*
 * Returns a NotificationWorker on the application context for every tag, so any scheduled job runs
 * as a reminder.
 */
package com.calnolin.sandals.managers.notification;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobCreator;
import com.calnolin.sandals.main.SandalsApplication;

public class SandalsJobCreator implements JobCreator {

    @Override
    public Job create(String tag) {
        return new NotificationWorker(SandalsApplication.getApplication());
    }
}
