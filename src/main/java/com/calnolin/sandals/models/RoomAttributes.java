/*
 * Records whether a room category at a resort has a named attribute.
 */
package com.calnolin.sandals.models;

public class RoomAttributes {

    public int roomAttributeId;
    public String roomCategoryCode, attributeName, rstCode;
    public boolean hasRoomAttribute;
}
