/*
 * Exposes a payment transaction's token and its created and updated strings by delegating to the
 * nested PaymentTransaction held in one field.
 */
package com.calnolin.sandals.data.remote.model.addon.transaction;

public class AddonTransaction {
    private PaymentTransaction transaction;

    /**
     * Each delegating getter dereferences transaction directly, so it throws NullPointerException
     * when that object is absent.
     */
    public String getTransToken() {
        return transaction.getTransToken();
    }

    public String getCreated() {
        return transaction.getCreated();
    }

    public String getUpdated() {
        return transaction.getUpdated();
    }

    /**
     * Being private and static, it is reachable only through its enclosing class, and its fields
     * are set only by reflection.
     */
    private static class PaymentTransaction {
        private String transToken;
        private String created;
        private String updated;

        public String getTransToken() {
            return transToken;
        }

        public String getCreated() {
            return created;
        }

        public String getUpdated() {
            return updated;
        }
    }
}
