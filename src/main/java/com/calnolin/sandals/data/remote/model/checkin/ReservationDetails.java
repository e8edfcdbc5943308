/*
 * Carries a reservation's booking, stay, room, resort, guest contact and special-occasion data for
 * check-in. Seven fields have setters so callers can fill or overwrite them: booking number, both
 * dates, guest count, length of stay, room category and resort. The address, contact, birth date,
 * membership number and occasion fields are read-only. Every value is stored as given with no
 * validation.
 */
package com.calnolin.sandals.data.remote.model.checkin;

public class ReservationDetails {

    private long bookNo;

    private String insertSource;

    /**
     * Dates are plain Strings; nothing here parses them or checks that check-out follows check-in.
     */
    private String checkInDt;

    private String checkOutDt;

    private int numGuests;

    /**
     * Set on its own and not derived from checkInDt and checkOutDt, so changing the dates does not
     * update it.
     */
    private int noOfDaysStay;

    /**
     * No setter; reads 0 when never filled.
     */
    private long ssgNo;

    private String birthdate;

    private String roomCategory;

    private String resort;

    private String country;

    private String city;

    private String address1;

    private String address2;

    private String zipcode;

    private String state;

    private String firstName;

    private String lastName;

    private String email;

    private String phone;

    private String homePhone;

    /**
     * Kept as text; splOccassionDt is stored separately and not checked against it.
     */
    private String splOccassionFlag;

    private String splOccassionDt;

    public void setBookNo(long bookNo) {
        this.bookNo = bookNo;
    }

    public void setCheckInDt(String checkInDt) {
        this.checkInDt = checkInDt;
    }

    public void setCheckOutDt(String checkOutDt) {
        this.checkOutDt = checkOutDt;
    }

    public void setNumGuests(int numGuests) {
        this.numGuests = numGuests;
    }

    public void setNoOfDaysStay(int noOfDaysStay) {
        this.noOfDaysStay = noOfDaysStay;
    }

    public void setRoomCategory(String roomCategory) {
        this.roomCategory = roomCategory;
    }

    public void setResort(String resort) {
        this.resort = resort;
    }

    public String getInsertSource() {
        return insertSource;
    }

    public long getBookNo() {
        return bookNo;
    }

    public String getCheckInDt() {
        return checkInDt;
    }

    public String getCheckOutDt() {
        return checkOutDt;
    }

    public int getNumGuests() {
        return numGuests;
    }

    public int getNoOfDaysStay() {
        return noOfDaysStay;
    }

    public long getSsgNo() {
        return ssgNo;
    }

    public String getBirthdate() {
        return birthdate;
    }

    public String getRoomCategory() {
        return roomCategory;
    }

    public String getResort() {
        return resort;
    }

    public String getCountry() {
        return country;
    }

    public String getCity() {
        return city;
    }

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public String getZipcode() {
        return zipcode;
    }

    public String getState() {
        return state;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getHomePhone() {
        return homePhone;
    }

    public String getSplOccassionFlag() {
        return splOccassionFlag;
    }

    public String getSplOccassionDt() {
        return splOccassionDt;
    }

}
