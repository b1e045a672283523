package app.loyalty.adapters

import android.os.CountDownTimer
import android.view.View
import com.app.dravano.v2.models.RewardsBazaar
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Live countdown for a bazaar reward that ends within a day: each tick writes the time left as
 * HH:MM:SS into the row's time label. When it runs out the label is hidden and the timer leaves
 * the adapter's list, so it is no longer cancelled with the others.
 */
class RewardCountDownTimer(
    millisInFuture: Long,
    private val holder: RewardsBazaarAdapter.RewardViewHolder,
    private val adapter: RewardsBazaarAdapter,
    private val reward: RewardsBazaar,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
        holder.binding.tvTimeLeft.text =
            String.format(Locale.ENGLISH, "%02d:%02d:%02d", hours, minutes, seconds)
    }

    override fun onFinish() {
        holder.binding.tvTimeLeft.visibility = View.INVISIBLE
        adapter.timers.remove(this)
        if (holder.countDownTimer === this) {
            holder.countDownTimer = null
        }
    }
}
