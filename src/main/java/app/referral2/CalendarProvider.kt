/*
 * Supplies a new Calendar for the current time on each call.
 */
package app.referral2

import java.util.Calendar

object CalendarProvider : () -> Calendar {
    override fun invoke(): Calendar = Calendar.getInstance()
}
