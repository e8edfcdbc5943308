/* Stand-in for the Smooch chat SDK (not served by any registry): not the real library; written from the app's calls. */
package io.smooch.core;

import android.graphics.Bitmap;

import java.io.File;
import java.util.Date;
import java.util.Map;

/**
 * One chat message. Its type is "text", "image", "file" or "location". An image or file message
 * gets its media URL once the upload has stored it; a location message carries a map link as its
 * text.
 */
public class Message {
    private String text;
    private String type;
    private String mediaUrl;
    private String name;
    private long received;
    private boolean fromCurrentUser;
    private Coordinates coordinates;
    private Map<String, Object> metadata;

    // The content waiting for upload; never kept with the stored conversation.
    private transient Bitmap image;
    private transient File file;

    public Message(String text) {
        this.text = text;
        this.type = "text";
    }

    public Message(Bitmap image) {
        this.image = image;
        this.type = "image";
    }

    public Message(File file) {
        this.file = file;
        this.type = "file";
    }

    public Message(Coordinates coordinates, Map<String, Object> metadata) {
        this.coordinates = coordinates;
        this.metadata = metadata;
        this.type = "location";
        this.text = "https://maps.google.com/maps?q=" + coordinates.getLat() + "," + coordinates.getLon();
    }

    Message(String text, String name, Date received) {
        this(text);
        this.name = name;
        this.received = received.getTime();
    }

    public String getText() {
        return text;
    }

    public String getType() {
        return type;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public String getName() {
        return name;
    }

    public Date getDate() {
        return new Date(received);
    }

    public boolean isFromCurrentUser() {
        return fromCurrentUser;
    }

    Bitmap getImage() {
        return image;
    }

    File getFile() {
        return file;
    }

    void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    void setSent(Date date) {
        this.received = date.getTime();
        this.fromCurrentUser = true;
    }
}
