/*
 * Lets concierge list items report whether they are a header or content.
 */
package com.calnolin.sandals.models.abs;

public interface IConciergeSection {

    ConciergeSectionType getConciergeSectionType();
}
