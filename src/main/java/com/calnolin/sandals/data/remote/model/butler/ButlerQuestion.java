/*
 * Models one butler questionnaire question with its text, type, category, comment settings,
 * last-update details, answer options and linked modals. Only the type id, comments and options
 * have setters, so those are the parts callers can change directly. A ButlerPreference holds a
 * list of these questions.
 */
package com.calnolin.sandals.data.remote.model.butler;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.List;

public class ButlerQuestion implements Serializable {

    private int questionId;

    private String questionText;

    private int questionTypeId;

    private String comments;

    /**
     * Read-only here; setComments stores text whether or not this flag is true.
     */
    private boolean showComments;

    private int questionCategoryId;

    /**
     * Kept as a String while lastUpdateBy is an int.
     */
    private String lastUpdateType;

    private int lastUpdateBy;

    private List<ButlerQuestionOption> questionOptions;

    /**
     * Has no setter, but each modal's active flag and checkbox states can still be changed through
     * the returned list.
     */
    private List<ButlerModal> modals;

    public int getQuestionId() {
        return questionId;
    }

    public String getQuestionText() {
        return questionText;
    }

    public void setQuestionTypeId(int questionTypeId) {
        this.questionTypeId = questionTypeId;
    }

    public int getQuestionTypeId() {
        return questionTypeId;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getComments() {
        return comments;
    }

    public boolean isShowComments() {
        return showComments;
    }

    public int getQuestionCategoryId() {
        return questionCategoryId;
    }

    public String getLastUpdateType() {
        return lastUpdateType;
    }

    public int getLastUpdateBy() {
        return lastUpdateBy;
    }

    public List<ButlerModal> getModals() {
        return modals;
    }

    /**
     * Replaces the whole list reference rather than merging options.
     */
    public void setQuestionOptions(List<ButlerQuestionOption> questionOptions) {
        this.questionOptions = questionOptions;
    }

    public List<ButlerQuestionOption> getQuestionOptions() {
        return questionOptions;
    }

    /**
     * Includes nested options and modals, so the output grows with their own string forms.
     */
    @NonNull
    @Override
    public String toString() {
        return "ButlerQuestion{" +
                "questionId=" + questionId +
                ", questionText='" + questionText + '\'' +
                ", questionTypeId=" + questionTypeId +
                ", comments='" + comments + '\'' +
                ", showComments=" + showComments +
                ", questionCategoryId=" + questionCategoryId +
                ", lastUpdateType='" + lastUpdateType + '\'' +
                ", lastUpdateBy=" + lastUpdateBy +
                ", questionOptions=" + questionOptions +
                ", modals=" + modals +
                '}';
    }
}
