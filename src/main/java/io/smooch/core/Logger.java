/*
 * Static logging front end over android.util.Log, controlled by one process-wide flag that starts
 * false, so nothing is written until setEnabled(true) is called. Each level has an overload that
 * takes a Throwable and one that does not, and the second passes null. Both send the message
 * through format and the tag through getTag before calling the matching Log method.
 */
package io.smooch.core;

import android.util.Log;

import io.smooch.core.utils.StringUtils;

import java.util.Locale;

public class Logger {

    private static boolean enabled;

    /**
     * If there are no args the message is returned as is, so a literal percent sign is harmless
     * there. With args, Locale.US fixes the output, so "%.2f" with 1.5 gives "1.50" and never
     * "1,50" on any device.
     */
    static String format(String msg, Object... args) {
        if (msg == null) {
            return "";
        }
        if (args == null || args.length == 0) {
            return msg;
        }
        return String.format(Locale.US, msg, args);
    }

    public static void d(String tag, String msg, Throwable throwable, Object... args) {
        if (enabled) {
            Log.d(getTag(tag), format(msg, args), throwable);
        }
    }

    public static void e(String tag, String msg, Throwable throwable, Object... args) {
        if (enabled) {
            Log.e(getTag(tag), format(msg, args), throwable);
        }
    }

    public static void i(String tag, String msg, Throwable throwable, Object... args) {
        if (enabled) {
            Log.i(getTag(tag), format(msg, args), throwable);
        }
    }

    public static void v(String tag, String msg, Throwable throwable, Object... args) {
        if (enabled) {
            Log.v(getTag(tag), format(msg, args), throwable);
        }
    }

    public static void w(String tag, String msg, Throwable throwable, Object... args) {
        if (enabled) {
            Log.w(getTag(tag), format(msg, args), throwable);
        }
    }

    // Android log tags are limited to 23 characters
    static String getTag(String tag) {
        // An empty tag falls back to the default tag.
        if (StringUtils.isEmpty(tag)) {
            return "Smooch";
        }
        // Example: a 30-character tag keeps its first 23 characters, and a 23-character tag passes
        // through unchanged.
        return tag.length() > 23 ? tag.substring(0, 23) : tag;
    }

    /**
     * A call whose third argument is a Throwable resolves to the four-parameter overload above,
     * because that overload is more specific.
     */
    public static void d(String tag, String msg, Object... args) {
        d(tag, msg, null, args);
    }

    public static void e(String tag, String msg, Object... args) {
        e(tag, msg, null, args);
    }

    public static void i(String tag, String msg, Object... args) {
        i(tag, msg, null, args);
    }

    public static void v(String tag, String msg, Object... args) {
        v(tag, msg, null, args);
    }

    public static void w(String tag, String msg, Object... args) {
        w(tag, msg, null, args);
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean enabled) {
        Logger.enabled = enabled;
    }
}
