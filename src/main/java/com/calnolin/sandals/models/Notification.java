package com.calnolin.sandals.models;

import java.io.Serializable;

/**
 * A notification kept on the device, from a push or a reminder. date is "MM/dd/yyyy" text.
 * pictureUrl is null unless the push carried a picture. New notifications start unread.
 */
public class Notification implements Serializable {

    private String title;
    private String message;
    private String source;
    private String date;
    private boolean unread;
    private String pictureUrl;

    public Notification(String title, String message, String source, String date, boolean unread) {
        this.title = title;
        this.message = message;
        this.source = source;
        this.date = date;
        this.unread = unread;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getSource() {
        return source;
    }

    public String getDate() {
        return date;
    }

    public boolean isUnread() {
        return unread;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }
}
