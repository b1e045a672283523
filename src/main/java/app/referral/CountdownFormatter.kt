/*
 * Formats a remaining time in milliseconds as a countdown string, using the with-days format when
 * at least one day remains. Each call also sets the banner subtitle to the previous-contest text.
 */
package app.referral

import com.app.dravano.R
import java.util.concurrent.TimeUnit

class CountdownFormatter(private val binding: AnnualContestFragment) : Function1<Long, String> {
    override fun invoke(millis: Long): String {
        binding.binding.competitionBanner.tvSubtitle.text = binding.resources.getString(R.string.for_previous_contest)
        val totalSecs = TimeUnit.MILLISECONDS.toSeconds(millis)
        val days = TimeUnit.SECONDS.toDays(totalSecs).toInt()
        val hours = TimeUnit.SECONDS.toHours(totalSecs)
        val minutes = TimeUnit.SECONDS.toMinutes(totalSecs)
        val seconds = TimeUnit.SECONDS.toSeconds(totalSecs) - 60L * minutes
        // Example: 90,061,000 ms is 90061 s, giving days 1, hours 25, minutes 1501 and seconds 1.
        // That leaves hoursToShow 1 and minutesToShow 1, so the output is 1 day, 1 h, 1 min, 1 s.
        val hoursToShow = (hours - 24 * days).toInt()
        val minutesToShow = (minutes - 60L * hours).toInt()
        val secondsToShow = seconds.toInt()
        return if (days > 0) {
            binding.getString(R.string.time_format_with_days, days, hoursToShow, minutesToShow, secondsToShow)
        } else {
            binding.getString(R.string.time_format_without_days, hoursToShow, minutesToShow, secondsToShow)
        }
    }
}
