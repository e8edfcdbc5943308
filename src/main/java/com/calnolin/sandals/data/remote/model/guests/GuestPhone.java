/*
 * Read-only phone entry holding an id, a phone type label and the number itself.
 */
package com.calnolin.sandals.data.remote.model.guests;

public class GuestPhone {

    private int phoneId;
    private String phoneType;
    private String phone;

    public int getPhoneId() {
        return phoneId;
    }

    public String getPhoneType() {
        return phoneType;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Both string fields are wrapped in quotes, so a null phone prints as phone='null', and
     * phoneId prints 0 when unset.
     */
    @Override
    public String toString() {
        return "GuestPhone{" +
                "phoneId=" + phoneId +
                ", phoneType='" + phoneType + '\'' +
                ", phone='" + phone + '\'' +
                '}';
    }
}
