/*
 * Mutable holder for a terms string and an address, filled through setters rather than a
 * constructor; both are null until set.
 */
package com.calnolin.sandals.data.remote.model;

public class Terms {
    private String terms;
    private String url;

    public void setTerms(String terms) {
        this.terms = terms;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public String getTerms() {
        return terms;
    }
}
