/*
 * Named menu module with a status string that isEnabled reduces to a boolean.
 */
package com.calnolin.sandals.data.remote.model.resort.menu;

public class MenuStatus {

    private String name;

    private String status;

    public String getName() {
        return name;
    }

    public boolean isEnabled() {
        // Any case of "enabled" counts as true and other text gives false; a null status throws
        // NullPointerException.
        return status.equalsIgnoreCase("enabled") ? true : false;
    }
}
