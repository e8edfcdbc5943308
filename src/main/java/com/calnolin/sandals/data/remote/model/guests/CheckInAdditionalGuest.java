/*
 * Describes one extra guest at check-in: booking, reservation and guest ids, first and last name,
 * birthdate as text, a birthday flag, flights, and the names of the fields that may be edited. It
 * acts as one kind of ICheckInAdditionalItem, tagged by getAdditionalItemType. It implements
 * Serializable so it can go through Java serialisation.
 */
package com.calnolin.sandals.data.remote.model.guests;

import com.calnolin.sandals.data.remote.model.booking.BookingFlightInfo;
import com.calnolin.sandals.models.abs.CheckInAdditionalItem;
import com.calnolin.sandals.models.abs.ICheckInAdditionalItem;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialisation of this object succeeds only if the flights list with its BookingFlightInfo
 * elements and the editableFields list are serialisable too; otherwise it throws
 * NotSerializableException.
 */
public class CheckInAdditionalGuest implements ICheckInAdditionalItem, Serializable{

    private long bookNo;
    private long resvNo;
    private long guestId;
    private String lastName;
    private String firstName;
    private String birthdate;
    private boolean isCelebratingBirthday;
    private List<BookingFlightInfo> flights;
    /**
     * editableFields has a getter but no setter, so it can be filled only by reflection.
     */
    private List<String> editableFields;

    public long getBookNo() {
        return bookNo;
    }

    public long getResvNo() {
        return resvNo;
    }

    public long getGuestId() {
        return guestId;
    }

    public String getLastName() {
        return lastName;
    }

    public String getFirstName() {
        return firstName;
    }

    public List<BookingFlightInfo> getFlights() {
        return flights;
    }

    public void setBookNo(long bookNo) {
        this.bookNo = bookNo;
    }

    public void setResvNo(long resvNo) {
        this.resvNo = resvNo;
    }

    public void setGuestId(long guestId) {
        this.guestId = guestId;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setFlights(List<BookingFlightInfo> flights) {
        this.flights = flights;
    }

    public String getBirthdate() {
        return birthdate;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public List<String> getEditableFields() {
        return editableFields;
    }

    public boolean isCelebratingBirthday() {
        return isCelebratingBirthday;
    }

    public void setCelebratingBirthday(boolean celebratingBirthday) {
        isCelebratingBirthday = celebratingBirthday;
    }

    /**
     * Always returns GUEST, so code holding ICheckInAdditionalItem values can tell this kind apart
     * without an instanceof check.
     */
    @Override
    public CheckInAdditionalItem getAdditionalItemType() {
        return CheckInAdditionalItem.GUEST;
    }

    /**
     * Prints every field. The flights part depends on BookingFlightInfo's own toString, and string
     * fields appear quoted, so a null name prints as firstName='null'.
     */
    @Override
    public String toString() {
        return "CheckInAdditionalGuest{" +
                "bookNo=" + bookNo +
                ", resvNo=" + resvNo +
                ", guestId=" + guestId +
                ", lastName='" + lastName + '\'' +
                ", firstName='" + firstName + '\'' +
                ", birthdate='" + birthdate + '\'' +
                ", flights=" + flights +
                ", editableFields=" + editableFields +
                ", isCelebratingBirthday=" + isCelebratingBirthday +
                '}';
    }
}
