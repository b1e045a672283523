/*
 * Order payment kind. Gson reads and writes "COD" or "NONCOD" in JSON, while getValue returns the
 * label "COD" or "Paid".
 */
package com.app.dravano.lanberix.data.model;

import com.google.gson.annotations.SerializedName;

public enum ParcelOrderType {
    @SerializedName("COD")
    COD("COD"),
    @SerializedName("NONCOD")
    ONLINE("Paid");

    private final String value;

    ParcelOrderType(String s) {
        value = s;
    }

    public final String getValue() {
        return value;
    }

}
