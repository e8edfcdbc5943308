/*
 * Menu button entry with a numeric id, a button label and a path string, all fixed at
 * construction.
 */
package com.calnolin.sandals.models.restaurant;

public class RestaurantLocalMenu {

    private int id;
    private String btnName;
    private String path;

    public RestaurantLocalMenu(int id, String btnName, String path) {
        this.id = id;
        this.btnName = btnName;
        this.path = path;
    }

    public String getBtnName() {
        return btnName;
    }

    public String getPath() {
        return path;
    }

    public int getId() {
        return id;
    }
}
