/* Stand-in for the Smooch chat SDK (not served by any registry): not the real library; written from the app's calls. */
package io.smooch.core;

/**
 * Look of the conversation screen. The app draws its own chat screen, so nothing is set here.
 */
public class ConversationUiSettings {
    private static final ConversationUiSettings INSTANCE = new ConversationUiSettings();

    public static ConversationUiSettings get() {
        return INSTANCE;
    }
}
