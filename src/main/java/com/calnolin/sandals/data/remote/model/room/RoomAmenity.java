/*
 * One amenity tied to a room category code and an rstCode, with its id and display name; there are
 * only getters, so the fields are set by the parser.
 */
package com.calnolin.sandals.data.remote.model.room;

public class RoomAmenity {

  private int roomAmenityId;
  private String roomCategoryCode;
  private String roomAmenityName;
  private String rstCode;

  public RoomAmenity() {
  }

  public int getRoomAmenityId() {
    return roomAmenityId;
  }

  public String getRoomAmenityName() {
    return roomAmenityName;
  }

  public String getRoomCategoryCode() {
    return roomCategoryCode;
  }

  public String getRstCode() {
    return rstCode;
  }
}
