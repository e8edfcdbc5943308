/* Stand-in for the Dynatrace monitoring agent (not served by any registry): not the real library; written from the app's calls. No monitoring service is rebuilt: each call passes through to the real connection or OkHttp call, and taps and requests are logged. */
package com.dynatrace.android.callback;

import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Wraps OkHttp calls the app makes.
 */
public final class OkCallback {

    private OkCallback() {
    }

    public static void enqueue(Call call, okhttp3.Callback callback) {
        Log.d("Dynatrace", "request " + call.request().url());
        call.enqueue(callback);
    }

    public static Response execute(Call call) throws IOException {
        Log.d("Dynatrace", "request " + call.request().url());
        return call.execute();
    }
}
