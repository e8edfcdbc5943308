/* Stand-in for the Smooch chat SDK (not served by any registry): not the real library; written from the app's calls. */
package io.smooch.core;

import java.util.HashMap;
import java.util.Map;

/**
 * The guest on this device. Metadata added here stays with the user for the rest of the run.
 */
public class User {
    private static final User CURRENT = new User();

    private final Map<String, Object> metadata = new HashMap<>();

    public static User getCurrentUser() {
        return CURRENT;
    }

    public synchronized void addMetadata(Map<String, Object> metadata) {
        this.metadata.putAll(metadata);
    }
}
