/*
 * Generic envelope around a payload: the "status" and "code" keys sit beside a "data" key whose
 * content becomes response, of type T.
 */
package com.calnolin.sandals.data.remote.model.abs;

import com.google.gson.annotations.SerializedName;

/**
 * Global model class used for common usage
 */
public class BaseResponse<T> {
    @SerializedName(value = "status")
    private String status;

    /**
     * No getter exposes code, so it appears only in toString.
     */
    @SerializedName(value = "code")
    private int code;

    /**
     * Gson can build a concrete T only when given the full generic type, for example through a
     * TypeToken; otherwise data arrives as Gson's own map and list types.
     */
    @SerializedName(value = "data")
    private T response;


    public T getResponse() {
        return response;
    }

    public void setResponse(T response) {
        this.response = response;
    }

    public String getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "BaseResponse{" +
                "status='" + status + '\'' +
                ", code=" + code +
                ", response=" + response +
                '}';
    }
}
