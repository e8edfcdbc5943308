/*
 * Holds one filter option, made of an id, a name, a hidden flag and an age range. Equality and
 * hashing use the id, name and age range, so the hidden flag never affects whether two instances
 * are equal.
 */
package com.calnolin.sandals.data.remote.model.activities.filter;

import java.util.Objects;

public class FilterCategory {
    private int id;
    private String name;
    private boolean isHidden;
    private String ageRange;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isHidden() {
        return isHidden;
    }

    public String getAgeRange() {
        return ageRange;
    }

    /**
     * The string form leaves out ageRange. Two instances that differ only in age range can print
     * the same text while equals reports them as different.
     */
    @Override
    public String toString() {
        return "FilterCategory{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", isHidden=" + isHidden +
                '}';
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        FilterCategory that = (FilterCategory) obj;
        // isHidden is not compared. For example, id 3 "Kids" hidden and id 3 "Kids" visible, with
        // the same age range, are equal.
        return getId() == that.getId() && Objects.equals(getName(), that.getName()) && Objects.equals(getAgeRange(), that.getAgeRange());
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal instances always share a
        // hash code.
        return Objects.hash(getId(), getName(), getAgeRange());
    }
}
