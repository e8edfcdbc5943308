/*
 * A guest row for the reservation picker, holding its id, names and a mutable marked flag that the
 * picker toggles through setMarked. The id is read only by toString, which also prints the names
 * and the current flag.
 */
package com.calnolin.sandals.models.restaurant;

/**
 * A guest row of the reservation guest picker. Only the marked flag changes after construction.
 */
public class SelectGuestReservation {

    private final int id;
    private final String firstName;
    private final String lastName;
    private boolean marked;

    public SelectGuestReservation(int id, String firstName, String lastName, boolean marked) {
        this.id = id;
        this.firstName = firstName;
        this.lastName = lastName;
        this.marked = marked;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    /**
     * Returns the current selection state, as set by the constructor or the last setMarked call.
     */
    public boolean getMarked() {
        return marked;
    }

    public void setMarked(boolean marked) {
        this.marked = marked;
    }

    @Override
    public String toString() {
        return "SelectGuestReservation{" +
                "id=" + id +
                ", firstName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", marked=" + marked +
                '}';
    }
}
