/*
 * Holds one past add-on order, with an expanded flag that starts false.
 */
package com.calnolin.sandals.models;

public class PastOrder {
    public String bookingNumber = "";
    public String addOnGroupName = "";
    public String addOnName = "";
    public boolean expanded = false;
}
