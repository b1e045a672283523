/*
 * Counts down one countdown row. On each tick it splits the remaining time into days, hours,
 * minutes and seconds and writes them into the holder's title using one of three string formats.
 * At the end it reports the bound position through the adapter's onTimerExpired.
 * TreatClaimAdapter.onBindViewHolder builds and starts it, and the adapter cancels it when the row
 * is rebound or detached.
 */
package app.pelviren.adapter

import android.os.CountDownTimer
import com.app.dravano.R
import java.util.concurrent.TimeUnit

class TreatCountdownTimer(
    val adapter: TreatClaimAdapter,
    val holder: TreatClaimAdapter.TimerViewHolder,
    val position: Int,
    val expiry: Long,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {

    /**
     * Reports expiry first, then cancels whatever timer the holder currently holds.
     */
    override fun onFinish() {
        adapter.onTimerExpired(position)
        holder.timer?.cancel()
    }

    override fun onTick(millisUntilFinished: Long) {
        with(adapter) {
            with(holder.binding) {
                // Each unit subtracts the total of the next larger unit. For example, 90,061 s
                // gives 1 day, 25 - 24 = 1 hour, 1,501 - 1,500 = 1 minute and 90,061 - 90,060 = 1
                // second.
                val secs = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                val days = TimeUnit.SECONDS.toDays(secs).toInt()
                val hours = TimeUnit.SECONDS.toHours(secs) - days * 24
                val minutes =
                    TimeUnit.SECONDS.toMinutes(secs) - TimeUnit.SECONDS.toHours(secs) * 60
                val seconds =
                    TimeUnit.SECONDS.toSeconds(secs) - TimeUnit.SECONDS.toMinutes(secs) * 60
                // Exactly one day uses timer_format, more days use timer_plural, and anything
                // under a day drops the day field.
                if (days == 1) {
                    titleText.text =
                        String.format(root.context.getString(R.string.timer_format), days, hours, minutes, seconds)
                } else if (days > 0) {
                    titleText.text =
                        String.format(
                            root.context.getString(R.string.timer_plural),
                            days,
                            hours,
                            minutes,
                            seconds
                        )
                } else {
                    titleText.text =
                        String.format(
                            root.context.getString(R.string.timer_format_without_day),
                            hours,
                            minutes,
                            seconds
                        )
                }

                // The size check skips the write if the list has shrunk below this position since
                // the timer was created. Otherwise it writes the constructor's expiry value back
                // to the item.
                if (items.size > position) {
                    items[position].expiry = expiry.toDouble()
                }
            }
        }
    }
}
