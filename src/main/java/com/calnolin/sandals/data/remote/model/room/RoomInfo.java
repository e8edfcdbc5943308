/*
 * Pairs a room category string with a room number; roomNumber reads 0 until it is set, and both
 * fields are serializable types.
 */
package com.calnolin.sandals.data.remote.model.room;

import java.io.Serializable;

public class RoomInfo implements Serializable {

    private String roomCategory;
    private int roomNumber;

    public RoomInfo() {
    }

    public String getRoomCategory() {
        return roomCategory;
    }

    public int getRoomNumber() {
        return roomNumber;
    }
}
