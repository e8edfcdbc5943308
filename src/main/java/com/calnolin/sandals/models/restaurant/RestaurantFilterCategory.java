/*
 * Filter category with a name, a value, a display text and a short text, passed between Android
 * components as a Parcelable. Equality and hashing use only the name and value, so two categories
 * that differ only in display or short text count as the same filter.
 */
package com.calnolin.sandals.models.restaurant;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class RestaurantFilterCategory implements Parcelable {
    private String categoryName;
    private String categoryValue;
    private String displayValue;
    private String shortValue;

    public RestaurantFilterCategory(String categoryName, String categoryValue, String displayValue, String shortValue) {
        this.categoryName = categoryName;
        this.categoryValue = categoryValue;
        this.displayValue = displayValue;
        this.shortValue = shortValue;
    }

    /**
     * Reads the four strings in the same order that writeToParcel writes them. Adding or
     * reordering a field means changing both methods together, or values land in the wrong fields.
     */
    public RestaurantFilterCategory(Parcel in) {
        categoryName = in.readString();
        categoryValue = in.readString();
        displayValue = in.readString();
        shortValue = in.readString();
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryValue() {
        return categoryValue;
    }

    /**
     * Changing the value changes equals and hashCode, so an instance should not be changed while
     * it is in a HashSet or is a HashMap key.
     */
    public void setCategoryValue(String categoryValue) {
        this.categoryValue = categoryValue;
    }

    public String getDisplayValue() {
        return displayValue;
    }

    public String getShortValue() {
        return shortValue;
    }

    public void setShortValue(String shortValue) {
        this.shortValue = shortValue;
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(categoryName);
        dest.writeString(categoryValue);
        dest.writeString(displayValue);
        dest.writeString(shortValue);
    }

    /**
     * Android uses this Creator to rebuild instances from a Parcel and to create arrays of them.
     */
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        public RestaurantFilterCategory createFromParcel(Parcel in) {
            return new RestaurantFilterCategory(in);
        }

        public RestaurantFilterCategory[] newArray(int size) {
            return new RestaurantFilterCategory[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RestaurantFilterCategory that = (RestaurantFilterCategory) o;
        return Objects.equals(getCategoryName(), that.getCategoryName())
                && Objects.equals(getCategoryValue(), that.getCategoryValue());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getCategoryName(), getCategoryValue());
    }
}
