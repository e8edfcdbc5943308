/*
 * Holds the outcome of a card payment in read-only fields: a transaction id, a card type code, the
 * expiry, amount, approval, auth code, order number and email. Only getters exist, so the fields
 * are filled by reflection.
 */
package com.calnolin.sandals.data.remote.model.addon.transaction;

public class AddonTransactionSummary {
   private String transactionId;
   /**
    * An int that defaults to 0 when absent; what each code means is not defined in this class.
    */
   private int cardType;
   private String expDate;
   /**
    * Amount and approval are strings, not numbers or booleans, so any arithmetic or test needs
    * parsing first.
    */
   private String amount;
   private String approved;
   private String authCode;
   private String oeeBooking;
   private String ccToken;
   private String orderNumber;
   private String email;

   public String getTransactionId() {
       return transactionId;
   }

   public int getCardType() {
       return cardType;
   }

   public String getExpDate() {
       return expDate;
   }

   public String getAmount() {
       return amount;
   }

   public String getApproved() {
       return approved;
   }

   public String getAuthCode() {
       return authCode;
   }

   public String getOeeBooking() {
       return oeeBooking;
   }

   public String getCcToken() {
       return ccToken;
   }

   public String getOrderNumber() {
       return orderNumber;
   }

   public String getEmail() {
       return email;
   }
}
