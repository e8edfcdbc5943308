package com.calnolin.sandals.data.remote.model.checkin.details;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * A guest as submitted at check-in, with the flights entered for them. guestId is replaced by the
 * id the server assigns when the guests are saved. birthday stays an unparsed string.
 */
public class CheckInGuest implements Serializable {
    private int guestId;
    private long bookingNumber;
    private long reservationNumber;
    private String firstName;
    private String lastName;
    private String birthday;
    private String email;
    private boolean isCelebratingBirthday;
    private List<CheckInFlight> flights;

    public int getGuestId() {
        return guestId;
    }

    public void setGuestId(int guestId) {
        this.guestId = guestId;
    }

    public long getBookingNumber() {
        return bookingNumber;
    }

    public void setBookingNumber(long bookingNumber) {
        this.bookingNumber = bookingNumber;
    }

    public void setReservationNumber(long reservationNumber) {
        this.reservationNumber = reservationNumber;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setCelebratingBirthday(boolean celebratingBirthday) {
        isCelebratingBirthday = celebratingBirthday;
    }

    /**
     * Returns the stored list itself, so edits made through it land in this guest.
     */
    public List<CheckInFlight> getFlights() {
        return flights;
    }

    public void setFlights(List<CheckInFlight> flights) {
        this.flights = flights;
    }

    /**
     * Two guests are equal when booking number, first name, last name and birthday all match
     * exactly, the fields that identify a guest across the check-in steps. guestId, email and
     * flights are ignored, so a repeated guest collapses in a set.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CheckInGuest that = (CheckInGuest) o;
        return bookingNumber == that.bookingNumber &&
                Objects.equals(firstName, that.firstName) &&
                Objects.equals(lastName, that.lastName) &&
                Objects.equals(birthday, that.birthday);
    }

    @Override
    public int hashCode() {
        return Objects.hash(bookingNumber, firstName, lastName, birthday);
    }

    @Override
    public String toString() {
        return "CheckInGuest{" +
                "guestId=" + guestId +
                ", bookingNumber=" + bookingNumber +
                ", reservationNumber=" + reservationNumber +
                ", firstName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", birthday='" + birthday + '\'' +
                ", isCelebratingBirthday=" + isCelebratingBirthday +
                ", flights=" + flights +
                '}';
    }
}
