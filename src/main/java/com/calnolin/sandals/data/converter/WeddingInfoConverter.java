/*
 * Converts a wedding invoice response into display rows held in static fields and read back
 * through the getters. convertWeddingInfo must run first, because the getters return null until it
 * has been called. Each call rebuilds every list from scratch, replacing the previous results for
 * all callers.
 */
package com.calnolin.sandals.data.converter;

import android.text.TextUtils;

import com.calnolin.sandals.data.remote.model.wedding.Payment;
import com.calnolin.sandals.data.remote.model.wedding.Wedding;
import com.calnolin.sandals.data.remote.model.wedding.WeddingInvoice;
import com.calnolin.sandals.data.remote.model.wedding.WeddingInvoiceResponse;
import com.calnolin.sandals.data.remote.model.wedding.WeddingItem;
import com.calnolin.sandals.data.remote.model.wedding.WeddingPlanner;
import com.calnolin.sandals.helpers.DateHelper;
import com.calnolin.sandals.models.wedding.PackagePrice;
import com.calnolin.sandals.models.wedding.SpecialComment;
import com.calnolin.sandals.models.wedding.WeddingInfoRow;
import com.calnolin.sandals.models.wedding.WeddingOption;

import java.util.ArrayList;
import java.util.List;

public class WeddingInfoConverter {

    /**
     * These fields hold the results of the latest convertWeddingInfo call. The getters return
     * these list objects directly.
     */
    private static Wedding weddingInfo;
    private static List<WeddingInfoRow> weddingInfoRows;
    private static List<WeddingOption> weddingOptions;
    private static List<SpecialComment> specialComments;
    private static List<PackagePrice> packagePrices;
    private static List<PackagePrice> tripPackagePrices;

    public static void convertWeddingInfo(WeddingInvoiceResponse invoiceResponse) {
        WeddingInvoice weddingInvoice = invoiceResponse.getWeddingInvoice();
        // Prefers the response's resort short name. The empty default lets initWeddingInfoRows
        // fall back to the wedding's own resort name when there is no resort or the name is empty.
        String resortName = "";
        if (invoiceResponse.getResort() != null) {
            resortName = invoiceResponse.getResort().getResortShortName();
        }
        weddingInfo = weddingInvoice.getWedding();
        // Each step writes only its own field. The same payment feeds both the full price
        // breakdown and the shorter trip summary.
        initWeddingInfoRows(weddingInfo, weddingInvoice.getWeddingPlanner(), resortName);
        convertWeddingOptions(weddingInvoice.getWeddingItems());
        convertSpecialComments(weddingInvoice.getComments());
        convertPayment(weddingInvoice.getPayment());
        convertTripPayment(weddingInvoice.getPayment());
    }

    public static List<WeddingInfoRow> getWeddingInfoRows() {
        return weddingInfoRows;
    }

    public static Wedding getWeddingInfo() {
        return weddingInfo;
    }

    public static List<WeddingOption> getWeddingOptions() {
        return weddingOptions;
    }

    public static List<SpecialComment> getSpecialComments() {
        return specialComments;
    }

    public static List<PackagePrice> getPackagePrices() {
        return packagePrices;
    }

    public static List<PackagePrice> getTripPackagePrices() {
        return tripPackagePrices;
    }

    /**
     * The planner's extension is appended in parentheses only when non-empty. For example, phone P
     * with extension 12 shows "P (12)". The nine rows always appear in this fixed order, and the
     * planner must be non-null.
     */
    private static void initWeddingInfoRows(Wedding wedding, WeddingPlanner weddingPlanner, String resortName) {
        String plannerExtension = "";
        if (!TextUtils.isEmpty(weddingPlanner.getExtension())) {
            plannerExtension = " (" + weddingPlanner.getExtension() + ")";
        }
        if (TextUtils.isEmpty(resortName)) {
            resortName = wedding.getResortName();
        }

        weddingInfoRows = new ArrayList<>();
        weddingInfoRows.add(new WeddingInfoRow("Wedding Booking #", String.valueOf(wedding.getWeddingNumber())));
        weddingInfoRows.add(new WeddingInfoRow("Bride's Name:", wedding.getBrideFirstName() + " " + wedding.getBrideLastName()));
        weddingInfoRows.add(new WeddingInfoRow("Groom's Name:", wedding.getGroomFirstName() + " " + wedding.getGroomLastName()));
        weddingInfoRows.add(new WeddingInfoRow("Resort:", resortName));
        weddingInfoRows.add(new WeddingInfoRow("Wedding Date:", DateHelper.getDateFormatted(wedding.getWeddingDate())));
        weddingInfoRows.add(new WeddingInfoRow("Wedding Time:", wedding.getWeddingTime()));
        weddingInfoRows.add(new WeddingInfoRow("Wedding Planner:", weddingPlanner.getName()));
        weddingInfoRows.add(new WeddingInfoRow("Phone:", weddingPlanner.getPhone() + plannerExtension));
        weddingInfoRows.add(new WeddingInfoRow("Email:", weddingPlanner.getEmail()));
    }

    /**
     * Requires a non-null item list and keeps the items' order. Each item maps one-to-one to an
     * option row.
     */
    private static void convertWeddingOptions(List<WeddingItem> weddingItems) {
        weddingOptions = new ArrayList<>();
        for (WeddingItem weddingItem : weddingItems) {
            weddingOptions.add(new WeddingOption(weddingItem.getName(),
                    weddingItem.getSubCategory(),
                    weddingItem.getPrice(),
                    weddingItem.getQuantity(),
                    weddingItem.getTotal(),
                    weddingItem.getComment()));
        }
    }

    /**
     * Requires a non-null comment list and keeps its order. Each string becomes one comment row.
     */
    private static void convertSpecialComments(List<String> comments) {
        specialComments = new ArrayList<>();
        for (String comment : comments) {
            specialComments.add(new SpecialComment(comment));
        }
    }

    /**
     * Builds six rows. Amounts are turned into text with String.valueOf, so they carry no currency
     * formatting, and only the balance due date is formatted through DateHelper. Balance due is
     * the only row passed true.
     */
    private static void convertPayment(Payment payment) {
        packagePrices = new ArrayList<>();
        packagePrices.add(new PackagePrice("sub-total:", String.valueOf(payment.getSubTotal()), false));
        packagePrices.add(new PackagePrice("other (tax/fees):", String.valueOf(payment.getTax()), false));
        packagePrices.add(new PackagePrice("grand total:", String.valueOf(payment.getTotal()), false));
        packagePrices.add(new PackagePrice("amount paid:", String.valueOf(payment.getPaid()), false));
        packagePrices.add(new PackagePrice("balance due:", String.valueOf(payment.getBalanceDue()), true));
        packagePrices.add(new PackagePrice("balance due date:", DateHelper.getBalanceDueDateFormatted(payment.getBalanceDueDate()), false));
    }

    /**
     * Builds the four-row trip summary from the same payment. Here the grand total is labeled
     * "total due:", and balance due is again the only row passed true.
     */
    private static void convertTripPayment(Payment payment) {
        tripPackagePrices = new ArrayList<>();
        tripPackagePrices.add(new PackagePrice("total due:", String.valueOf(payment.getTotal()), false));
        tripPackagePrices.add(new PackagePrice("amount paid:", String.valueOf(payment.getPaid()), false));
        tripPackagePrices.add(new PackagePrice("balance due:", String.valueOf(payment.getBalanceDue()), true));
        tripPackagePrices.add(new PackagePrice("balance due date:", DateHelper.getBalanceDueDateFormatted(payment.getBalanceDueDate()), false));
    }
}
