package com.calnolin.sandals.models.restaurant;

/**
 * A special occasion offered for a reservation: its position in the list and its name.
 */
public class OcassionsReservation {

    private final int id;
    private final String name;

    public OcassionsReservation(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "OcassionsReservation{" +
                "id=" + id +
                ", name='" + name + '\'' +
                '}';
    }
}
