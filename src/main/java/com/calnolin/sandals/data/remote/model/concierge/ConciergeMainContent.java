/*
 * Models the concierge main content as sections, each with a title, tag line and list of
 * subsections. Nothing here sorts the sections; the order value is only carried for the caller.
 */
package com.calnolin.sandals.data.remote.model.concierge;

import java.util.List;

public class ConciergeMainContent {
    private List<ConciergeMainContentSection> sections;

    public List<ConciergeMainContentSection> getSections() {
        return sections;
    }

    @Override
    public String toString() {
        return "ConciergeMainContent{" +
                "sections=" + sections +
                '}';
    }

    /**
     * Static, so instances need no enclosing ConciergeMainContent.
     */
    public static class ConciergeMainContentSection {
        private String title;
        /**
         * An int that reads 0 when the source omits it, which ties with any section sent with
         * order 0.
         */
        private int order;
        private String tagLine;
        private List<ConciergeMainContentSubSection> subSections;

        public String getTitle() {
            return title;
        }

        public int getOrder() {
            return order;
        }

        public String getTagLine() {
            return tagLine;
        }

        public List<ConciergeMainContentSubSection> getSubSections() {
            return subSections;
        }

        @Override
        public String toString() {
            return "ConciergeMainContentSection{" +
                    "title='" + title + '\'' +
                    ", order=" + order +
                    ", tagLine='" + tagLine + '\'' +
                    ", subSections=" + subSections +
                    '}';
        }
    }
}
