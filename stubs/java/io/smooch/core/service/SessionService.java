/* Stand-in for the Smooch chat SDK (not served by any registry): not the real library; written from the app's calls. */
package io.smooch.core.service;

import android.content.Context;

/**
 * The chat session of this device, in the application's context.
 */
public class SessionService {
    private final Context context;

    public SessionService(Context context) {
        this.context = context;
    }
}
