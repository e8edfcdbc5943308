/*
 * Row kinds in the activity schedule list: an activity or a date header.
 */
package com.calnolin.sandals.models.activities;

public enum ActivityEventType {

    ACTIVITY,
    DATE_HEADER
}
