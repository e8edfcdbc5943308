/*
 * Models one checkbox attached to a butler modal: its text, optional hypertext and link, a
 * required flag, and a checked state that is the only field callers can change.
 */
package com.calnolin.sandals.data.remote.model.butler;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class ButlerExtraCheckbox implements Serializable {

    private String text;
    private boolean required;
    private String hypertext;
    private String link;
    /**
     * Starts false on each new instance and changes only through setChecked; nothing in this class
     * enforces required against it.
     */
    private boolean checked = false;

    public String getText() {
        return text;
    }

    public boolean isRequired() {
        return required;
    }

    public String getHypertext() {
        return hypertext;
    }

    public String getLink() {
        return link;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Prints all five fields, with null strings shown as "null".
     */
    @NonNull
    @Override
    public String toString() {
        return "ButlerExtraCheckbox{" +
                "text='" + text + '\'' +
                ", required=" + required +
                ", hypertext='" + hypertext + '\'' +
                ", link='" + link + '\'' +
                ", checked=" + checked +
                '}';
    }
}
