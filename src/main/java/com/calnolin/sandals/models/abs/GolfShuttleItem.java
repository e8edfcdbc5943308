/*
 * Row kinds reported by IGolfShuttleItem: time, break or header.
 */
package com.calnolin.sandals.models.abs;

public enum GolfShuttleItem {

    TIME,
    BREAK,
    HEADER
}
