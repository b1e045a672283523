/*
 * Holds delivery figures read from JSON through Gson, which fills each field from the key named in
 * its SerializedName annotation, with a getter and setter per field.
 */
package com.app.dravano.v2.models.restaurant;

import com.google.gson.annotations.SerializedName;

public final class DeliveryDetail {
    public static final int $stable = 8;
    @SerializedName("delivery_charges")
    private String deliveryCharges;

    @SerializedName("delivery_time")
    private int deliveryTime;

    @SerializedName("total_time")
    private int totalTime;

    public final String getDeliveryCharges() {
        return this.deliveryCharges;
    }

    public final int getDeliveryTime() {
        return this.deliveryTime;
    }

    public final int getTotalTime() {
        return this.totalTime;
    }

    public final void setDeliveryCharges(String deliveryCharges) {
        this.deliveryCharges = deliveryCharges;
    }

    public final void setDeliveryTime(int deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public final void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }
}
