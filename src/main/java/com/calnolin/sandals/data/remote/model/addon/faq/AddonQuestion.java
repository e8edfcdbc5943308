/*
 * Pairs a question string with its answer, given as a list of AddonFAQPolicy blocks that each hold
 * bullets and paragraphs.
 */
package com.calnolin.sandals.data.remote.model.addon.faq;

import java.util.List;

public class AddonQuestion {
    private String question;
    private List<AddonFAQPolicy> answer;

    public String getQuestion() {
        return question;
    }

    public List<AddonFAQPolicy> getAnswer() {
        return answer;
    }
}
