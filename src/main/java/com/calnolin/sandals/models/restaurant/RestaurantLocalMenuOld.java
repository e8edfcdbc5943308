/*
 * Button label and path pair, like RestaurantLocalMenu but without an id, fixed at construction.
 */
package com.calnolin.sandals.models.restaurant;

public class RestaurantLocalMenuOld {

    private String btnName;
    private String path;

    public RestaurantLocalMenuOld(String btnName, String path) {
        this.btnName = btnName;
        this.path = path;
    }

    public String getBtnName() {
        return btnName;
    }

    public String getPath() {
        return path;
    }
}
