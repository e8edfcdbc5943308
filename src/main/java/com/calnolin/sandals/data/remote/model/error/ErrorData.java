/*
 * Groups the InvalidField entries of an error payload, each pairing a field name with a message.
 */
package com.calnolin.sandals.data.remote.model.error;

import java.util.List;

public class ErrorData {

    private List<InvalidField> invalidFields;

    public List<InvalidField> getInvalidFields() {
        return invalidFields;
    }

    /**
     * InvalidField does not override toString, so each list element prints in Object's
     * class-name-and-hash form.
     */
    @Override
    public String toString() {
        return "ErrorData{" +
                "invalidFields=" + invalidFields +
                '}';
    }
}
