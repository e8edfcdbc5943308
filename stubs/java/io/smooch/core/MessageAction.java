/* Stand-in for the Smooch chat SDK (not served by any registry): not the real library; written from the app's calls. */
package io.smooch.core;

/**
 * A button or link inside a message from the business. No business message carries one here.
 */
public class MessageAction {
}
