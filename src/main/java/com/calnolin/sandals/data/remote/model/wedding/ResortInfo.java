/*
 * Identifies a resort by short name, full name and resort code, and travels beside the invoice in
 * WeddingInvoiceResponse. toString quotes each of the three strings.
 */
package com.calnolin.sandals.data.remote.model.wedding;

public class ResortInfo {

    private String resortShortName;
    private String resortName;
    private String rstCode;

    public String getResortShortName() {
        return resortShortName;
    }

    public String getResortName() {
        return resortName;
    }

    public String getRstCode() {
        return rstCode;
    }

    @Override
    public String toString() {
        return "ResortInfo{" +
                "resortShortName='" + resortShortName + '\'' +
                ", resortName='" + resortName + '\'' +
                ", rstCode='" + rstCode + '\'' +
                '}';
    }
}
