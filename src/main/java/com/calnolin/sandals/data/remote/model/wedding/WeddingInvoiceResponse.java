/*
 * Outer invoice reply that pairs a WeddingInvoice with the ResortInfo of its resort; toString
 * prints only the invoice.
 */
package com.calnolin.sandals.data.remote.model.wedding;

public class WeddingInvoiceResponse {

    private WeddingInvoice weddingInvoice;
    private ResortInfo resort;

    public WeddingInvoice getWeddingInvoice() {
        return weddingInvoice;
    }

    public ResortInfo getResort() {
        return resort;
    }

    @Override
    public String toString() {
        return "WeddingInvoiceResponse{" +
                "weddingInvoice=" + weddingInvoice +
                '}';
    }
}
