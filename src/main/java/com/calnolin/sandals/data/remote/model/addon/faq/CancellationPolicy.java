/*
 * Holds a named cancellation policy with its reference string. Its text is a list of
 * AddonFAQPolicy blocks, the same bullet and paragraph shape that FAQ answers use.
 */
package com.calnolin.sandals.data.remote.model.addon.faq;

import java.util.List;

public class CancellationPolicy {
    private String name;
    private List<AddonFAQPolicy> policy;
    private String policyRef;

    public String getName() {
        return name;
    }

    public String getPolicyRef() {
        return policyRef;
    }

    public List<AddonFAQPolicy> getPolicy() {
        return policy;
    }
}
