/*
 * Wraps the list of AddonShoppingCartItem entries that an AddonCheckout carries. The list is set
 * once, in the constructor.
 */
package com.calnolin.sandals.data.remote.model.addon.transaction;

import java.util.List;

public class AddonShoppingCart {
    private List<AddonShoppingCartItem> shoppingCartItems;

    /**
     * Keeps the caller's list reference, so later changes to that list show up in this cart.
     */
    public AddonShoppingCart(List<AddonShoppingCartItem> shoppingCartItems) {
        this.shoppingCartItems = shoppingCartItems;
    }

    @Override
    public String toString() {
        return "AddonShoppingCart{" +
                "shoppingCartItems=" + shoppingCartItems +
                '}';
    }
}
