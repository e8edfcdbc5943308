/*
 * Binds a group id to its answers at construction and has no setters; the list is stored as
 * passed, so later edits to the caller's list show here.
 */
package com.calnolin.sandals.data.remote.model.feedback;

import java.util.List;

/**
 * The answers given to the questions of one survey group.
 */
public class FeedbackGroup {

    private int groupId;

    private List<FeedbackAnswer> answers;

    public FeedbackGroup(int groupId, List<FeedbackAnswer> answers) {
        this.groupId = groupId;
        this.answers = answers;
    }

    @Override
    public String toString() {
        return "FeedbackGroup{" +
                "groupId=" + groupId +
                ", answers=" + answers +
                '}';
    }
}
