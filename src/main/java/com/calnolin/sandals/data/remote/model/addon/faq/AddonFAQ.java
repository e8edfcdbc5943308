/*
 * Holds one FAQ group: a reference string, a name and its questions. It has no setters or
 * constructor, so its fields are set only by reflection and stay null otherwise.
 */
package com.calnolin.sandals.data.remote.model.addon.faq;

import java.util.List;

public class AddonFAQ {
    private String faqRef;
    private String name;
    private List<AddonQuestion> questions;

    public String getFaqRef() {
        return faqRef;
    }

    public String getName() {
        return name;
    }

    public List<AddonQuestion> getQuestions() {
        return questions;
    }
}
