/*
 * Carries the data for saving one restaurant reservation: booking, club and restaurant ids, chosen
 * date and time strings, comments, the prebook flag, a sojourn id and per-guest info and dietary
 * lists. There are no getters or setters, so values are set once in the constructor and then read
 * only when Gson writes them under the annotated keys.
 */
package com.calnolin.sandals.data.remote.model.restaurant;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SaveReservationRequest {

    /**
     * Every field is a boxed or reference type, so any argument may be null; under Gson's default
     * settings a null field is left out of the JSON.
     */
    @SerializedName("bookingNumber")
    private Integer bookingNumber;
    @SerializedName("ultraclubId")
    private Integer ultraclubId;
    @SerializedName("restId")
    private Integer restId;
    @SerializedName("chosenDate")
    private String chosenDate;
    @SerializedName("chosenTime")
    private String chosenTime;
    @SerializedName("comments")
    private String comments;
    @SerializedName("isPrebook")
    private Boolean isPrebook;
    @SerializedName("soujournId")
    private String soujournId;
    @SerializedName("guestInfo")
    private ArrayList<String> guestInfo;
    @SerializedName("guestDietary")
    private ArrayList<String> guestDietary;

    public SaveReservationRequest(Integer bookingNumber, Integer ultraclubId, Integer restId, String chosenDate, String chosenTime, String comments, Boolean isPrebook, String soujournId, ArrayList<String> guestInfo, ArrayList<String> guestDietary) {
        this.bookingNumber = bookingNumber;
        this.ultraclubId = ultraclubId;
        this.restId = restId;
        this.chosenDate = chosenDate;
        this.chosenTime = chosenTime;
        this.comments = comments;
        this.isPrebook = isPrebook;
        this.soujournId = soujournId;
        this.guestInfo = guestInfo;
        this.guestDietary = guestDietary;
    }
}
