/*
 * Reads the roomAmenities array into RoomAmenity objects; the list is null if the key is absent.
 */
package com.calnolin.sandals.data.remote.model.room;

import java.util.List;

public class RoomAmenitiesResponse {

  private List<RoomAmenity> roomAmenities;

  public List<RoomAmenity> getRoomAmenities() {
    return roomAmenities;
  }
}
