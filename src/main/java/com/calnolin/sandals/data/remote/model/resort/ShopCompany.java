/*
 * Shop company entry with a name, short description, image URL and a nested description, whose
 * paragraph list getParagraphs unwraps.
 */
package com.calnolin.sandals.data.remote.model.resort;

import java.util.List;

public class ShopCompany {

    private String name;
    private String shortDescription;
    private String imageUrl;

    private ShopDescription description;

    public String getName() {
        return name;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public ShopDescription getDescription() {
        return description;
    }

    /**
     * Dereferences description, so a company without one throws NullPointerException here, while
     * getDescription itself just returns null.
     */
    public List<String> getParagraphs(){
        return getDescription().getParagraphs();
    }
    private class ShopDescription {

        private List<String> paragraphs;

        public List<String> getParagraphs() {
            return paragraphs;
        }
    }
}
