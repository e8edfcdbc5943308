package com.calnolin.sandals.models.wedding;

/**
 * One special comment of a booking or wedding.
 */
public class SpecialComment {

    private final String comment;

    public SpecialComment(String comment) {
        this.comment = comment;
    }

    public String getComment() {
        return comment;
    }
}
