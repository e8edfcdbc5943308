/*
 * Date option for a reservation, with an id, a short display string and a full date string. Both
 * strings are kept as given and are not parsed.
 */
package com.calnolin.sandals.models.restaurant;

public class SelectGuestDateReservation {

    /**
     * Boxed Integer, so the id may be null.
     */
    private Integer id;
    private String shortDateString;
    private String date;

    public SelectGuestDateReservation(Integer id, String shortDateString, String date) {
        this.id = id;
        this.shortDateString = shortDateString;
        this.date = date;
    }

    public Integer getId() {
        return id;
    }

    public String getShortDateString() {
        return shortDateString;
    }

    public String getDate() {
        return date;
    }

    @Override
    public String toString() {
        return "SelectGuestDateReservation{" +
                "id=" + id +
                ", shortDateString='" + shortDateString + '\'' +
                ", date='" + date + '\'' +
                '}';
    }
}
