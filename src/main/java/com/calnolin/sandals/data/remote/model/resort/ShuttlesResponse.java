/*
 * Response wrapper pairing a list of shuttles with a list of breaks, each break stored as a
 * ShuttleSchedule.
 */
package com.calnolin.sandals.data.remote.model.resort;

import java.util.List;

public class ShuttlesResponse {

    private List<Shuttle> shuttles;

    private List<ShuttleSchedule> breaks;

    public List<Shuttle> getShuttles() {
        return shuttles;
    }

    public List<ShuttleSchedule> getBreaks() {
        return breaks;
    }
}
