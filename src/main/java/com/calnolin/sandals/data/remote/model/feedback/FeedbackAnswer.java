package com.calnolin.sandals.data.remote.model.feedback;

/**
 * One answer of a survey. value is the rating, the answer id or the comment text, always as text;
 * commentBlock marks the free-text comment.
 */
public class FeedbackAnswer {

    private int questionId;

    private String value;

    private boolean commentBlock;

    public FeedbackAnswer() {
    }

    public FeedbackAnswer(int questionId, String value, boolean commentBlock) {
        this.questionId = questionId;
        this.value = value;
        this.commentBlock = commentBlock;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setCommentBlock(boolean commentBlock) {
        this.commentBlock = commentBlock;
    }

    @Override
    public String toString() {
        return "FeedbackAnswer{" +
                "questionId=" + questionId +
                ", value='" + value + '\'' +
                ", commentBlock=" + commentBlock +
                '}';
    }
}
