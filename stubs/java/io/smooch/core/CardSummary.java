/* Stand-in for the Smooch chat SDK (not served by any registry): not the real library; written from the app's calls. */
package io.smooch.core;

/**
 * Summary of the user's saved card. The app keeps no card with the chat, so none is loaded.
 */
public class CardSummary {
}
