package com.calnolin.sandals;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.calnolin.sandals.host.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import backend.BackendServer;

/**
 * Not a test: starts the app under Robolectric the way a device's launcher would.
 *   mvn test -Dtest=LaunchApp
 *       starts the backend stand-in, opens the manifest's launcher activity, lets the startup run
 *       (server status, in-app update check, stored login) and prints what the screen the user
 *       ends up on shows: its visible texts and controls, open dialogs and the last new toast.
 *   -Dlaunch.user=NAME -Dlaunch.password=PASSWORD
 *       then logs in through the index and login screens, on to the home screen.
 *   -Dlaunch.activity=.ui.activities.TripsActivity -Dlaunch.extras=name=text,count:int=2,flag:boolean=true
 *       then opens that activity (a name starting with "." is in the app's package) with those
 *       extras (types string, int, long, boolean).
 *   -Drobolectric.graphicsMode=NATIVE
 *       also saves the screen to screenshots/&lt;Activity&gt;.png in the build folder.
 * Not picked up by a plain `mvn test` (the pom excludes it).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class LaunchApp {
    private static int toastsShown;

    @Test
    public void launch() throws Exception {
        BackendServer.ensureStarted();
        Application app = RuntimeEnvironment.getApplication();
        Device device = new Device();
        Activity screen = device.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));

        String user = System.getProperty("launch.user", "");
        if (!user.isEmpty()) {
            show(screen);
            screen = device.tap(R.id.login_button);
            show(screen);
            ((EditText) screen.findViewById(R.id.email_field)).setText(user);
            ((EditText) screen.findViewById(R.id.password_field)).setText(System.getProperty("launch.password", ""));
            screen = device.tap(R.id.login_button);
        }

        String name = System.getProperty("launch.activity", "");
        if (!name.isEmpty()) {
            show(screen);
            Intent intent = new Intent().setClassName(app, name.startsWith(".") ? app.getPackageName() + name : name);
            String extras = System.getProperty("launch.extras", "");
            for (String extra : extras.isEmpty() ? new String[0] : extras.split(",")) {
                String[] pair = extra.split("=", 2);
                String[] key = pair[0].split(":", 2);
                String type = key.length > 1 ? key[1] : "string";
                switch (type) {
                    case "int": intent.putExtra(key[0], Integer.parseInt(pair[1])); break;
                    case "long": intent.putExtra(key[0], Long.parseLong(pair[1])); break;
                    case "boolean": intent.putExtra(key[0], Boolean.parseBoolean(pair[1])); break;
                    default: intent.putExtra(key[0], pair[1]);
                }
            }
            screen = device.start(intent);
        }
        show(screen);
        screenshot(screen);
    }

    private static void show(Activity screen) {
        System.out.println("== screen: " + screen.getClass().getName() + (screen.isFinishing() ? " (finishing)" : ""));
        dump(screen.getWindow().getDecorView());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // a dialog left open by an earlier screen went with that screen's window
            if (dialog.isShowing() && (dialog.getOwnerActivity() == null || dialog.getOwnerActivity() == screen)) {
                System.out.println("== dialog: " + dialog.getClass().getName());
                dump(dialog.getWindow().getDecorView());
            }
        }
        if (ShadowToast.shownToastCount() > toastsShown) {
            toastsShown = ShadowToast.shownToastCount();
            System.out.println("== last toast: \"" + ShadowToast.getTextOfLatestToast() + "\"");
        }
    }

    /** One line for each shown text and control, in drawing order. */
    private static void dump(View v) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView || v instanceof ImageView || v.isClickable()) {
            StringBuilder sb = new StringBuilder("  ").append(v.getClass().getSimpleName());
            if (v.getId() != View.NO_ID) {
                try { sb.append(" #").append(v.getResources().getResourceEntryName(v.getId())); } catch (Exception ignored) { }
            }
            if (v instanceof TextView) {
                TextView t = (TextView) v;
                // as drawn: all caps, password dots
                CharSequence shown = t.getTransformationMethod() == null ? t.getText()
                        : t.getTransformationMethod().getTransformation(t.getText(), t);
                sb.append(" \"").append(new StringBuilder(shown)).append('"');
                if (t.getText().length() == 0 && t.getHint() != null) sb.append(" hint \"").append(t.getHint()).append('"');
            }
            if (v.getContentDescription() != null) sb.append(" (").append(v.getContentDescription()).append(')');
            if (v instanceof Checkable) sb.append(((Checkable) v).isChecked() ? " [x]" : " [ ]");
            if (v.isClickable()) sb.append(v.isEnabled() ? " clickable" : " disabled");
            System.out.println(sb);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i));
        }
    }

    private static void screenshot(Activity screen) throws Exception {
        if (ConfigurationRegistry.get(GraphicsMode.Mode.class) != GraphicsMode.Mode.NATIVE) {
            System.out.println("no screenshot: run with -Drobolectric.graphicsMode=NATIVE");
            return;
        }
        View root = screen.getWindow().getDecorView();
        DisplayMetrics metrics = screen.getResources().getDisplayMetrics();
        int w = metrics.widthPixels, h = metrics.heightPixels;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        // the build folder: the parent of test-classes, where Robolectric's test config lies
        File testClasses = new File(LaunchApp.class.getResource("/com/android/tools/test_config.properties").toURI())
                .getParentFile().getParentFile().getParentFile().getParentFile();
        File out = new File(testClasses.getParentFile(), "screenshots/" + screen.getClass().getSimpleName() + ".png");
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("screenshot: " + out.getAbsolutePath() + " (" + out.length() + " bytes)");
    }
}
