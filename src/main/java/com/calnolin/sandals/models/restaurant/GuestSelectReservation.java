/*
 * Guest entry for a reservation choice, made of an id, a first and last name, and a list of
 * tolerances.
 */
package com.calnolin.sandals.models.restaurant;

import java.util.ArrayList;
import java.util.List;

public class GuestSelectReservation {

    /**
     * Boxed Integer, so the id may be null.
     */
    private Integer id;
    private String firstName;
    private String lastName;
    private List<ToleranceSelectReservation> tolerances;

    public GuestSelectReservation(Integer id, String firstName, String lastName) {
        this.id = id;
        this.firstName = firstName;
        this.lastName = lastName;
        // Starts empty and has no setter; getTolerances returns this same list, so tolerances are
        // added by changing that list.
        this.tolerances = new ArrayList<>();
    }

    public Integer getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public List<ToleranceSelectReservation> getTolerances() {
        return tolerances;
    }

    @Override
    public String toString() {
        return "GuestSelectReservation{" +
                "id=" + id +
                ", firstName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", tolerances=" + tolerances +
                '}';
    }
}
