/*
 * Bundles a request option's id and name with its occasion list and the guests it applies to. The
 * lists are stored and returned as given, so changes made to them show through.
 */
package com.calnolin.sandals.models.restaurant;

import java.util.List;

public class SelectRequestOptionsReservation {

    private String id;
    private String name;
    private List<OcassionsReservation> ocassionsReservations;
    private List<GuestSelectReservation> guests;

    public SelectRequestOptionsReservation(String id, String name, List<OcassionsReservation> ocassionsReservations,
                                           List<GuestSelectReservation> guests) {
        this.id = id;
        this.name = name;
        this.ocassionsReservations = ocassionsReservations;
        this.guests = guests;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<OcassionsReservation> getOcassionsReservations() {
        return ocassionsReservations;
    }

    /**
     * The getter's name differs from the field: it returns guests.
     */
    public List<GuestSelectReservation> getGuestReservations() {
        return guests;
    }
}
