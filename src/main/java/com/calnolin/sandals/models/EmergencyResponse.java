/*
 * Wraps a guest's emergency contact, exposed through a single getter.
 */
package com.calnolin.sandals.models;

public class EmergencyResponse {

    EmergencyContactGuest emergency_contact;

    public EmergencyContactGuest getEmergencyContact() {
        return emergency_contact;
    }
}
