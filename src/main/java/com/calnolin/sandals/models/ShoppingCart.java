/*
 * Holds the add-ons in the cart; the getter returns the live list, not a copy.
 */
package com.calnolin.sandals.models;

import com.calnolin.sandals.models.addon.Addon;

import java.util.ArrayList;

public class ShoppingCart {
    public ArrayList<Addon> addonsInCart = new ArrayList<>();

    public ArrayList<Addon> getAddonsInCart() {
        return addonsInCart;
    }
}
