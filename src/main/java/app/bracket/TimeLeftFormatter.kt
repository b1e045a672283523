/*
 * Formats a remaining time given in milliseconds as a countdown string, with a days-prefixed
 * format once at least one full day is left.
 */
package app.bracket

import android.content.Context
import com.app.dravano.R
import java.util.concurrent.TimeUnit

class TimeLeftFormatter(val context: Context) : (Long) -> String{
    override fun invoke(time: Long): String {
        // Whole seconds only. For example, 90061000 ms becomes 90061 s, which gives 1 day, 25
        // total hours, 1501 total minutes and 1 leftover second, then 1 hour and 1 minute after
        // the subtractions below.
        val remainingTime = time / 1000

        val daysLeft = TimeUnit.SECONDS.toDays(remainingTime).toInt()
        val hoursLeft = TimeUnit.SECONDS.toHours(remainingTime)
        val minutesLeft = TimeUnit.SECONDS.toMinutes(remainingTime)
        val secondsLeft = TimeUnit.SECONDS.toSeconds(remainingTime) - minutesLeft * 60
        val hoursLeftRealTime = (hoursLeft - daysLeft * 24).toInt()
        val minutesLeftRealTime = (minutesLeft - hoursLeft * 60).toInt()
        return if (daysLeft > 0)
            context.getString(R.string.bracket_time_left_format_days,
                daysLeft, hoursLeftRealTime,
                minutesLeftRealTime, secondsLeft.toInt()
            )
        else
            context.getString(R.string.bracket_time_left_format, hoursLeftRealTime,
                minutesLeftRealTime, secondsLeft.toInt()
            )
    }
}
