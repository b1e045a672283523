package com.app.dravano.communication.models;

import com.google.gson.annotations.SerializedName;

/**
 * One opening window of a delivery day, times as "HH:mm:ss" text. closedUntil, when set, is the
 * time before which the window does not take orders.
 */
public class TimeItem {
    @SerializedName("from_time")
    public String fromTime;

    @SerializedName("to_time")
    public String toTime;

    @SerializedName("closed_until")
    public String closedUntil;
}
