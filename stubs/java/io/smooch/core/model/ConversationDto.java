/* Stand-in for the Smooch chat SDK (not served by any registry): not the real library; written from the app's calls. */
package io.smooch.core.model;

/**
 * A conversation as the service lists it. Ordered by its last update, then by id.
 */
public class ConversationDto implements Comparable<ConversationDto> {
    private String id;
    private long lastUpdatedAt;

    public String getId() {
        return id;
    }

    @Override
    public int compareTo(ConversationDto other) {
        int byTime = Long.compare(lastUpdatedAt, other.lastUpdatedAt);
        if (byTime != 0) {
            return byTime;
        }
        return String.valueOf(id).compareTo(String.valueOf(other.id));
    }
}
