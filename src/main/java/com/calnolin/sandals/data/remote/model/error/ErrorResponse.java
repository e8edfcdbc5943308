/*
 * Models an error reply: a status string, a numeric code, a message and the nested ErrorData,
 * which Gson maps from the JSON key data.
 */
package com.calnolin.sandals.data.remote.model.error;

import com.google.gson.annotations.SerializedName;

public class ErrorResponse {

    private String status;
    private int code;
    @SerializedName("data")
    private ErrorData errorData;
    private String message;

    public String getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public ErrorData getErrorData() {
        return errorData;
    }

    public String getMessage() {
        return message;
    }

    /**
     * The output leaves out message and shows only status, code and errorData; code prints as 0
     * when it was never set, the Java default for an int field.
     */
    @Override
    public String toString() {
        return "ErrorResponse{" +
                "status='" + status + '\'' +
                ", code=" + code +
                ", errorData=" + errorData +
                '}';
    }
}
