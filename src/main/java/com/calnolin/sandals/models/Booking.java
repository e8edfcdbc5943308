/*
 * Holds one reservation's guest, stay, room, payment and points details, plus its add-ons,
 * categories and flights. Most fields are public and are read or written directly. Only the
 * contract flag, the contract group name and the room list sit behind accessors. toString prints
 * the public fields for logging.
 */
package com.calnolin.sandals.models;

import com.calnolin.sandals.data.remote.model.room.RoomInfo;
import com.calnolin.sandals.models.activities.Category;
import com.calnolin.sandals.models.addon.Addon;

import java.util.ArrayList;
import java.util.List;

public class Booking {
    public int reservationNumber;
    public String firstName;
    public String lastName;
    public long ultraclubId;
    public int guestNameId;
    public String bookingGuestName;
    public String resortName;
    public String rstCode;
    /**
     * bookingNumber, type and the two survey ids start at 0 or an empty string rather than null,
     * so unset values print and compare without null checks.
     */
    public long bookingNumber = 0;
    public int nights;
    public int pointsGained;
    public int pointsUsed;
    public int guests;
    public String checkIn;
    public String checkOut;
    public String stayType;
    public String roomCategory;
    public String roomCategoryName;
    public int adults, children, infants;
    public double gross;
    public double paid;
    public double balanceDue;
    public String balanceDueDate;
    public String type = "";
    public int userId_survey1 = 0;
    public int userId_survey2 = 0;
    /**
     * The three lists start empty rather than null, so a new Booking can be iterated or added to
     * at once.
     */
    public List<Addon> addons = new ArrayList<>();
    public List<Category> categories = new ArrayList<>();
    public List<Flight> flights = new ArrayList<>();
    private boolean isContract;
    private String contractGroupName;
    /**
     * Has a getter but no setter and no initial value, so it stays null unless assigned another
     * way; callers of getBookingRooms should allow for null.
     */
    private List<RoomInfo> bookingRooms;

    public boolean isContract() {
        return isContract;
    }

    public void setContract(boolean contract) {
        isContract = contract;
    }

    public String getContractGroupName() {
        return contractGroupName;
    }

    public void setContractGroupName(String contractGroupName) {
        this.contractGroupName = contractGroupName;
    }

    public List<RoomInfo> getBookingRooms() {
        return bookingRooms;
    }

    @Override
    public String toString() {
        // Leaves out the contract flag, the contract group name and the room list; each list
        // prints through its elements' own toString.
        return "Booking{" +
                "reservationNumber=" + reservationNumber +
                ", firstName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", ultraclubId=" + ultraclubId +
                ", guestNameId=" + guestNameId +
                ", bookingGuestName='" + bookingGuestName + '\'' +
                ", resortName='" + resortName + '\'' +
                ", rstCode='" + rstCode + '\'' +
                ", bookingNumber=" + bookingNumber +
                ", nights=" + nights +
                ", pointsGained=" + pointsGained +
                ", pointsUsed=" + pointsUsed +
                ", guests=" + guests +
                ", checkIn='" + checkIn + '\'' +
                ", checkOut='" + checkOut + '\'' +
                ", stayType='" + stayType + '\'' +
                ", roomCategory='" + roomCategory + '\'' +
                ", roomCategoryName='" + roomCategoryName + '\'' +
                ", adults=" + adults +
                ", children=" + children +
                ", infants=" + infants +
                ", gross=" + gross +
                ", paid=" + paid +
                ", balanceDue=" + balanceDue +
                ", balanceDueDate='" + balanceDueDate + '\'' +
                ", type='" + type + '\'' +
                ", userId_survey1=" + userId_survey1 +
                ", userId_survey2=" + userId_survey2 +
                ", addons=" + addons +
                ", categories=" + categories +
                ", flights=" + flights +
                '}';
    }
}
