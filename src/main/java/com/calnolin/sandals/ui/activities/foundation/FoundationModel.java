package com.calnolin.sandals.ui.activities.foundation;

/**
 * One row of the foundation page, filled by Gson from an entry of the "icons" array. text is shown
 * at textSize (sp) beside the icon at iconUrl; a row with action set opens urlPath when tapped.
 * The activity also builds the footer row by hand through the setters.
 */
public class FoundationModel {

    private String iconUrl;
    private String text;
    private String urlPath;
    private boolean action;
    private float textSize;

    public FoundationModel() {

    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getUrlPath() {
        return urlPath;
    }

    public void setUrlPath(String urlPath) {
        this.urlPath = urlPath;
    }

    public boolean getAction() {
        return action;
    }

    public void setAction(boolean action) {
        this.action = action;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }
}
