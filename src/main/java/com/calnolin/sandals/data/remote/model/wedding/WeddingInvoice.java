/*
 * Gathers everything an invoice shows: the Wedding being billed, its Payment figures, the planner,
 * the check-in and check-out of the stay, the brand, the guest email, the invoice date, the line
 * items and free-text comments. It sits inside WeddingInvoiceResponse, and its nested parts are
 * separate classes read through getters. Every date here is a plain String.
 */
package com.calnolin.sandals.data.remote.model.wedding;

import java.util.List;

public class WeddingInvoice {
    private Wedding wedding;
    private Payment payment;
    private WeddingPlanner weddingPlanner;
    private String checkIn;
    private String checkOut;
    private String brandName;
    private String guestEmail;
    private String invoiceDate;
    private List<WeddingItem> weddingItems;
    private List<String> comments;

    public Wedding getWedding() {
        return wedding;
    }

    public Payment getPayment() {
        return payment;
    }

    public WeddingPlanner getWeddingPlanner() {
        return weddingPlanner;
    }

    public String getCheckIn() {
        return checkIn;
    }

    public String getCheckOut() {
        return checkOut;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getGuestEmail() {
        return guestEmail;
    }

    public String getInvoiceDate() {
        return invoiceDate;
    }

    public List<WeddingItem> getWeddingItems() {
        return weddingItems;
    }

    /**
     * Returns the stored list itself, so any change a caller makes to it also shows up in this
     * invoice.
     */
    public List<String> getComments() {
        return comments;
    }

    @Override
    public String toString() {
        return "WeddingInvoiceResponse{" +
                "wedding=" + wedding +
                ", payment=" + payment +
                ", weddingPlanner=" + weddingPlanner +
                ", checkIn='" + checkIn + '\'' +
                ", checkOut='" + checkOut + '\'' +
                ", brandName='" + brandName + '\'' +
                ", guestEmail='" + guestEmail + '\'' +
                ", invoiceDate='" + invoiceDate + '\'' +
                ", weddingItems=" + weddingItems +
                ", comments=" + comments +
                '}';
    }
}
