/*
 * Holds a server state string with a title and a display message, read from JSON by Gson; each
 * field stays null if its key is absent.
 */
package com.calnolin.sandals.data.remote.model;

/**
 * Model class for server status
 */
public class ServerStatus {
    private String state;
    private String displayMessage;
    private String title;

    public String getState() {
        return state;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }

    public String getTitle() {
        return title;
    }
}
