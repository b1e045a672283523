/*
 * Turns daily delivery windows into display strings. getSlots parses a JSON array into
 * DeliveryTimeSlot objects, and getDeliveryDates lists each day's date text. getDeliverySlots
 * expands the chosen day's windows into start times 30 apart, beginning after a lead time. Both
 * list methods fall back to a single "No Slot Available" entry, so they never return an empty
 * list.
 */
package com.app.dravano.utils;

import android.text.TextUtils;

import com.app.dravano.communication.models.DeliveryTimeSlot;
import com.app.dravano.communication.models.TimeItem;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class DeliverySlotsUtils {

    public static List<String> getDeliveryDates(List<DeliveryTimeSlot> slots) {
        List<String> dates = new ArrayList<>();

        // A null or empty input still yields one entry, the placeholder.
        if (slots == null || slots.isEmpty())
            dates.add("No Slot Available");
        else {
            for (DeliveryTimeSlot item : slots) {
                dates.add(item.getCompleteDate());
            }
        }
        return dates;
    }

    public static List<String> getDeliverySlots(List<DeliveryTimeSlot> slots, int selectedPosition, int additionalTime, int processTime) {

        List<String> dateslist = new ArrayList<>();

        // Only a null list or a position past the end gets the placeholder, so selectedPosition
        // must not be negative.
        if (slots == null || selectedPosition >= slots.size()) {
            dateslist.add("No Slot Available");
            return dateslist;
        }

        for (TimeItem timeItem : slots.get(selectedPosition).slots) {

            long timeInEveryMinutes = DateTimeUtils.getTimeInMinutes(timeItem.toTime);
            // Starts at closedUntil when it is set, otherwise at fromTime. For today's day name, a
            // start earlier than now moves to now.
            long timeToStart = TextUtils.isEmpty(timeItem.closedUntil) ? DateTimeUtils.getTimeInMinutes(timeItem.fromTime) : DateTimeUtils.getTimeInMinutes(timeItem.closedUntil);
            if (DateTimeUtils.getCurrentTimeInMinutes() > timeToStart && slots.get(selectedPosition).dayName.equals(DateTimeUtils.getDayOfWeek())) {
                timeToStart = DateTimeUtils.getCurrentTimeInMinutes();
            }

            // A window whose start hour is later than its end hour crosses midnight, so it is cut
            // at 23:59:59.
            if (DateTimeUtils.getHours(timeItem.fromTime) > DateTimeUtils.getHours(timeItem.toTime)) {
                timeInEveryMinutes = DateTimeUtils.getTimeInMinutes("23:59:59");
            }

            // Lead time before the first slot, at least 90 minutes
            int leadTime = additionalTime + processTime;
            if (leadTime < 90) {
                leadTime = 90;
            }

            // A start of exactly zero gets no lead time added.
            if (timeToStart > 0) {
                timeToStart += leadTime;
            }

            // Round up to the next multiple of 30
            long timeOremainder = timeToStart % 30;
            if (timeOremainder != 0) {
                timeToStart = timeToStart + (30 - (timeOremainder));
            }

            while (timeToStart <= timeInEveryMinutes) {
                dateslist.add(DateTimeUtils.getDateFromMinutes(timeToStart));
                timeToStart = timeToStart + 30;
            }
        }

        if (dateslist.size() == 0) {
            dateslist.add("No Slot Available");
        }
        return dateslist;
    }

    /**
     * Gson returns null for a null or empty string, and the other methods then give the
     * placeholder.
     */
    public static List<DeliveryTimeSlot> getSlots(String dailyslots) {
        Gson gson = new Gson();
        Type listType = new TypeToken<ArrayList<DeliveryTimeSlot>>() {
        }.getType();
        return gson.fromJson(dailyslots, listType);
    }
}
