package com.calnolin.sandals.data.remote.model.feedback;

import java.util.List;

/**
 * Body of a survey response: the survey user id and the answered groups.
 */
public class FeedbackModel {

    private long userId;

    private List<FeedbackGroup> groups;

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setGroups(List<FeedbackGroup> groups) {
        this.groups = groups;
    }

    @Override
    public String toString() {
        return "FeedbackModel{" +
                "userId=" + userId +
                ", groups=" + groups +
                '}';
    }
}
