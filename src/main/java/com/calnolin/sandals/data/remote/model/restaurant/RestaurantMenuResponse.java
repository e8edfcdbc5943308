/*
 * Response wrapper holding one RestaurantMenu, which getMenu returns as held.
 */
package com.calnolin.sandals.data.remote.model.restaurant;

public class RestaurantMenuResponse {

    private RestaurantMenu menu;

    public RestaurantMenu getMenu() {
        return menu;
    }
}
