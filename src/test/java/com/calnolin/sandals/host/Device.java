package com.calnolin.sandals.host;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * The part of a device that a Robolectric run lacks between screens. Robolectric only records the
 * intents that the app starts; this opens the activity each one names, takes the screen before it
 * through pause and stop (and destroy when it finished), and meanwhile lets the app's own work run:
 * the main looper idles, its clock moves on with real time, and Rx io threads make their network
 * calls. A screen has settled when nothing new was started for QUIET_MS while no such thread was
 * working. Used by LaunchApp and the job tests.
 */
public class Device {
    private static final long STEP_MS = 50;
    private static final long QUIET_MS = 1500;
    private static final long TIMEOUT_MS = 60_000;

    private final Application application = RuntimeEnvironment.getApplication();
    private ActivityController<? extends Activity> current;
    /** Every screen opened in this test run's sandbox, so that closeAll() can end them between tests. */
    private static final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    public Device() {
        // Frames come as the clock moves on, as a display's do; otherwise an endless animation (the
        // index screen's logos) would keep the main looper busy for ever.
        ShadowChoreographer.setPaused(true);
    }

    /** Opens the activity the intent names, as the launcher or another app would, and lets it settle. */
    public Activity start(Intent intent) throws Exception {
        open(intent);
        return settle();
    }

    /** Taps a control of the screen shown and lets the app go where the tap leads. */
    public Activity tap(int viewId) throws Exception {
        current.get().findViewById(viewId).performClick();
        return settle();
    }

    /** Taps a view of the screen shown (a list row, a dialog's button) and lets the app go where the tap leads. */
    public Activity tap(android.view.View view) throws Exception {
        view.performClick();
        return settle();
    }

    /**
     * Ends the run as the app's process ends: every screen it opened that is still there is
     * destroyed, so none of them works on into a later test (a test that needs this calls it last).
     */
    public void close() {
        closeAll();
    }

    /**
     * Waits for the network work still running, then closes every screen any Device opened; test
     * classes call it after each test, so no screen of one test draws during the next one's start.
     */
    public static void closeAll() {
        long end = System.currentTimeMillis() + 20_000;
        while (working() && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(STEP_MS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
            ShadowLooper.idleMainLooper(STEP_MS, TimeUnit.MILLISECONDS);
        }
        for (ActivityController<? extends Activity> screen : opened) {
            try {
                screen.close();
            } catch (RuntimeException alreadyGone) {
                // a screen that the app finished and the test already destroyed
            }
        }
        opened.clear();
    }

    /** Lets the screen shown settle, e.g. after the test typed into it or a result came back. */
    public Activity idle() throws Exception {
        return settle();
    }

    private Activity settle() throws Exception {
        long now = System.currentTimeMillis();
        long end = now + TIMEOUT_MS;
        long quietSince = now;
        while (now < end) {
            Thread.sleep(STEP_MS);
            ShadowLooper.idleMainLooper(STEP_MS, TimeUnit.MILLISECONDS);
            now = System.currentTimeMillis();
            Intent next = shadowOf(application).getNextStartedActivity();
            if (next != null) {
                open(next);
                quietSince = now;
            } else if (working()) {
                quietSince = now;
            } else if (now - quietSince >= QUIET_MS) {
                break;
            }
        }
        return current.get();
    }

    private void open(Intent intent) throws Exception {
        ComponentName component = intent.getComponent();
        if (component == null || !component.getPackageName().equals(application.getPackageName())) {
            System.out.println("opens outside the app: " + intent);
            return;
        }
        Class<? extends Activity> type = Class.forName(component.getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> previous = current;
        if (previous != null) {
            previous.pause();
        }
        current = Robolectric.buildActivity(type, intent).setup();
        opened.add(current);
        if (previous != null) {
            previous.stop();
            if (previous.get().isFinishing()) {
                previous.destroy();
            }
        }
    }

    /** An Rx io thread, or an OkHttp or Glide thread, that is running rather than waiting for work. */
    private static boolean working() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            String name = thread.getName();
            if ((name.startsWith("RxCachedThreadScheduler") || name.startsWith("OkHttp http") || name.startsWith("glide-"))
                    && thread.getState() == Thread.State.RUNNABLE) {
                return true;
            }
        }
        return false;
    }
}
