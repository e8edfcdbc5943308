/*
 * Holds one guest's dietary choices for a restaurant reservation: an id, first and last name, the
 * list of tolerance choices and an isOther flag, all set once through the constructor and read
 * through getters. Equality and hashing use only the two names, so a set or map treats two
 * instances with the same first and last name as one guest, whatever their id, choices or flag.
 */
package com.calnolin.sandals.models.restaurant;

import java.util.ArrayList;
import java.util.Objects;

public class SelectedGuestDietaries {

    private Integer id;
    private String firstName;
    private String lastName;
    /**
     * Kept exactly as passed in and returned as is by getTolerancesSelected, so changes made
     * through either reference show up in this object.
     */
    private ArrayList<ToleranceSelectReservation> tolerancesSelected;
    private Boolean isOther;


    public SelectedGuestDietaries(Integer id,
                                  String firstName,
                                  String lastName,
                                  ArrayList<ToleranceSelectReservation> tolerancesSelected,
                                  Boolean isOther) {
        this.id = id;
        this.firstName = firstName;
        this.lastName = lastName;
        this.tolerancesSelected = tolerancesSelected;
        this.isOther = isOther;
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

    public Boolean getIsOther() {
        return isOther;
    }

    public ArrayList<ToleranceSelectReservation> getTolerancesSelected() {
        return tolerancesSelected;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SelectedGuestDietaries that = (SelectedGuestDietaries) o;
        // firstName and lastName must be non-null on this object or this line throws
        // NullPointerException; id, tolerancesSelected and isOther play no part in the comparison.
        return firstName.equals(that.firstName) && lastName.equals(that.lastName);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal guests always get equal
        // hashes.
        return Objects.hash(firstName, lastName);
    }

    @Override
    public String toString() {
        return "SelectedGuestDietaries{" +
                "id=" + id +
                ", firstName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", tolerancesSelected=" + tolerancesSelected +
                ", isOther=" + isOther +
                '}';
    }

}
