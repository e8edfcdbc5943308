/* Stand-in for the Smooch chat SDK (not served by any registry): not the real library; written from the app's calls. */
package io.smooch.core;

/**
 * Typing or read activity of the other side. No agents are on this device, so none arrives.
 */
public class ConversationEvent {
}
