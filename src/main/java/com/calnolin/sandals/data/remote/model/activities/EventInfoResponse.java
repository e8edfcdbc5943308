/*
 * Wraps one schedule event read from the JSON key "event"; getEvent returns null when the payload
 * has no such key.
 */
package com.calnolin.sandals.data.remote.model.activities;

/**
 * Model class for event schedule info
 */
public class EventInfoResponse {
    private ScheduleEvent event;

    public ScheduleEvent getEvent() {
        return event;
    }

    @Override
    public String toString() {
        return "EventInfoResponse{" +
                "event=" + event +
                '}';
    }
}
