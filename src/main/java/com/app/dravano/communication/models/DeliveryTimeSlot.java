package com.app.dravano.communication.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A delivery day of the daily slots list: its weekday name, the date shown for it and its opening
 * windows.
 */
public class DeliveryTimeSlot {
    @SerializedName("day_name")
    public String dayName;

    @SerializedName("complete_date")
    public String completeDate;

    @SerializedName("slots")
    public List<TimeItem> slots;

    public String getCompleteDate() {
        return completeDate;
    }
}
