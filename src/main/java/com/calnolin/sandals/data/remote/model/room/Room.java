/*
 * Describes one room category from a details reply: codes, names, description, view, image and map
 * references, a RoomFeatures block, the maximum adult count and service and transfer flags. There
 * are only getters, so values come from the parser setting fields by name.
 */
package com.calnolin.sandals.data.remote.model.room;

import com.google.gson.annotations.SerializedName;

public class Room {

  private String villageCode;
  private String roomCategoryCode;
  private String roomCategoryName;
  private String roomDescription;

  /**
   * The JSON key is roomCategorytId exactly as spelled, so the annotation must keep that spelling
   * for the id to be read; otherwise it stays 0.
   */
  @SerializedName("roomCategorytId")
  private int roomCategoryId;

  private String roomCategoryView;
  private String rstCode;
  /**
   * A single String here, while RestaurantSuccessModel holds its additionalImageCodes as a list.
   */
  private String additionalImageCodes;
  private String mapLocation;
  private String roomWebImageCode;
  private String floorplanImageCode;
  private String roomType;
  /**
   * Null when the reply has no features object, and getFeatures passes that null on.
   */
  private RoomFeatures features;
  /**
   * The primitive int and booleans fall back to 0 and false when their key is missing, so an
   * absent flag cannot be told apart from a false one.
   */
  private int maxAdults;
  private boolean handicapFriendly;
  private boolean roomService;
  private boolean butlerService;
  private boolean conciergeService;
  private boolean privateCarTransfer;
  private boolean rollsRoyceTransfer;

  public Room() {

  }

  public int getRoomCategoryId() {
    return roomCategoryId;
  }

  public RoomFeatures getFeatures() {
    return features;
  }

  public String getRoomCategoryCode() {
    return roomCategoryCode;
  }

  public String getRoomCategoryName() {
    return roomCategoryName;
  }

  public String getRoomDescription() {
    return roomDescription;
  }

  public String getRoomType() {
    return roomType;
  }

  public String getRstCode() {
    return rstCode;
  }

  public String getVillageCode() {
    return villageCode;
  }

  public String getRoomCategoryView() {
    return roomCategoryView;
  }

  public String getMapLocation() {
    return mapLocation;
  }

  public String getRoomWebImageCode() {
    return roomWebImageCode;
  }

  public String getAdditionalImageCodes() {
    return additionalImageCodes;
  }

  public String getFloorplanImageCode() {
    return floorplanImageCode;
  }

  public int getMaxAdults() {
    return maxAdults;
  }

  public boolean isHandicapFriendly() {
    return handicapFriendly;
  }

  public boolean isButlerService() {
    return butlerService;
  }

  public boolean isConciergeService() {
    return conciergeService;
  }

  public boolean isRoomService() {
    return roomService;
  }

  public boolean isPrivateCarTransfer() {
    return privateCarTransfer;
  }

  public boolean isRollsRoyceTransfer() {
    return rollsRoyceTransfer;
  }
}
