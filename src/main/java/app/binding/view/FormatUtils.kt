/*
 * Formats numbers, phone numbers, day ordinals and countdowns for display. Price-like values go
 * through one lazily built NumberFormat for Locale.ENGLISH, so grouping always uses commas
 * whatever the device locale. Large counts are shortened by formatCompactNumber, which
 * formatPoints also uses above its limit. Phone numbers are formatted by PhoneNumberUtils for
 * region "PK". The only state is the lazy formatter.
 */
package app.binding.view

import android.content.Context
import android.telephony.PhoneNumberUtils
import com.app.dravano.R
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.ln
import kotlin.math.pow

object FormatUtils {

    /** The object itself, for callers that reach it through an instance. */
    val instance: FormatUtils get() = this

    private val numberFormat: NumberFormat by lazy {
        // With the default settings 1234567 formats as "1,234,567" and 12.5f as "12.5".
        NumberFormat.getInstance(Locale.ENGLISH)
    }


    fun formatPhoneNumber(number: String?): String? {
        // Null or blank input is returned as given; only other input reaches PhoneNumberUtils.
        return if (number.isNullOrBlank()) {
            number
        } else {
            PhoneNumberUtils.formatNumber(number, "PK")
        }
    }
    fun formatPhoneNumberE164(number: String?): String? {
        return if (number.isNullOrBlank()) {
            number
        } else {
            // PhoneNumberUtils returns null for a number it cannot turn into E.164, so callers can
            // get null even for non-blank input.
            PhoneNumberUtils.formatNumberToE164(number, "PK")
        }
    }


    fun formatPrice(price: Long): String {
        return numberFormat.format(price)
    }

    /**
     * Points as the cards show them: up to [maxValue] in full, grouped like a price when
     * [useCommas] is set; above it in the compact form of [formatCompactNumber], e.g. "1.5K".
     */
    fun formatPoints(points: Long, useCommas: Boolean = true, maxValue: Int = 999): String =
        if (points > maxValue) formatCompactNumber(points, true, maxValue)
        else if (useCommas) formatPrice(points) else points.toString()

    fun formatFloatPrice(numberToFormat: Float?): String {
        // null gives an empty string rather than "0".
        return numberToFormat?.let {
            numberFormat.format(it)
        } ?: ""
    }

    fun formatPriceString(price: String?): String {
        // Input that does not parse gives ""; for example "abc" gives "" and "1500" gives "1,500".
        return formatFloatPrice(price?.toFloatOrNull())
    }

    fun formatDayOrdinal(day: Int, context: Context): String {
        // Any tens digit of 1 takes "th": 11, 12 and 13 become "11th", "12th" and "13th", while 21
        // and 22 become "21st" and "22nd".
        if (day / 10 % 10 == 1) {
            return day.toString() + context.getString(R.string.ordinal_th)
        }
        return when (day % 10) {
            1 -> day.toString() + context.getString(R.string.ordinal_st)
            2 -> day.toString() + context.getString(R.string.ordinal_nd)
            3 -> day.toString() + context.getString(R.string.ordinal_rd)
            else -> day.toString() + context.getString(R.string.ordinal_th)
        }
    }

    fun formatCompactNumber(
        number: Long,
        isFullValue: Boolean = false,
        fromValue: Int = 999,
        withSpace: Boolean=false
    ): String {
        // Values up to fromValue are shown in full with grouping, for example 999 as "999".
        return if (number > fromValue) {
            // Reached only when fromValue is below 999: values above fromValue but under 1000 are
            // shown plain, such as "500".
            if (number < 1000) {
                "$number"
            } else {
                // exp is the power of 1000 below the number: 1560 gives exp 1 and 1.56, which
                // becomes "1.6" through DecimalFormat with the default locale's decimal mark.
                val exp = (ln(number.toDouble()) / ln(1000.0)).toInt()
                val newValue = number / 1000.0.pow(exp.toDouble())
                var formatedValue: String? = null
                if (newValue % 1 == 0.0) {
                    formatedValue = newValue.toLong().toString()
                } else {
                    val df = DecimalFormat("#.#")
                    formatedValue = df.format(newValue)
                }
                // exp picks the suffix: 1 is K, 2 is M, 3 is B. For example 2000000 gives "2M".
                val suffix = "KMBTPE"[exp - 1]
                val space = if (withSpace) " " else ""
                "$formatedValue$space$suffix"
            }.let {
                // Unless isFullValue is set, the "M" is spelled out, so 2000000 becomes
                // "2Million", or "2 Million" with withSpace.
                if (!isFullValue && it.contains("M")) {
                    it.replace("M", "Million", true)
                } else {
                    it
                }
            }
        } else {
            formatPrice(number)
        }
    }

    fun formatDuration(durationMs: Long,context: Context): String {
        // Convert milliseconds to seconds
        val totalSeconds = durationMs / 1000

        // Convert seconds to the largest unit (days, hours, minutes, seconds)
        val days = TimeUnit.SECONDS.toDays(totalSeconds).toInt()
        val hours = TimeUnit.SECONDS.toHours(totalSeconds)
        val minutes = TimeUnit.SECONDS.toMinutes(totalSeconds)
        // Worked example: 90061000 ms is 90061 s, which is 1 day, 25 total hours, 1501 total
        // minutes and 90061 total seconds.
        val seconds = TimeUnit.SECONDS.toSeconds(totalSeconds)

        // Subtract the larger units from the minutes, hours etc. as they are already displayed separately
        val remainingDays = days
        // Each remainder subtracts the next larger total: 25-24 = 1 h, 1501-1500 = 1 min and
        // 90061-90060 = 1 s, giving 1d 1h 1m 1s.
        val remainingHours = hours - remainingDays * 24
        val remainingMinutes = minutes - hours * 60
        val remainingSeconds = seconds - minutes * 60


        val countdown= CountdownTime(remainingDays, remainingHours.toInt(), remainingMinutes.toInt(), remainingSeconds.toInt())
       // With zero days the days field is left out and only hours, minutes and seconds are
       // formatted.
       return if(countdown.days>0){
          context.getString(R.string.coundown_d_h_m_s,countdown.days,countdown.hours,countdown.minutes,countdown.seconds)
        }else{
            context.getString(R.string.coundown_h_m_s,countdown.hours,countdown.minutes,countdown.seconds)
        }

    }
}
