/*
 * Holds one answer block as two string lists, bullets and paragraphs. Each list is null unless set
 * by reflection.
 */
package com.calnolin.sandals.data.remote.model.addon.faq;

import java.util.List;

public class AddonFAQPolicy {
    private List<String> bullets;
    private List<String> paragraphs;

    public List<String> getBullets() {
        return bullets;
    }

    public List<String> getParagraphs() {
        return paragraphs;
    }
}
