/*
 * Converts date and time strings between fixed SimpleDateFormat patterns and turns clock times
 * into minutes since midnight. getFormattedDate produces the "EEEE dd MMM yyyy" form that
 * getDateForAddDelivery parses, so those two chain together. getTimeInMinutes and
 * getDateFromMinutes convert in both directions through GMT. Parse failures and empty input give
 * "" or 0 instead of throwing.
 */
package com.app.dravano.utils

import android.text.TextUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateTimeUtils {
    @JvmStatic
    fun getFormattedDate(oldDateStr: String?): String {
        try {
            if (!TextUtils.isEmpty(oldDateStr)) {
                val parsDate: Date = SimpleDateFormat("MMM dd, yyyy").parse(oldDateStr)
                return SimpleDateFormat("EEEE dd MMM yyyy").format(parsDate)
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return ""
    }

    @JvmStatic
    fun getTimeForAddDelivery(oldTimeStr: String?): String {
        try {
            if (!TextUtils.isEmpty(oldTimeStr)) {
                val parsDate: Date = SimpleDateFormat("hh:mm a").parse(oldTimeStr)
                return SimpleDateFormat("HH:mm").format(parsDate)
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return ""
    }
    @JvmStatic
    fun getDateForAddDelivery(oldTimeStr: String?): String {
        try {
            if (!TextUtils.isEmpty(oldTimeStr)) {
                val parsDate: Date = SimpleDateFormat("EEEE dd MMM yyyy").parse(oldTimeStr)
                return SimpleDateFormat("yyyy-MM-dd").format(parsDate)
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return ""
    }


    @JvmStatic
    fun getTimeInMinutes(dateStr: String?): Long {
        try {
            if (!TextUtils.isEmpty(dateStr)) {
                val dateFormat = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH)
                dateFormat.timeZone = TimeZone.getTimeZone("GMT")
                val currentDate: Date = dateFormat.parse(dateStr)

                return currentDate.time / (60 * 1000)
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return 0
    }

    @JvmStatic
    fun getDateFromMinutes(minutes: Long): String {
        val format = SimpleDateFormat("hh:mm a")
        format.timeZone = TimeZone.getTimeZone("GMT")
        return format.format(Date(minutes * 60000L))
    }

    @JvmStatic
    fun getHours(timeStr: String?): Int {
        return if (!TextUtils.isEmpty(timeStr)) {
            timeStr?.split(":")?.get(0)?.toInt()!!
        } else 0
    }

    @JvmStatic
    fun getCurrentTimeInMinutes(): Long {
        val calendar: Calendar = Calendar.getInstance()
        calendar.timeZone = TimeZone.getDefault()
        val hours = calendar.get(Calendar.HOUR_OF_DAY)
        val mins = calendar.get(Calendar.MINUTE)
        return (hours * 60 + mins).toLong()
    }

    @JvmStatic
    fun getDayOfWeek(): String {
        val sdf = SimpleDateFormat("EEEE", Locale.ENGLISH)
        val now = Date()
        return sdf.format(now);
    }
}
