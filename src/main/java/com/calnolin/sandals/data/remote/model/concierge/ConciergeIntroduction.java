/*
 * Title and description text for the concierge introduction, with read-only access.
 */
package com.calnolin.sandals.data.remote.model.concierge;

public class ConciergeIntroduction {
    private String title;
    private String description;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
