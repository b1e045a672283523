/*
 * Checks `DateTimeUtils` conversions between the twelve-hour and long date labels the delivery
 * form shows and the 24-hour and ISO-style values it sends. Each test sets the default locale to
 * US first, because the AM/PM markers and the day and month names are parsed and formatted in the
 * default locale. Unparseable or null input gives an empty string, and empty input to `getHours`
 * gives 0.
 */
package com.app.dravano.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Locale

/** The dairy delivery form's conversions between the labels it shows and the values it sends. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DateTimeUtilsTest {
    @Test
    fun deliveryLabelsBecomeServerValuesAndBadInputGivesEmpty() {
        Locale.setDefault(Locale.US)
        assertEquals("14:30", DateTimeUtils.getTimeForAddDelivery("02:30 PM"))
        // 12:05 AM is just after midnight, so the hour becomes 00, not 12.
        assertEquals("00:05", DateTimeUtils.getTimeForAddDelivery("12:05 AM"))
        assertEquals("2026-12-17", DateTimeUtils.getDateForAddDelivery("Thursday 17 Dec 2026"))
        assertEquals("Thursday 17 Dec 2026", DateTimeUtils.getFormattedDate("Dec 17, 2026"))
        // Text that matches no time pattern gives "" rather than throwing.
        assertEquals("", DateTimeUtils.getTimeForAddDelivery("half past two"))
        assertEquals("", DateTimeUtils.getFormattedDate(null))
    }

    @Test
    fun minutesOfTheDayRoundTripThroughTheTwelveHourLabel() {
        Locale.setDefault(Locale.US)
        // The seconds field is dropped: 18 × 60 + 45 = 1125 minutes.
        val minutes = DateTimeUtils.getTimeInMinutes("18:45:00")
        assertEquals(18 * 60 + 45L, minutes)
        // 1125 minutes converts back to 18:45, shown as 06:45 PM.
        assertEquals("06:45 PM", DateTimeUtils.getDateFromMinutes(minutes))
        assertEquals(18, DateTimeUtils.getHours("18:45"))
        assertEquals(0, DateTimeUtils.getHours(""))
    }
}
