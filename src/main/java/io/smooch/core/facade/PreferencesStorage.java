/*
 * Stores values in SharedPreferences as JSON strings. put serializes the value and writes it with
 * apply, which updates memory immediately and writes to disk in the background. get reads the
 * string and deserializes it into the requested type.
 */
package io.smooch.core.facade;

import android.content.SharedPreferences;

class PreferencesStorage implements Storage {
    private SharedPreferences preferences;
    private JsonSerializer serializer;

    PreferencesStorage(SharedPreferences preferences, JsonSerializer serializer) {
        this.preferences = preferences;
        this.serializer = serializer;
    }

    @Override
    public void clear2() {
        preferences.edit().clear().apply();
    }

    @Override
    public Object get(String name, Class type) {
        // A missing key yields null here, and that null is passed to the serializer unchanged.
        String json = preferences.getString(name, null);

        return serializer.fromJson(json, type);
    }

    @Override
    public void put(String name, Object value) {
        String json = serializer.toJson(value);
        preferences.edit().putString(name, json).apply();
    }
}
