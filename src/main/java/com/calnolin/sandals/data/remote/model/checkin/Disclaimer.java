/*
 * Holds one disclaimer's title and content as read-only strings.
 */
package com.calnolin.sandals.data.remote.model.checkin;

public class Disclaimer {

    private String title;

    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

}
