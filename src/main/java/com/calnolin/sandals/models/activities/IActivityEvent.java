/*
 * Lets schedule list rows report whether they are activities or date headers.
 */
package com.calnolin.sandals.models.activities;

public interface IActivityEvent {

    ActivityEventType getActivityEventType();
}
