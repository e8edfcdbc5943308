/*
 * Five yes-or-no room features; each primitive boolean reads false when its key is missing, the
 * same as an explicit false.
 */
package com.calnolin.sandals.data.remote.model.room;

public class RoomFeatures {

  private boolean featured;
  private boolean wifi;
  private boolean tubs;
  private boolean loveNest;
  private boolean bestValue;

  public RoomFeatures() {
  }

  public boolean isFeatured() {
    return featured;
  }

  public boolean isWifi() {
    return wifi;
  }

  public boolean isTubs() {
    return tubs;
  }

  public boolean isLoveNest() {
    return loveNest;
  }

  public boolean isBestValue() {
    return bestValue;
  }
}
