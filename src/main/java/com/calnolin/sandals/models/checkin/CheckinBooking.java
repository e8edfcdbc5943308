/*
 * Carries one reservation's details through check-in as a Serializable record. Most fields are
 * public and also have getter/setter pairs, so both routes read and write the same storage. Guest
 * identity, additional guests, contract data, rooms and the payment-info flag can only be reached
 * through accessors. Each method only reads or assigns its own field, so no call order is needed.
 */
package com.calnolin.sandals.models.checkin;

import com.calnolin.sandals.data.remote.model.guests.CheckInAdditionalGuest;
import com.calnolin.sandals.data.remote.model.room.RoomInfo;

import java.io.Serializable;
import java.util.List;

public class CheckinBooking implements Serializable{
	
	/**
	 * Fixes the version of the serialized form; changing it makes streams written with the old
	 * value fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 49L;
	
	/**
	 * Booking and reservation numbers are kept as strings here, unlike the long booking numbers
	 * used by CheckInBookingLabel and SpecialOccasion.
	 */
	public String bookNO;
	public String resvNo;
	public String roomCategory;
	/**
	 * Guest counts and stay length stay 0 until set, and nothing here checks for negative values
	 * or for agreement with the dates.
	 */
	public int adult;
	public int children;
	public String resort;
	public String resortName;
	public String name;
	public String rateCategory;
	public String description;
	public String rateCode;
	public int noDaysStay;
	/**
	 * Dates are plain strings, so they keep whatever format the producer supplied; nothing here
	 * parses or validates them.
	 */
	public String reservBeginDate;
	public String departureDate;
	public String country;
	public String resortCity;
	public String roomName;
	private String guestFirstName;
	private String guestLastName;
	private long guestId;
	/**
	 * Serializing works only if these list objects and their elements are serializable too;
	 * otherwise writeObject throws NotSerializableException.
	 */
	private List<CheckInAdditionalGuest> additionalGuests;
	private boolean isContract;
	private String contractGroupName;
	private List<RoomInfo> bookingRooms;
	/**
	 * Starts as true and stays true until setRequireCheckInPaymentInfo(false) is called.
	 */
	private boolean requireCheckInPaymentInfo = true;


	public String getResvNo() {
		return resvNo;
	}
	public void setResvNo(String resvNo) {
		this.resvNo = resvNo;
	}

	public String getBookNO() {
		return bookNO;
	}
	public void setBookNO(String bookNO ) {
		this.bookNO = bookNO;
	}

	public String getRoomCategory() {
		return roomCategory;
	}
	public void setRoomCategory(String roomCategory) {
		this.roomCategory = roomCategory;
	}
	
	public int getAdult() {
		return adult;
	}
	public void setAdult(int adult) {
		this.adult = adult;
	}
	
	public int getChildren() {
		return children;
	}
	public void setChildren(int children) {
		this.children = children;
	}
	
	public String getResort() {
		return resort;
	}
	public void setResort(String resort) {
		this.resort = resort;
	}
	
	public String getResortName() {
		return resortName;
	}
	public void setResortName(String resortName) {
		this.resortName = resortName;
	}
	
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	
	public String getRateCategory() {
		return rateCategory;
	}
	public void setRateCategory(String rateCategory) {
		this.rateCategory = rateCategory;
	}
	
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	
	public String getRateCode() {
		return rateCode;
	}
	public void setRateCode(String rateCode) {
		this.rateCode = rateCode;
	}
	
	public int getNoDaysStay() {
		return noDaysStay;
	}
	public void setNoDaysStay(int noDaysStay) {
		this.noDaysStay = noDaysStay;
	}
	
	public String getReservBeginDate() {
		return reservBeginDate;
	}
	public void setReservBeginDate(String reservBeginDate) {
		this.reservBeginDate = reservBeginDate;
	}
	
	public String getDepartureDate() {
		return departureDate;
	}
	public void setDepartureDate(String departureDate) {
		this.departureDate = departureDate;
	}
	
	public String getCountry() {
		return country;
	}
	public void setCountry(String country) {
		this.country = country;
	}
	
	public String getResortCity() {
		return resortCity;
	}
	public void setResortCity(String resortCity) {
		this.resortCity = resortCity;
	}
	
	public String getRoomName() {
		return roomName;
	}
	public void setRoomName(String roomName) {
		this.roomName = roomName;
	}

	public String getGuestFirstName() {
		return guestFirstName;
	}

	public void setGuestFirstName(String guestFirstName) {
		this.guestFirstName = guestFirstName;
	}

	public String getGuestLastName() {
		return guestLastName;
	}

	public void setGuestLastName(String guestLastName) {
		this.guestLastName = guestLastName;
	}

	public long getGuestId() {
		return guestId;
	}

	public void setGuestId(long guestId) {
		this.guestId = guestId;
	}

	public List<CheckInAdditionalGuest> getAdditionalGuests() {
		return additionalGuests;
	}

	/**
	 * Stores the caller's list itself, so later changes to that list show up through
	 * getAdditionalGuests.
	 */
	public void setAdditionalGuests(List<CheckInAdditionalGuest> additionalGuests) {
		this.additionalGuests = additionalGuests;
	}

	public boolean isContract() {
		return isContract;
	}

	/**
	 * isContract and setContract form the bean-style pair for a boolean property named contract.
	 */
	public void setContract(boolean contract) {
		isContract = contract;
	}

	public String getContractGroupName() {
		return contractGroupName;
	}

	public void setContractGroupName(String contractGroupName) {
		this.contractGroupName = contractGroupName;
	}

	public void setBookingRooms(List<RoomInfo> bookingRooms) {
		this.bookingRooms = bookingRooms;
	}

	public List<RoomInfo> getBookingRooms() {
		return bookingRooms;
	}

	public boolean isRequireCheckInPaymentInfo() {
		return requireCheckInPaymentInfo;
	}

	public void setRequireCheckInPaymentInfo(boolean requireCheckInPaymentInfo) {
		this.requireCheckInPaymentInfo = requireCheckInPaymentInfo;
	}
}
