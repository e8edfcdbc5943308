/*
 * Wraps the room object of a reply; getRoom returns null if it is absent.
 */
package com.calnolin.sandals.data.remote.model.room;

public class RoomDetailsResponse {

  private Room room;

  public RoomDetailsResponse() {
  }

  public Room getRoom() {
    return room;
  }
}
