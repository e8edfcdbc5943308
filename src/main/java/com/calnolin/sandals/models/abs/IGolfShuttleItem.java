/*
 * Lets golf shuttle list items report their GolfShuttleItem row kind.
 */
package com.calnolin.sandals.models.abs;

public interface IGolfShuttleItem {

    GolfShuttleItem getGolfShuttleItemType();
}
