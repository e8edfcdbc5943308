/*
 * Records a special occasion for one booking as a check-in additional item. The booking number and
 * guest lists are fixed at construction, while the occasion flag and date can be replaced later
 * through setters. The guest lists are the caller's own objects, so edits made to them elsewhere
 * show up here.
 */
package com.calnolin.sandals.models.checkin;

import com.calnolin.sandals.data.remote.model.guests.CheckInAdditionalGuest;
import com.calnolin.sandals.data.remote.model.guests.PrimaryGuest;
import com.calnolin.sandals.models.abs.CheckInAdditionalItem;
import com.calnolin.sandals.models.abs.ICheckInAdditionalItem;

import java.util.List;

public class SpecialOccasion implements ICheckInAdditionalItem {

    private long bookingNumber;
    /**
     * Flag and date are plain strings with no parsing or checks, so whatever format the caller
     * supplies is kept as is.
     */
    private String specialOccasionFlag;
    private String specialOccasionDate;
    private List<PrimaryGuest> primaryGuests;
    private List<CheckInAdditionalGuest> additionalGuests;

    public SpecialOccasion(long bookingNumber, String specialOccasionFlag, String specialOccasionDate,
                           List<PrimaryGuest> primaryGuests,
                           List<CheckInAdditionalGuest> additionalGuests) {
        this.bookingNumber = bookingNumber;
        this.specialOccasionFlag = specialOccasionFlag;
        this.specialOccasionDate = specialOccasionDate;
        this.primaryGuests = primaryGuests;
        this.additionalGuests = additionalGuests;
    }

    public long getBookingNumber() {
        return bookingNumber;
    }

    public void setSpecialOccasionFlag(String specialOccasionFlag) {
        this.specialOccasionFlag = specialOccasionFlag;
    }

    public String getSpecialOccasionFlag() {
        return specialOccasionFlag;
    }

    public void setSpecialOccasionDate(String specialOccasionDate) {
        this.specialOccasionDate = specialOccasionDate;
    }

    public String getSpecialOccasionDate() {
        return specialOccasionDate;
    }

    public List<PrimaryGuest> getPrimaryGuests() {
        return primaryGuests;
    }

    public List<CheckInAdditionalGuest> getAdditionalGuests() {
        return additionalGuests;
    }

    /**
     * Always reports OCCASION, so mixed additional-item lists can tell this kind apart from the
     * booking label.
     */
    @Override
    public CheckInAdditionalItem getAdditionalItemType() {
        return CheckInAdditionalItem.OCCASION;
    }
}
