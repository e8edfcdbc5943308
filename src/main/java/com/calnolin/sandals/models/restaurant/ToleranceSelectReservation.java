/*
 * Represents one dietary tolerance option with an id, a name and a selected flag; only the flag
 * can change after construction, through setSelected.
 */
package com.calnolin.sandals.models.restaurant;

import java.util.Objects;

public class ToleranceSelectReservation {

    private Integer id;
    private String name;
    private Boolean selected;


    public ToleranceSelectReservation(Integer id, String name, Boolean selected) {
        this.id = id;
        this.name = name;
        this.selected = selected;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean aSelected) {
        selected = aSelected;
    }

    /**
     * Takes a ToleranceSelectReservation rather than Object, so it overloads equals and is chosen
     * only where the argument's static type is this class; id may be null on either side, but name
     * must be non-null on this object.
     */
    public boolean equals(ToleranceSelectReservation o) {
        return Objects.equals(id, o.id) && name.equals(o.name);
    }

    @Override
    public String toString() {
        return "ToleranceSelectReservation{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", isSelect=" + selected +
                '}';
    }
}
