/*
 * Holds the foundation screen's content: header title and subtitle, logo and its title, banner,
 * footer text and the list of rows, all exposed through read-only getters.
 */
package com.calnolin.sandals.ui.activities.foundation;

import java.util.ArrayList;

public class FoundationCategoriesResponse {

    private ArrayList<FoundationModel> icons;
    private String headerTitle;
    private String headerSubtitle;
    private String footer;
    private String logo;
    private String logoTitle;
    private String banner;


    public FoundationCategoriesResponse() {

    }

    public String getLogoTitle() {
        return logoTitle;
    }

    public String getHeaderTitle() {
        return headerTitle;
    }

    public String getHeaderSubtitle() {
        return headerSubtitle;
    }

    public String getFooter() {
        return footer;
    }

    public String getLogo() {
        return logo;
    }

    public String getBanner() {
        return banner;
    }

    public ArrayList<FoundationModel> getCategoriesFoundation() {
        return icons;
    }

}
