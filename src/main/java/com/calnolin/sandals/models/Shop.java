package com.calnolin.sandals.models;

import java.io.Serializable;
import java.util.List;

/**
 * A resort shop as listed and shown in detail. Fields are public and read directly.
 */
public class Shop implements Serializable {

    public String name;
    public String imageUrl;
    public String shortDescription;
    public List<String> paragraphs;

    public void setName(String name) {
        this.name = name;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public void setParagraphs(List<String> paragraphs) {
        this.paragraphs = paragraphs;
    }
}
