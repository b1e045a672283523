/*
 * Maps each transaction kind to a type string; ALL maps to null, so getType can return null.
 */
package com.app.dravano.v2.enums;

public enum WalletTransaction {

    DEBIT("debit"), CREDIT("credit"), ALL(null);

    private final String type;

    WalletTransaction(String type) {
        this.type = type;
    }

    public final String getType() {
        return type;
    }
}
