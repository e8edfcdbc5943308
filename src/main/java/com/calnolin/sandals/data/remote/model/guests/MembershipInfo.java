/*
 * Summarises membership progress: current points, nights and stays so far, the nights and stays
 * needed for the next level, the current and next level names, a long id, a reedeemable count and
 * a spent amount.
 */
package com.calnolin.sandals.data.remote.model.guests;

public class MembershipInfo {

    /**
     * This is a separate field from GuestAccount's currentPoints, and nothing here keeps the two
     * equal.
     */
    private int currentPoints;
    private int totalNights;
    private int totalStays;
    private int nextLevelNights;
    private int nextLevelStays;
    private String nextMemberLevel;
    private String currentMemberLevel;
    private long ultraClubId;
    private int reedeemable;
    /**
     * spent is a float, which keeps only about seven significant digits, so 12345.67 is held as
     * 12345.669921875.
     */
    private float spent;

    public int getCurrentPoints() {
        return currentPoints;
    }

    public int getTotalNights() {
        return totalNights;
    }

    public int getTotalStays() {
        return totalStays;
    }

    public int getNextLevelNights() {
        return nextLevelNights;
    }

    public int getNextLevelStays() {
        return nextLevelStays;
    }

    public String getNextMemberLevel() {
        return nextMemberLevel;
    }

    public String getCurrentMemberLevel() {
        return currentMemberLevel;
    }

    public long getUltraClubId() {
        return ultraClubId;
    }

    public int getReedeemable() {
        return reedeemable;
    }

    public float getSpent() {
        return spent;
    }
}
