/*
 * Installs a process-wide RxJava error handler that only logs each error's message, and offers a
 * builder hook that RetrofitManager applies to every OkHttpClient it builds; the hook returns the
 * builder unchanged.
 */
package com.calnolin.sandals.data.remote;

import android.content.Context;

import com.calnolin.sandals.helpers.Logger;

import io.reactivex.plugins.RxJavaPlugins;

import okhttp3.OkHttpClient;

public class NetworkLoggingSettings {

    public static void init(final Context context) {
        RxJavaPlugins
                .setErrorHandler(e -> {
                    // getMessage may be null, and the log then shows the text "null".
                    final String message = e.getMessage();

                    Logger.debug(
                            NetworkLoggingSettings.class,
                            "RxJavaPlugins ErrorHandler triggered: " + message);
                });
    }

    public static OkHttpClient.Builder configOkHttpClient(final OkHttpClient.Builder builder) {
        return builder;
    }

}
