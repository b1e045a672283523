/*
 * Counts down to a deadline in epoch seconds, rewriting its text each second and hiding itself
 * when the deadline passes. setTimeRemaining stores the deadline and calls startCountdown, which
 * measures the gap against the UTC clock and starts a CountDownTimer for it. When observeLifecycle
 * has registered it, resume restarts from the stored deadline while pause, stop, destroy and
 * detach cancel the timer.
 */
package com.app.dravano.ui.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import dates.toEpochSeconds
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

@SuppressLint("AppCompatCustomView")
class TimerTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : TextView(context, attrs), LifecycleEventObserver {

    private var countDownTimer: CountDownTimer? = null
    /**
     * An absolute deadline in the unit of toEpochSeconds, not a duration; 0 means none and blocks
     * restarts on resume.
     */
    private var remainingTime: Long = 0L
    private var onFinishCallback: (() -> Unit)? = null
    /**
     * Receives milliseconds left; when null the default HH:mm:ss text is used.
     */
    private var textFormatter: ((Long) -> String)? = null

    fun observeLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(this)
    }

    fun setTimeFinishListener(onTimerFinished: (() -> Unit)) {
        onFinishCallback = onTimerFinished
    }

    fun setTextFormatter(getFormattedText: (Long) -> String) {
        textFormatter = getFormattedText
    }

    fun setTimeRemaining(timeRemaining: Long) {
        this.remainingTime = timeRemaining
        countDownTimer?.cancel()
        countDownTimer = null
        startCountdown()
    }

    fun startCountdown() {
        // Stop any existing animation when countdown starts/restarts
        animation?.cancel()

        val now = Calendar.getInstance(TimeZone.getTimeZone("UTC"), Locale.ENGLISH).toEpochSeconds()
        // A deadline 90 above now gives 90, so a 90000 ms timer ticking every 1000 ms.
        val secondsRemaining = remainingTime - now

        // A deadline at or before now hides the view and calls the finish callback synchronously.
        if (secondsRemaining <= 0) {
            visibility = GONE
            text = ""
            onFinishCallback?.invoke()
            countDownTimer = null
            remainingTime = 0L
            return
        }
        visibility = VISIBLE
        countDownTimer?.cancel() // Cancel if already running

        countDownTimer = object : CountDownTimer(
            TimeUnit.SECONDS.toMillis(secondsRemaining), TimeUnit.SECONDS.toMillis(1)
        ) {
            override fun onTick(millisUntilFinished: Long) {
                if (millisUntilFinished > 0) {
                    // 90000 ms shows 00:01:30; LocalTime wraps at 24 hours, so 25 hours shows
                    // 01:00:00.
                    text = textFormatter?.invoke(millisUntilFinished) ?: run {
                        // Default formatter if none provided
                        LocalTime.MIN.plusSeconds(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished))
                            .format(DateTimeFormatter.ofPattern("HH:mm:ss"))
                    }
                }
            }

            override fun onFinish() {
                visibility = GONE
                text = ""
                onFinishCallback?.invoke()
                countDownTimer = null
                // Zeroing the deadline keeps a later resume from restarting.
                remainingTime = 0L
            }
        }.start()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            // The restart recomputes from the clock, so time spent paused still counts.
            if (remainingTime > 0L) startCountdown()
        } else if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_STOP || event == Lifecycle.Event.ON_DESTROY) {
            countDownTimer?.cancel()
            countDownTimer = null
            if (event == Lifecycle.Event.ON_DESTROY) {
                // Only destroy drops the finish callback; pause and stop keep it for a restart.
                onFinishCallback = null
            }
        }
    }

    /**
     * Keeps remainingTime, so a later resume can restart the countdown.
     */
    override fun onDetachedFromWindow() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDetachedFromWindow()
    }

    /**
     * Changes visibility only; a running timer keeps ticking and still hides the view when it
     * finishes.
     */
    fun setClaimable(claimable: Boolean) {
        visibility = if (claimable) VISIBLE else GONE
    }
}
