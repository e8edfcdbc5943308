package com.calnolin.sandals.data.remote.model.guests;

import com.calnolin.sandals.data.remote.model.user.Loyalty;

import java.util.List;

/**
 * Holds a guest's loyalty account: ids, point totals, an enrolment date as text, a MembershipInfo
 * summary, a username, a list of Loyalty programmes and a phone subscription flag, all exposed
 * through getters only.
 */
public class GuestAccount {

    private int guestNameId;
    /**
     * ssgId is a long while guestNameId and accountId are int, so only ssgId can hold values above
     * 2,147,483,647.
     */
    private long ssgId;
    private int accountId;
    /**
     * The three point totals are stored as received. Nothing here derives one from the others, so
     * pointsToDate 500 and pointsUsed 200 do not force currentPoints to be 300.
     */
    private int pointsToDate;
    private int pointsUsed;
    private int currentPoints;
    private String enrolledDate;
    private MembershipInfo membershipOverview;
    private String username;
    private List<Loyalty> loyaltyPrograms;
    private boolean isPhoneSubscribed;

    public int getGuestNameId() {
        return guestNameId;
    }

    public long getSsgId() {
        return ssgId;
    }

    public int getAccountId() {
        return accountId;
    }

    public int getPointsToDate() {
        return pointsToDate;
    }

    public int getPointsUsed() {
        return pointsUsed;
    }

    public int getCurrentPoints() {
        return currentPoints;
    }

    public String getEnrolledDate() {
        return enrolledDate;
    }

    public MembershipInfo getMembershipOverview() {
        return membershipOverview;
    }

    public String getUsername() {
        return username;
    }

    public List<Loyalty> getLoyaltyPrograms() {
        return loyaltyPrograms;
    }

    public boolean isPhoneSubscribed() {
        return isPhoneSubscribed;
    }

    /**
     * MembershipInfo does not override toString, so membershipOverview prints in Object's
     * class-name-and-hash form. String fields are quoted, so a null username prints as
     * username='null'.
     */
    @Override
    public String toString() {
        return "GuestAccount{" +
                "guestNameId=" + guestNameId +
                ", ssgId=" + ssgId +
                ", accountId=" + accountId +
                ", pointsToDate=" + pointsToDate +
                ", pointsUsed=" + pointsUsed +
                ", currentPoints=" + currentPoints +
                ", enrolledDate='" + enrolledDate + '\'' +
                ", membershipOverview=" + membershipOverview +
                ", username='" + username + '\'' +
                ", loyaltyPrograms=" + loyaltyPrograms +
                ", isPhoneSubscribed=" + isPhoneSubscribed +
                '}';
    }
}
