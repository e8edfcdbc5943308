/*
 * Lets check-in list items report their CheckInAdditionalItem row kind.
 */
package com.calnolin.sandals.models.abs;

public interface ICheckInAdditionalItem {

    CheckInAdditionalItem getAdditionalItemType();
}
