package com.calnolin.sandals.models.concierge;

import com.calnolin.sandals.models.abs.ConciergeSectionType;
import com.calnolin.sandals.models.abs.IConciergeSection;

/**
 * A concierge list row: a section header or one line of its content, with its text.
 */
public class ConciergeSection implements IConciergeSection {

    private final ConciergeSectionType conciergeSectionType;
    private final String title;

    public ConciergeSection(ConciergeSectionType conciergeSectionType, String title) {
        this.conciergeSectionType = conciergeSectionType;
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public ConciergeSectionType getConciergeSectionType() {
        return conciergeSectionType;
    }
}
