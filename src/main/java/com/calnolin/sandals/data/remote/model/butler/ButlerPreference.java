/*
 * Carries an account's butler questionnaire as a list of questions, optionally tied to a booking
 * number, and is built directly by callers through either constructor.
 */
package com.calnolin.sandals.data.remote.model.butler;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.List;

public class ButlerPreference implements Serializable {

    /**
     * Fixed stream version for Java serialization; changing it makes instances serialized earlier
     * fail to deserialize.
     */
    private static final long serialVersionUID = 325553L;

    private long accountId;

    /**
     * Has no setter, so when built with the two-argument constructor it stays 0.
     */
    private long bookingNumber;

    private List<ButlerQuestion> questions;

    /**
     * Leaves bookingNumber at 0; the list reference is stored, not copied, so later edits to it
     * show up here.
     */
    public ButlerPreference(long accountId, List<ButlerQuestion> questions) {
        this.accountId = accountId;
        this.questions = questions;
    }

    public ButlerPreference(long accountId, List<ButlerQuestion> questions, long bookingNumber) {
        this.accountId = accountId;
        this.questions = questions;
        this.bookingNumber = bookingNumber;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public void setQuestions(List<ButlerQuestion> questions) {
        this.questions = questions;
    }

    public long getAccountId() {
        return accountId;
    }

    public List<ButlerQuestion> getQuestions() {
        return questions;
    }

    public long getBookingNumber() {
        return bookingNumber;
    }

    @NonNull
    @Override
    public String toString() {
        return "ButlerPreference{" +
                "accountId=" + accountId +
                ", bookingNumber=" + bookingNumber +
                ", questions=" + questions +
                '}';
    }
}
