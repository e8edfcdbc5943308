/*
 * Collects a contact request through setters only, with no getters, so the values leave solely by
 * being serialized under the field names or through toString. A setter never called leaves its
 * field null, and toString then prints null inside the quotes.
 */
package com.calnolin.sandals.data.remote.model;

/**
 * Body of a contact request. Field names are the JSON keys.
 */
public class ContactInfo {
    private String method;
    private String email;
    private String phone;
    /**
     * Free text, taken as given; no format or range is checked here.
     */
    private String bestTimeToContact;
    private String comments;

    public void setMethod(String method) {
        this.method = method;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setBestTimeToContact(String bestTimeToContact) {
        this.bestTimeToContact = bestTimeToContact;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    @Override
    public String toString() {
        return "ContactInfo{" +
                "method='" + method + '\'' +
                ", email='" + email + '\'' +
                ", phone='" + phone + '\'' +
                ", bestTimeToContact='" + bestTimeToContact + '\'' +
                ", comments='" + comments + '\'' +
                '}';
    }
}
