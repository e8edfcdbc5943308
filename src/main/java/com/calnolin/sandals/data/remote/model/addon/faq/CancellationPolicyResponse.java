/*
 * Wraps a list of CancellationPolicy entries; getPolicies returns null if the list was never set.
 */
package com.calnolin.sandals.data.remote.model.addon.faq;

import java.util.List;

public class CancellationPolicyResponse {
    private List<CancellationPolicy> policies;

    public List<CancellationPolicy> getPolicies() {
        return policies;
    }
}
