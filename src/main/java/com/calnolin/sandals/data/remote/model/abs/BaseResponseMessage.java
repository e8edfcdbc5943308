package com.calnolin.sandals.data.remote.model.abs;

import com.google.gson.annotations.SerializedName;

/**
 * The common envelope with a message beside status, code and data. Callers of the nearby
 * restaurants accept the data only when the message is non-empty.
 */
public class BaseResponseMessage<T> extends BaseResponse<T> {

    @SerializedName(value = "message")
    private String message;

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "BaseResponseMessage{" +
                "message='" + message + '\'' +
                ", " + super.toString() +
                '}';
    }
}
