/*
 * Pairs a Weekday with its hour slots and renders them as display text: each slot's 24-hour
 * from/to strings become 12-hour English times, one slot per line, or the closed string when there
 * are no slots.
 */
package com.app.dravano.v2.models.partner

import android.content.Context
import com.app.dravano.R
import com.app.dravano.application.Constants.Weekday
import java.text.SimpleDateFormat
import java.util.Locale

data class PartnerDaySlot(
    val day: Weekday,
    val hourSlots: List<PartnerHourSlot>?
){
    fun getOperationalHours(context: Context): String {
        hourSlots?.let { list ->
            if(list.isEmpty()) {
                return context.getString(R.string.text_closed)
            }else{
                // Locale.ENGLISH keeps AM/PM in English whatever the device locale; for example
                // "13:30:00" parses and prints as 1:30 PM.
                val sdf = SimpleDateFormat("h:mm a", Locale.ENGLISH)
                val sdfHours = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH)
                val builder = StringBuilder()
                list.forEach { hourSlot ->

                    val fromTime = hourSlot.from?.let {
                        // Throws ParseException out of this method if the text does not match
                        // HH:mm:ss.
                        sdfHours.parse(it)
                    }

                    val toTime = hourSlot.to?.let {
                        sdfHours.parse(it)
                    }

                    // A slot missing either end is skipped; if every slot is skipped, the result
                    // is an empty string, not the closed text.
                    if(fromTime != null && toTime != null){


                        val timeSlot = context.getString(
                                R.string.opening_to_closing_time,
                                sdf.format(fromTime),
                                sdf.format(toTime)
                        )

                        builder.append(timeSlot).append("\n")

                    }
                }

                // Drops the newline after the last slot.
                return builder.toString().removeSuffix("\n")
            }
        }

        // Reached only when hourSlots is null.
        return context.getString(R.string.text_closed)
    }
}
