/*
 * Turns a duration in milliseconds into a countdown string from the detail fragment's resources,
 * choosing the format that includes days only when at least one whole day remains.
 */
package app.store.brands

import com.app.dravano.v2.ui.store.fragment.BrandsDetailFragment
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeUnit.DAYS
import java.util.concurrent.TimeUnit.HOURS
import java.util.concurrent.TimeUnit.MINUTES

class CountdownFormatter(private val fragment: BrandsDetailFragment) : Function1<Long, String> {

    override fun invoke(time: Long): String {
        // Milliseconds are truncated to whole seconds, so 90,061,999 ms becomes 90,061 s.
        var seconds = time / 1000
        TimeUnit.SECONDS.let { unit ->
            val days = unit.toDays(seconds).toInt()
            val hour = unit.toHours(seconds)
            val min = unit.toMinutes(seconds)
            val sec = unit.toSeconds(seconds) - MINUTES.toSeconds(min)
            // Each unit is its total minus the next larger unit's total: 90,061 s gives 1 day, 25
            // - 24 = 1 hour, 1,501 - 1,500 = 1 minute and 90,061 - 90,060 = 1 second.
            val hours = (hour - DAYS.toHours(days.toLong())).toInt()
            val minutes = (min - HOURS.toMinutes(hour)).toInt()
            val seconds = sec.toInt()
            return if (days > 0) {
                fragment.getString(
                    2131952096,
                    days,
                    hours,
                    minutes,
                    seconds
                )
            } else {
                fragment.getString(2131952097, hours, minutes, seconds)
            }
        }
    }
}
