package com.calnolin.sandals.models.restaurant;

/**
 * A time slot row of the reservation picker: its position and the time text as the server sent it.
 */
public class SelectGuestTimeReservation {

    private final int id;
    private final String time;

    public SelectGuestTimeReservation(int id, String time) {
        this.id = id;
        this.time = time;
    }

    public String getTime() {
        return time;
    }

    @Override
    public String toString() {
        return "SelectGuestTimeReservation{" +
                "id=" + id +
                ", time='" + time + '\'' +
                '}';
    }
}
