/*
 * Makes the timer view visible and fills it with the next_contests text. The date comes from
 * innerDate, given in epoch seconds and rendered in UTC as a short English month, an ordinal day
 * and a year. Finally it sets the banner subtitle to the current-contest text.
 */
package app.referral

import android.view.View
import com.app.dravano.R
import com.app.dravano.ui.widgets.TimerTextView
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class TimerDateUpdater(
    private val timerView: TimerTextView,
    private val innerDate: Long,
    private val binding: AnnualContestFragment
) : Function0<Unit> {
    override fun invoke() {
        timerView.visibility = View.VISIBLE
        val calendarTimeZone = TimeZone.getTimeZone("UTC")
        val parsedDate = Calendar.getInstance(calendarTimeZone, Locale.ENGLISH).clone() as Calendar
        // innerDate is in seconds, so 86400 becomes 86,400,000 ms.
        parsedDate.timeInMillis = TimeUnit.SECONDS.toMillis(innerDate)
        val year = parsedDate.get(Calendar.YEAR)
        val month = parsedDate.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.ENGLISH)!!
        val day = parsedDate.get(Calendar.DAY_OF_MONTH)
        // Days 10–19 all take th, so 11, 12 and 13 read 11th, 12th and 13th. Other days use their
        // last digit: 21 gives st, 22 gives nd, 23 gives rd and 30 gives th.
        val dayFormatted = when (day / 10 % 10) {
            1 -> "$day${binding.getString(R.string.ordinal_th)}"
            else -> {
                val dayString = when (day % 10) {
                    1 -> binding.getString(R.string.ordinal_st)
                    2 -> binding.getString(R.string.ordinal_nd)
                    3 -> binding.getString(R.string.ordinal_rd)
                    else -> binding.getString(R.string.ordinal_th)
                }
                "$day$dayString"
            }
        }
        timerView.text = binding.getString(R.string.next_contests, month, dayFormatted, year)
        binding.binding.competitionBanner.tvSubtitle.text = timerView.resources.getString(R.string.for_current_contest)
    }
}
