/*
 * Holds a list of paragraph strings and returns it as stored, or null if it was never filled.
 */
package com.calnolin.sandals.data.remote.model.activities.included;

import java.util.List;

public class CategoryDescription {
    private List<String> paragraphs;

    public List<String> getParagraphs() {
        return paragraphs;
    }
}
