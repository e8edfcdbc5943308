/* Stand-in for the Smooch chat SDK (not served by any registry): not the real library; written from the app's calls. */
package io.smooch.core.facade;

import com.google.gson.Gson;

/**
 * Turns stored values into JSON and back.
 */
public class JsonSerializer {
    private final Gson gson;

    public JsonSerializer(Gson gson) {
        this.gson = gson;
    }

    /**
     * A null json gives null.
     */
    public <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    public String toJson(Object value) {
        return gson.toJson(value);
    }
}
