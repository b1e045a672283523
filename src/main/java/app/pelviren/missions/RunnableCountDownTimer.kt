package app.pelviren.missions

import android.os.CountDownTimer
import java.util.concurrent.TimeUnit

/**
 * Counts down the mission's remaining time, writing it to the fragment on every tick. onFinish does
 * nothing, so the text keeps its last tick value.
 */
class RunnableCountDownTimer(
    millisInFuture: Long,
    private val fragment: MissionsFragment,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        fragment.updateCountdownText(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished))
    }

    override fun onFinish() {}
}
