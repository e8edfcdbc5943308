package com.calnolin.sandals.host;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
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
    /** The screen last opened, where touch() looks again for a view that a rebuild replaced. */
    private static Activity showing;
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
        return tap(current.get().findViewById(viewId));
    }

    /**
     * Taps a view of the screen shown (a list row, a dialog's button) as a finger does and lets the
     * app go where the tap leads: the view is brought into view as scrolling would, must be shown
     * and have a size, and a touch down and up at its centre goes to its window, so the view that
     * the touch reaches there (not necessarily this one, when another lies over it) is the one that acts.
     */
    public Activity tap(View view) throws Exception {
        touch(view);
        return settle();
    }

    /** The touch of tap(), without waiting for where it leads (a check box, a field that opens a picker). */
    public static void touch(View view) {
        String name = view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
        View window = view.getRootView();
        int[] at = new int[2];
        Rect seen = new Rect();
        boolean shown = false;
        float x = -1;
        float y = -1;
        // a frame passes (a dialog just shown gets laid out), then the view is scrolled to, again
        // where the screen moved back after the first scroll, as a person would scroll once more,
        // until its middle is in the part of it that shows
        for (int scroll = 0; scroll < 3 && !shown; scroll++) {
            frame(window);
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            frame(window);
            view.getLocationInWindow(at);
            x = at[0] + view.getWidth() / 2f;
            y = at[1] + view.getHeight() / 2f;
            shown = view.getGlobalVisibleRect(seen) && seen.contains((int) x, (int) y);
        }
        if (!shown && !seen.isEmpty() && view.getGlobalVisibleRect(seen)) {
            // a view longer than what shows of it: a person taps the part that shows
            x = seen.exactCenterX();
            y = seen.exactCenterY();
        }
        View again = view.isAttachedToWindow() || showing == null ? null : same(showing.getWindow().getDecorView(), view);
        if (again != null) {
            // the screen was rebuilt since the test found the view: a person taps what shows the same now
            touch(again);
            return;
        }
        if (!view.isShown()) {
            throw new AssertionError(name + " is not shown: a person can't tap it");
        }
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            throw new AssertionError(name + " has no size: a person can't tap it");
        }
        if (x < 0 || y < 0 || x >= window.getWidth() || y >= window.getHeight()) {
            throw new AssertionError(name + " lies outside its window (" + x + "," + y + " in " + window.getWidth() + "x" + window.getHeight() + "): a person can't tap it");
        }
        long down = SystemClock.uptimeMillis();
        MotionEvent press = MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent release = MotionEvent.obtain(down, down + 80, MotionEvent.ACTION_UP, x, y, 0);
        window.dispatchTouchEvent(press);
        window.dispatchTouchEvent(release);
        press.recycle();
        release.recycle();
        frame(window);
    }

    /** The shown view under root with the id and the texts of the given one, or null. */
    private static View same(View root, View gone) {
        if (root.getId() == gone.getId() && root.isShown() && texts(root).equals(texts(gone))) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = same(((ViewGroup) root).getChildAt(i), gone);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String texts(View view) {
        if (view instanceof android.widget.TextView) {
            return ((android.widget.TextView) view).getText() + "|";
        }
        StringBuilder texts = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString();
    }

    /**
     * A frame's time passes and the window is drawn as far as scrolling goes: a Robolectric run
     * draws nothing, so a smooth scroll or a fling (which moves on in computeScroll while drawing)
     * would never end, and a scroll view still scrolling takes the next touch as a stop.
     */
    private static void frame(View window) {
        ShadowLooper.idleMainLooper(STEP_MS, TimeUnit.MILLISECONDS);
        scroll(window);
    }

    private static void scroll(View view) {
        view.computeScroll();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                scroll(((ViewGroup) view).getChildAt(i));
            }
        }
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
            frame(current.get().getWindow().getDecorView());
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing()) {
                    scroll(dialog.getWindow().getDecorView());
                }
            }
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
        showing = current.get();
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
