/*
 * Describes the primary guest of a booking: reservation, booking, guest and parent reservation
 * numbers, a primary name id, stay dates and birthdate as strings, a postal address, phones, an
 * email, a country text, flights and two flags. All values arrive through reflection-based
 * mapping. The birthday flag is the only field with a setter, so every other value stays as
 * received.
 */
package com.calnolin.sandals.data.remote.model.guests;

import com.google.gson.annotations.SerializedName;
import com.calnolin.sandals.data.remote.model.booking.BookingFlightInfo;

import java.util.List;

public class PrimaryGuest {

    /**
     * SerializedName makes Gson read and write this field under the key ResvNo with a capital R,
     * and it takes precedence over any naming policy. The other fields follow whatever field
     * naming Gson is set up with.
     */
    @SerializedName("ResvNo")
    private long resvNo;
    private long bookNo;
    private long guestId;
    private long parentResvNo;
    private String reservBeginDate;
    private String departureDate;
    private long primaryNameId;
    private String firstName;
    private String lastName;
    private String birthdate;
    private String address1;
    private String address2;
    private String city;
    private String state;
    private String zipCode;
    private String homePhone;
    private String businessPhone;
    private String emailAddress;
    private String foreignCountry;
    private List<BookingFlightInfo> flights;
    /**
     * Both booleans read false when absent, and the long ids read 0, as Java field defaults.
     */
    private boolean isFlightInHousePurchase;
    private boolean isCelebratingBirthday;

    public long getResvNo() {
        return resvNo;
    }

    public long getBookNo() {
        return bookNo;
    }

    public long getGuestId() {
        return guestId;
    }

    public String getReservBeginDate() {
        return reservBeginDate;
    }

    public String getDepartureDate() {
        return departureDate;
    }

    public long getPrimaryNameId() {
        return primaryNameId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getAddress1() {
        return address1;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getZipCode() {
        return zipCode;
    }

    public String getHomePhone() {
        return homePhone;
    }

    public String getForeignCountry() {
        return foreignCountry;
    }

    public List<BookingFlightInfo> getFlights() {
        return flights;
    }

    public long getParentResvNo() {
        return parentResvNo;
    }

    public String getBirthdate() {
        return birthdate;
    }

    public String getAddress2() {
        return address2;
    }

    public String getBusinessPhone() {
        return businessPhone;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public boolean isCelebratingBirthday() {
        return isCelebratingBirthday;
    }

    /**
     * This is the only setter, so the birthday flag is the one value callers can change after
     * mapping.
     */
    public void setCelebratingBirthday(boolean celebratingBirthday) {
        isCelebratingBirthday = celebratingBirthday;
    }

    public boolean isFlightInHousePurchase() {
        return isFlightInHousePurchase;
    }

    /**
     * Lists all 22 fields. String values are quoted, so a missing firstName prints as
     * firstName='null'. Numbers, booleans and flights print without quotes, and the flights part
     * relies on BookingFlightInfo's own toString for each element.
     */
    @Override
    public String toString() {
        return "PrimaryGuest{" +
                "resvNo=" + resvNo +
                ", bookNo=" + bookNo +
                ", guestId=" + guestId +
                ", parentResvNo=" + parentResvNo +
                ", reservBeginDate='" + reservBeginDate + '\'' +
                ", departureDate='" + departureDate + '\'' +
                ", primaryNameId=" + primaryNameId +
                ", firstName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", birthdate='" + birthdate + '\'' +
                ", address1='" + address1 + '\'' +
                ", address2='" + address2 + '\'' +
                ", city='" + city + '\'' +
                ", state='" + state + '\'' +
                ", zipCode='" + zipCode + '\'' +
                ", homePhone='" + homePhone + '\'' +
                ", businessPhone='" + businessPhone + '\'' +
                ", emailAddress='" + emailAddress + '\'' +
                ", foreignCountry='" + foreignCountry + '\'' +
                ", flights=" + flights +
                ", isFlightInHousePurchase=" + isFlightInHousePurchase +
                ", isCelebratingBirthday=" + isCelebratingBirthday +
                '}';
    }
}
