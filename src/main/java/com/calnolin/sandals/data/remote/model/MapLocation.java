/*
 * Pairs a list of integer lists with a map string; it implements Serializable so instances can be
 * written with Java serialization.
 */
package com.calnolin.sandals.data.remote.model;

import java.io.Serializable;
import java.util.List;

public class MapLocation implements Serializable {
    /**
     * A fixed serialVersionUID keeps instances serialized earlier readable after compatible edits
     * to the class.
     */
    private static final long serialVersionUID = 32533533434L;
    private List<List<Integer>> coord;
    private String map;

    public List<List<Integer>> getCoord() {
        return coord;
    }

    public String getMap() {
        return map;
    }

    @Override
    public String toString() {
        return "MapLocation{" +
                "coord=" + coord +
                ", map='" + map + '\'' +
                '}';
    }
}
