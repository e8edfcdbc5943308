/*
 * Root of the concierge services data: info joins the main content sections and the introduction.
 */
package com.calnolin.sandals.data.remote.model.concierge;

/**
 * services response for the concierge module
 */
public class ConciergeServicesResponse {
    private ConciergeServicesInfo info;

    public ConciergeServicesInfo getInfo() {
        return info;
    }

    @Override
    public String toString() {
        return "ConciergeServicesResponse{" +
                "info=" + info +
                '}';
    }

    /**
     * Static nested holder; its toString prints the main content tree in full, while the
     * introduction, having no toString of its own, appears as class name and hash code.
     */
    public static class ConciergeServicesInfo {
        private ConciergeMainContent mainContent;
        private ConciergeIntroduction introduction;

        public ConciergeMainContent getMainContent() {
            return mainContent;
        }

        public ConciergeIntroduction getIntroduction() {
            return introduction;
        }

        @Override
        public String toString() {
            return "ConciergeServicesInfo{" +
                    "mainContent=" + mainContent +
                    ", introduction=" + introduction +
                    '}';
        }
    }
}
