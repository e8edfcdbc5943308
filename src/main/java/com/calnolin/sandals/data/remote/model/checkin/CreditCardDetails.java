/*
 * Holds card details in which the number and CVV are kept only in the form returned by AES.encrypt
 * and pass through AES.decrypt on every read. Holder name, type and expiry stay as plain strings.
 * Callers therefore give and get plain values while the fields hold the encrypted ones.
 */
package com.calnolin.sandals.data.remote.model.checkin;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.utilities.AES;

import java.io.Serializable;

public class CreditCardDetails implements Serializable {

    /**
     * Fixed stream version for Java serialization; changing it breaks reading instances serialized
     * earlier.
     */
    private static final long serialVersionUID = 46L;

    private String cardHolderName;

    private String cardNumber;

    private String cardType;

    private String expDate;

    /**
     * Gson maps this field to the key "CVV2" and reads the field itself, so the serialized value
     * is the stored encrypted one, not what getCvv2 returns.
     */
    @SerializedName("CVV2")
    private String cvv2;

    public String getCvv2() {
        return AES.decrypt(cvv2);
    }

    public void setCvv2(String cvv2) {
        this.cvv2 = AES.encrypt(cvv2);
    }

    public String getCardHolderName() {
        return cardHolderName;
    }

    public void setCardHolderName(String cardHolderName) {
        this.cardHolderName = cardHolderName;
    }

    /**
     * Decrypts again on each call and logs only a fixed message.
     */
    public String getCardNumber() {
        Logger.debug(CreditCardDetails.class, "cardNumber decrypted");
        return AES.decrypt(cardNumber);
    }

    /**
     * Takes the plain number and keeps the encrypted result, so the field never equals what was
     * passed in.
     */
    public void setCardNumber(String cardNumber) {
        Logger.debug(CreditCardDetails.class, "cardNumber set");
        this.cardNumber = AES.encrypt(cardNumber);
        Logger.debug(CreditCardDetails.class, "cardNumber encrypted");
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getExpDate() {
        return expDate;
    }

    public void setExpDate(String expDate) {
        this.expDate = expDate;
    }

    /**
     * Prints the stored cardNumber, which is its encrypted form, and leaves out expDate and cvv2.
     */
    @NonNull
    @Override
    public String toString() {
        return "CreditCardDetails{" +
                "cardHolderName='" + cardHolderName + '\'' +
                ", cardNumber='" + cardNumber + '\'' +
                ", cardType='" + cardType + '\'' +
                '}';
    }
}
