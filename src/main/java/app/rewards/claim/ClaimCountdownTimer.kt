/*
 * Counts down to a reward code's expiry, rewriting the dialog's time-remaining text on every tick
 * as zero-padded hours, minutes and seconds, and dismissing the dialog when time runs out.
 */
package app.rewards.claim

import android.os.CountDownTimer
import com.app.dravano.R
import java.util.concurrent.TimeUnit

class ClaimCountdownTimer(margin: Long, private val dialog: RewardClaimDialog, interval: Long) : CountDownTimer(margin, interval) {

    override fun onFinish() {
        dialog.dismiss()
    }

    override fun onTick(millisUntilFinished: Long) {
        // Hours wrap at 24, so 3,725,000 ms shows as 01:02:05.
        val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished).toInt() % 24
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished).toInt() % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished).toInt() % 60
        dialog.mBinding.tvTimeRemaining.text = dialog.getString(
            R.string.your_code_expires_in,
            hours.toString().padStart(2, '0'),
            minutes.toString().padStart(2, '0'),
            seconds.toString().padStart(2, '0')
        )
    }
}
