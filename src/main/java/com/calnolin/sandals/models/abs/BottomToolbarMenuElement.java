/*
 * Lists the six bottom toolbar menu entries.
 */
package com.calnolin.sandals.models.abs;

public enum BottomToolbarMenuElement {

    HOME,
    PROFILE,
    POINTS,
    TRIPS,
    INBOX,
    CONTACT
}
