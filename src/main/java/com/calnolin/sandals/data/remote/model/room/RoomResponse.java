package com.calnolin.sandals.data.remote.model.room;

import java.util.List;

/**
 * Room categories of a resort. The list is null when the response has no rooms key.
 */
public class RoomResponse {

    private List<Room> rooms;

    public List<Room> getRooms() {
        return rooms;
    }

    @Override
    public String toString() {
        return "RoomResponse{" +
                "rooms=" + rooms +
                '}';
    }
}
