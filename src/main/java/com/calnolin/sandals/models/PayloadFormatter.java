/*
 * Rewrites guest birth dates in an additional-guest payload from a long English form to
 * yyyy-MM-dd, in place. Both the to-be-created and the to-be-updated lists are walked. Each date
 * goes through formatAndValidateDate, which leaves any value it cannot parse unchanged.
 */
package com.calnolin.sandals.models;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PayloadFormatter {

    /**
     * Changes the given object and returns the same reference; a null payload is returned as null,
     * and a null guest list is skipped.
     */
    public PayloadModelAdditional formatPayloadDates(PayloadModelAdditional payloadModelAdditional) {
        SimpleDateFormat inputSdf = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat outputSdf = new SimpleDateFormat("yyyy-MM-dd");

        if (payloadModelAdditional != null) {
            if (payloadModelAdditional.getAdditionalGuestToBeCreated() != null) {
                for (PayloadModelAdditional.AdditionalGuestToBeCreated additionalGuestToBeCreated : payloadModelAdditional.getAdditionalGuestToBeCreated()) {
                    String birthDate = additionalGuestToBeCreated.getBirth_date();
                    additionalGuestToBeCreated.setBirth_date(formatAndValidateDate(birthDate, inputSdf, outputSdf));
                }
            }
            if (payloadModelAdditional.getAdditionalGuestToBeUpdated() != null) {
                for (PayloadModelAdditional.AdditionalGuestToBeUpdated additionalGuestToBeUpdated : payloadModelAdditional.getAdditionalGuestToBeUpdated()) {
                    String birthDate = additionalGuestToBeUpdated.getBirth_date();
                    additionalGuestToBeUpdated.setBirth_date(formatAndValidateDate(birthDate, inputSdf, outputSdf));
                }
            }
        }

        return payloadModelAdditional;
    }

    /**
     * Example: "January 05, 1990" becomes "1990-01-05", while "1990-01-05" fails the long-form
     * parse and comes back unchanged; null stays null.
     */
    private String formatAndValidateDate(String birthDate, SimpleDateFormat inputSdf, SimpleDateFormat outputSdf) {
        if (birthDate == null) {
            return null;
        }
        try {
            // Parse a long-form date such as "January 01, 2000"
            SimpleDateFormat format1 = new SimpleDateFormat("MMMM dd, yyyy", Locale.ENGLISH);
            Date date = format1.parse(birthDate);
            return outputSdf.format(date);
        } catch (ParseException e) {
            // If parsing fails, return the original date string
            return birthDate;
        }
    }
}
