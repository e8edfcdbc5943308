/*
 * Describes a modal linked to a butler question: an integer trigger, lines of content, groups of
 * extra checkboxes, and an active flag that is the only settable field.
 */
package com.calnolin.sandals.data.remote.model.butler;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.List;

public class ButlerModal implements Serializable {

    /**
     * Stored as given; nothing in this class compares it with a question id or an answer.
     */
    private int questionTrigger;
    private List<String> content;
    private List<ButlerExtraFields> extraFields;
    /**
     * False on construction until setActive changes it.
     */
    private boolean active = false;

    public int getQuestionTrigger() {
        return questionTrigger;
    }

    public List<String> getContent() {
        return content;
    }

    public List<ButlerExtraFields> getExtraFields() {
        return extraFields;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    /**
     * Nests each ButlerExtraFields string, so the output includes every checkbox.
     */
    @NonNull
    @Override
    public String toString() {
        return "ButlerModal{" +
                "questionTrigger=" + questionTrigger +
                ", content=" + content +
                ", extraFields=" + extraFields +
                ", active=" + active +
                '}';
    }
}
