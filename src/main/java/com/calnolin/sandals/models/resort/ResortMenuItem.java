/*
 * Menu entry with a name, an icon resource id, and active and visible flags. The icon and active
 * state can change after construction, while the name and visibility cannot.
 */
package com.calnolin.sandals.models.resort;

public class ResortMenuItem {

    private String name;
    private int iconRes;
    private boolean active;
    private boolean isVisible;

    public ResortMenuItem(String name, int iconRes, boolean active, boolean isVisible) {
        this.name = name;
        this.iconRes = iconRes;
        this.active = active;
        this.isVisible = isVisible;
    }

    /**
     * Shorter form for items that are always visible, because it sets isVisible to true.
     */
    public ResortMenuItem(String name, int iconRes, boolean active) {
        this.name = name;
        this.iconRes = iconRes;
        this.active = active;
        this.isVisible = true;
    }

    public String getName() {
        return name;
    }

    public int getIconRes() {
        return iconRes;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
