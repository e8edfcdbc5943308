/* Stand-in for the Smooch chat SDK (not served by any registry): not the real library; written from the app's calls. */
package io.smooch.core.di;

import android.os.Handler;
import android.os.Looper;

abstract class HandlerModule {

    /**
     * Delegate calls and callbacks run on the main thread.
     */
    static Handler provideHandler() {
        return new Handler(Looper.getMainLooper());
    }
}
