/*
 * Wraps a list of AddonFAQ groups, each holding its own questions.
 */
package com.calnolin.sandals.data.remote.model.addon.faq;

import java.util.List;

public class FAQResponse {
    private List<AddonFAQ> faqs;

    public List<AddonFAQ> getFaqs() {
        return faqs;
    }
}
