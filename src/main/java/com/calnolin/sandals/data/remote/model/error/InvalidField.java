/*
 * Pairs a field name with its message, both exposed through getters only.
 */
package com.calnolin.sandals.data.remote.model.error;

public class InvalidField {

    private String name;
    private String message;

    public String getName() {
        return name;
    }

    public String getMessage() {
        return message;
    }
}
