/*
 * Value object for a stay reported as missing, built from guest names, a booking number and a
 * check-in string. Identity rests only on the booking, compared as a number, and on the check-in,
 * compared ignoring case; the names take no part in equals or hashCode.
 */
package com.calnolin.sandals.data.remote.model.missing;

public class MissingStaysModel {

    private String firstName;
    private String lastName;
    private String booking;
    private String checkIn;

    public MissingStaysModel(String firstName, String lastName, String booking, String checkIn) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.booking = booking;
        this.checkIn = checkIn;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setBooking(String booking) {
        this.booking = booking;
    }

    public void setCheckIn(String checkIn) {
        this.checkIn = checkIn;
    }

    /**
     * The booking must parse as a decimal long and checkIn must be non-null, or this throws.
     * Example: booking "100" gives 42 + 100 + a case-insensitive hash of checkIn, cast to int.
     */
    @Override
    public int hashCode() {
        final int prime = 42;
        // The sum is built in a long, and the cast at the return keeps only its low 32 bits.
        long result = prime + Long.valueOf(booking);
        result += caseInsensitiveHash(checkIn);

        return (int) result;
    }

    private static int caseInsensitiveHash(String s) {
        int h = 0;
        for (int i = 0; i < s.length(); ) {
            int cp = s.codePointAt(i);
            // Passing each code point through upper and then lower case gives strings that differ
            // only in letter case the same hash; for example, 'A' and 'a' both become 'a'.
            h = 31 * h + Character.toLowerCase(Character.toUpperCase(cp));
            // Advancing by charCount steps over both halves of a surrogate pair, so each code
            // point is hashed once.
            i += Character.charCount(cp);
        }
        return h;
    }

    @Override
    public boolean equals(Object o1) {
        MissingStaysModel other;
        // Same instance
        if (this == o1)
            return true;

        if (o1 == null)
            return false;

        if (getClass() != o1.getClass())
            return false;

        other = (MissingStaysModel) o1;
        // Because both bookings are parsed, "007" and "7" count as equal; a non-numeric booking or
        // a null checkIn on this side throws instead of returning false.
        if (!Long.valueOf(this.booking).equals(Long.valueOf(other.booking))
                || !this.checkIn.equalsIgnoreCase(other.checkIn))
            return false;

        return true;
    }
}
