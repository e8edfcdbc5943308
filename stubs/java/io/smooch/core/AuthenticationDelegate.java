/* Stand-in for the Smooch chat SDK (not served by any registry): not the real library; written from the app's calls. */
package io.smooch.core;

/**
 * Refreshes the user's credentials when the chat service asks. Only carried in Settings here; the
 * app sets none.
 */
public interface AuthenticationDelegate {
}
