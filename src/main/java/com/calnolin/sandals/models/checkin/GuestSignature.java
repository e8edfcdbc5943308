/*
 * Identifies one guest's signature file by guest id, guest name and file name. Equality covers all
 * three values, so instances behave as value keys in hash-based collections.
 */
package com.calnolin.sandals.models.checkin;

import java.util.Objects;

public class GuestSignature {

    private long guestId;
    private String guestName;
    private String signatureFileName;

    public GuestSignature(long guestId, String guestName, String signatureFileName) {
        this.guestId = guestId;
        this.guestName = guestName;
        this.signatureFileName = signatureFileName;
    }

    public String getGuestName() {
        return guestName;
    }

    public String getSignatureFileName() {
        return signatureFileName;
    }

    public long getGuestId() {
        return guestId;
    }

    /**
     * Hashes the same three fields that equals compares, so equal objects always get equal hash
     * codes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(getGuestId(), getGuestName(), getSignatureFileName());
    }

    /**
     * Equal only to an object of exactly this class with the same id, name and file name;
     * Objects.equals treats two null names or file names as equal. For example, id 7 with file
     * a.png matches a copy with identical values but not one with file b.png.
     */
    @Override
    public boolean equals(Object obj) {
        boolean equals = false;
        if (this == obj) {
            equals = true;
        } else if ((obj == null) || (getClass() != obj.getClass())) {
            equals = false;
        } else {
            GuestSignature guestSignature = (GuestSignature) obj;
            if (getGuestId() == guestSignature.getGuestId()) {
                if (Objects.equals(this.getSignatureFileName(), guestSignature.getSignatureFileName()) &&
                        Objects.equals(this.getGuestName(), guestSignature.getGuestName())) {
                    equals = true;
                }
            }
        }
        return equals;
    }
}
