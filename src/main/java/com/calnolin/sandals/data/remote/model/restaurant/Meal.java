/*
 * One meal offered by a restaurant, with its ids, title, type, a meal card, a schedule and a
 * closed flag plus reason, all read-only through getters.
 */
package com.calnolin.sandals.data.remote.model.restaurant;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Meal implements Serializable {

    /**
     * The JSON "id" key lands in mealId, while restaurantId keeps its own name.
     */
    @SerializedName("id")
    private int mealId;
    private int restaurantId;
    private String title;
    private String type;
    private MealCard mealCard;
    private RestaurantSchedule schedule;
    private boolean isClosed;
    private String closedReason;

    public int getMealId() {
        return mealId;
    }

    public int getRestaurantId() {
        return restaurantId;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public MealCard getMealCard() {
        return mealCard;
    }

    public RestaurantSchedule getSchedule() {
        return schedule;
    }

    /**
     * Primitive, so a meal with no closed value reads as open (false).
     */
    public boolean getIsClosed() {
        return isClosed;
    }

    public String getClosedReason() {
        return closedReason;
    }

    @Override
    public String toString() {
        // isClosed is printed inside quotes like the string fields, for example isClosed='false'.
        return "Meal{" +
                "mealId=" + mealId +
                ", restaurantId=" + restaurantId +
                ", title='" + title + '\'' +
                ", type='" + type + '\'' +
                ", mealCard=" + mealCard +
                ", schedule=" + schedule +
                ", isClosed='" + isClosed + '\'' +
                ", closedReason='" + closedReason + '\'' +
                '}';
    }
}
