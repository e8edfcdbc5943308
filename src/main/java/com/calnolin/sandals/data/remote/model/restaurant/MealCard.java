/*
 * Meal card reference holding one path string, which getPath returns and toString prints.
 */
package com.calnolin.sandals.data.remote.model.restaurant;

import java.io.Serializable;

public class MealCard implements Serializable {

    private String path;

    public String getPath() {
        return path;
    }

    @Override
    public String toString() {
        return "MealCard{" +
                "path='" + path + '\'' +
                '}';
    }
}
