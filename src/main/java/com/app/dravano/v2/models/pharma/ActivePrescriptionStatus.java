/*
 * Gson reads and writes each status as its numeric string, 1 to 5. getStatus returns the same
 * number as an int, and getDescription returns an upper-case label equal to the constant name.
 */
package com.app.dravano.v2.models.pharma;

import com.google.gson.annotations.SerializedName;

/**
 * Status of an active prescription
 */
public enum ActivePrescriptionStatus {
    @SerializedName("1")
    ACTIVE(1, "ACTIVE"),
    @SerializedName("2")
    PROBLEM(2, "PROBLEM"),
    @SerializedName("3")
    CANCELLED(3, "CANCELLED"),
    @SerializedName("4")
    SUBMITTED(4, "SUBMITTED"),
    @SerializedName("5")
    EXPIRED(5, "EXPIRED");

    /**
     * Gson writes enums by constant, so these field keys do not shape the enum's own JSON.
     */
    @SerializedName("status")
    private final int status;
    @SerializedName("status_description")
    private final String description;

    ActivePrescriptionStatus(int status , String description){
        this.status = status;
        this.description = description;
    }

    public final String getDescription() {
        return description;
    }

    public final int getStatus() {
        return status;
    }
}
