/*
 * Concierge subsection: a title plus content blocks, each with an order number and bullet strings.
 */
package com.calnolin.sandals.data.remote.model.concierge;

import java.util.List;

public class ConciergeMainContentSubSection {
    private String title;
    private List<ConciergeMainContentSubSectionContent> content;

    public String getTitle() {
        return title;
    }

    public List<ConciergeMainContentSubSectionContent> getContent() {
        return content;
    }

    /**
     * Static nested block; order defaults to 0 and bullets to null when not supplied.
     */
    public static class ConciergeMainContentSubSectionContent {
        private int order;
        private List<String> bullets;

        public int getOrder() {
            return order;
        }

        public List<String> getBullets() {
            return bullets;
        }
    }
}
