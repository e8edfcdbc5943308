/*
 * Tells header rows from content rows in concierge sections.
 */
package com.calnolin.sandals.models.abs;

public enum ConciergeSectionType {

    HEADER,
    CONTENT
}
