/* Stand-in for the Smooch chat SDK (not served by any registry): not the real library; written from the app's calls. */
package io.smooch.core.facade;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's store on the device: named values kept as JSON in one preferences file.
 */
public class LocalStorage {
    private static final String NAME = "io.smooch.core";

    private final Storage storage;

    public LocalStorage(Context context, JsonSerializer serializer) {
        SharedPreferences preferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        storage = new SynchronizedStorage(new PreferencesStorage(preferences, serializer), NAME);
    }

    Object get(String name, Class type) {
        return storage.get(name, type);
    }

    void put(String name, Object value) {
        storage.put(name, value);
    }
}
