/*
 * Gives each class a logger handle, writes messages to the Android log under one shared tag, and
 * dumps this app's log lines into a private file. print puts a marker before each message and
 * splits text longer than the console limit into numbered pieces. saveLogcatToFile runs the logcat
 * tool as a child process and returns the path of the file it writes.
 */
package com.calnolin.sandals.helpers;

import android.content.Context;
import android.util.Log;

import com.calnolin.sandals.main.SandalsApplication;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Locale;

public class Logger {
    /**
     * Longest string print passes to a single Log.println call; the marker prefix counts toward
     * this length.
     */
    private static final int CONSOLE_LOG_LINE_LENGTH = 4000;

    /**
     * Marker put in front of every message in print, so log lines can be filtered on it.
     */
    private static final String FILTER_BODY_NAME = "<body>";
    private static final String FILTER_MSG_NAME = " <msg> ";
    private static final String TAG_NAME = "SANDALS";

    private static final String LOG_FILE_NAME = "log.txt";
    private static final String LOG_FILE_FORMAT = " -v time ";
    private static final String LOG_FILE_MAX_SIZE = " -r 10240";

    /**
     * Format for split pieces: zero-based piece index, index of the last piece, then that piece's
     * text.
     */
    private static final String CHUNK_FORMAT = "CHUNK %d OF %d:  %s";

    /**
     * Class bound by getLogger, which the instance debug method passes on to the static one.
     */
    private Class<?> cls;

    private Logger() {
    }

    private Logger(final Class<?> cls) {
        this.cls = cls;
    }

    /**
     * Builds the authority string from the running application's package name, read through
     * SandalsApplication, plus ".provider".
     */
    public static String getContentProviderAuthority() {
        return SandalsApplication.getApplication().getPackageName() + ".provider";
    }

    public static Logger getLogger(final Class<?> cls) {
        return new Logger(cls);
    }

    public void debug(final String msg) {
        debug(cls, msg);
    }

    public static void error(Class<?> cls, CharSequence message) {
    }

    public static void error(Class<?> cls, String message, Exception ex) {
    }

    public static void info(Class<?> cls, String message) {
    }

    public static void debug(final Class<?> cls, final String msg) {
        cls.getSimpleName();
    }

    private static void debugOutput(final String msg) {
        print(Log.DEBUG, msg);
    }

    public static void d(final Class<?> cls, final String msg) {
        debug(cls, msg);
    }

    public static String getApplicationName(Context context) {
        int stringId = context.getApplicationInfo().labelRes;
        return context.getString(stringId);
    }

    /**
     * Example: a 9000-character content gives chunkCount 9000/4000 = 2, so three pieces are
     * printed: 0–4000, 4000–8000 and 8000 to the end (1000 chars), labelled "CHUNK 0 OF 2" to
     * "CHUNK 2 OF 2".
     */
    private static void print(final int level, final String msg) {
        final String content = FILTER_BODY_NAME + msg;
        if (content.length() > CONSOLE_LOG_LINE_LENGTH) {
            final int chunkCount = content.length() / CONSOLE_LOG_LINE_LENGTH;
            for (int i = 0; i <= chunkCount; i++) {
                final int max = CONSOLE_LOG_LINE_LENGTH * (i + 1);
                // The last piece runs to the end of the string, because a fixed end index would
                // pass its length.
                if (max >= content.length()) {
                    Log.println(level, TAG_NAME,
                            String.format(Locale.ENGLISH, CHUNK_FORMAT, i, chunkCount,
                                    content.substring(CONSOLE_LOG_LINE_LENGTH * i)));
                } else {
                    Log.println(level, TAG_NAME,
                            String.format(Locale.ENGLISH, CHUNK_FORMAT, i, chunkCount,
                                    content.substring(CONSOLE_LOG_LINE_LENGTH * i, max)));
                }
            }
        } else {
            // Content of 4000 characters or fewer is printed whole, with the same marker prefix.
            Log.println(level, TAG_NAME, FILTER_BODY_NAME + msg);
        }
    }

    public static String saveLogcatToFile(final Context context) {

        final File outputFile = new File(context.getFilesDir(), LOG_FILE_NAME);
        // The old file is removed first so the result holds only this dump.
        if (outputFile.exists()) outputFile.delete();
        try {

            // Dump logcat into the output file
            String command = "logcat " + LOG_FILE_FORMAT + " -d -f " +
                    outputFile.getAbsolutePath() + LOG_FILE_MAX_SIZE + " " + TAG_NAME + ":V " + getApplicationName(context) + ":V AndroidRuntime:E *:S";
            // -d dumps the buffer and exits; the filter keeps every level for the app tag and the
            // app label, only errors from AndroidRuntime, and silences all other tags.
            Process process = Runtime.getRuntime().exec(command);

            // Reads and discards the child's standard output until end of stream, so the method
            // returns only after logcat has closed it.
            try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()), 4096)) {
                while (bufferedReader.readLine() != null) {
                }
            } finally {
                process.destroy();
            }

        } catch (Exception e) {
            // Failures are printed and swallowed; the path is still returned, and the file may
            // then be missing.
            e.printStackTrace();
        }

        return outputFile.getAbsolutePath();
    }

}
