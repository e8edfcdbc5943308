package com.calnolin.sandals.data.remote.model.butler;

import java.io.Serializable;

/**
 * An answer option of a butler question. Only the selection changes after parsing; it is sent
 * back with the question when the preferences are saved. The keys "isActive" and "isSelected" are
 * read through the field names.
 */
public class ButlerQuestionOption implements Serializable {

    private int optionId;

    private String optionText;

    private boolean isActive;

    private boolean isSelected;

    public int getOptionId() {
        return optionId;
    }

    public String getOptionText() {
        return optionText;
    }

    public boolean isActive() {
        return isActive;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public String toString() {
        return "ButlerQuestionOption{" +
                "optionId=" + optionId +
                ", optionText='" + optionText + '\'' +
                ", isActive=" + isActive +
                ", isSelected=" + isSelected +
                '}';
    }
}
