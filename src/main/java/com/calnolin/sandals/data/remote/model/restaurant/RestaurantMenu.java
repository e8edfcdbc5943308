/*
 * A restaurant's menu: a signature dish, a status string and its list of Meal entries, read
 * through getters and printed by toString.
 */
package com.calnolin.sandals.data.remote.model.restaurant;

import java.io.Serializable;
import java.util.List;

public class RestaurantMenu implements Serializable {

    private String signatureDish;

    /**
     * Kept as raw text; unlike MenuStatus, nothing here turns it into a boolean.
     */
    private String status;

    private List<Meal> meals;

    public String getSignatureDish() {
        return signatureDish;
    }

    public List<Meal> getMeals() {
        return meals;
    }

    public String getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "RestaurantMenu{" +
                "signatureDish='" + signatureDish + '\'' +
                ", meals=" + meals +
                ", status='" + status + '\'' +
                '}';
    }
}
