package com.calnolin.sandals.models.activities;

import java.io.Serializable;

/**
 * An add-on category, read from the categories response or built from an add-on. Fields are
 * public and read directly; the field names are the JSON keys.
 */
public class Category implements Serializable {

    public int categoryId;
    public String categoryName;
    public String categoryImage;
    public String categoryDescription;

    public Category() {
    }

    public Category(String categoryName, String categoryDescription) {
        this.categoryName = categoryName;
        this.categoryDescription = categoryDescription;
    }

    @Override
    public String toString() {
        return "Category{" +
                "categoryId=" + categoryId +
                ", categoryName='" + categoryName + '\'' +
                ", categoryImage='" + categoryImage + '\'' +
                ", categoryDescription='" + categoryDescription + '\'' +
                '}';
    }
}
