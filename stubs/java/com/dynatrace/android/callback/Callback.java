/* Stand-in for the Dynatrace monitoring agent (not served by any registry): not the real library; written from the app's calls. No monitoring service is rebuilt: each call passes through to the real connection or OkHttp call, and taps and requests are logged. */
package com.dynatrace.android.callback;

import android.util.Log;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URLConnection;

/**
 * Calls the app makes around taps and around HttpURLConnection requests.
 */
public final class Callback {
    private static final String TAG = "Dynatrace";

    private Callback() {
    }

    public static void onClick_enter(View view) {
        Log.d(TAG, "tap on " + view);
    }

    public static void onClick_exit() {
        Log.d(TAG, "tap handled");
    }

    /**
     * Notes the request before it connects; the connection is left as it is.
     */
    public static void openConnection(URLConnection connection) {
        Log.d(TAG, "request " + connection.getURL());
    }

    public static int getResponseCode(HttpURLConnection connection) throws IOException {
        int code = connection.getResponseCode();
        Log.d(TAG, "response " + code + " for " + connection.getURL());
        return code;
    }

    public static InputStream getInputStream(URLConnection connection) throws IOException {
        return connection.getInputStream();
    }
}
