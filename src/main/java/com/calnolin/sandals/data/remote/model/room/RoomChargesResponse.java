/*
 * Reads the charges array into RoomCharge objects; the list is null when the key is missing.
 */
package com.calnolin.sandals.data.remote.model.room;

import java.util.List;

public class RoomChargesResponse {

  private List<RoomCharge> charges;

  public RoomChargesResponse() {
  }

  public List<RoomCharge> getCharges() {
    return charges;
  }
}
