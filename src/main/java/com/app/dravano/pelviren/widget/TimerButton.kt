/*
 * Counts down on the button to a target time and re-enables it when that time is reached.
 * setTimeRemaining stores the target and restarts the countdown. While time is left,
 * startCountdown disables the button and runs a one-second CountDownTimer that writes the time
 * left as HH:mm:ss into the text. When it ends, or if no time is left, onCountdownFinished enables
 * the button, shows textWhenDone, calls the finish listener and starts the pulse animation. When
 * observing a lifecycle, it recomputes the countdown on resume and cancels it on pause, stop,
 * destroy or detach. While enabled, pressing scales the button.
 */
package com.app.dravano.pelviren.widget

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.animation.AnimationUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.app.dravano.R
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import dates.ServerTimeUtils

@SuppressLint("AppCompatCustomView")
open class TimerButton @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 2132018019,
    defStyleRes: Int = 2132018019
) : SoundButton(context, attributeSet, defStyle, defStyleRes) {
    companion object {
        const val defaultValue = 0
    }

    /**
     * Shown once the countdown ends; set it before the end, since it is only read in
     * onCountdownFinished.
     */
    var textWhenDone: String = context.getString(R.string.btn_done)

    @JvmName("setTextWhenDoneFunction")
    fun setTextWhenDone(str: String) {
        textWhenDone = str
    }

    /**
     * Target moment, not a duration: it is compared against ServerTimeUtils.toEpochSeconds, so it
     * must use the same units.
     */
    private var timeRemaining: Long = 0

    /**
     * Cancels any running timer before starting, so at most one timer writes the text.
     */
    fun setTimeRemaining(timeRemaining: Long) {
        this.timeRemaining = timeRemaining
        countDownTimer?.cancel()
        countDownTimer = null
        startCountdown()
    }

    private var timeFinishListener: (() -> Unit)? = null

    fun setTimeFinishListener(onTimerFinished: () -> Unit) {
        timeFinishListener = onTimerFinished
    }

    private var countDownTimer: CountDownTimer? = null

    /**
     * Stops the pulse first so it does not run while the button is disabled and counting.
     */
    fun startCountdown() {
        animation?.cancel()

        val calendar =
            Calendar.getInstance(TimeZone.getTimeZone("UTC"), Locale.ENGLISH)

        val now = ServerTimeUtils.toEpochSeconds(calendar)

        // Example: target 1000 and now 940 give 60, so a 60000 ms timer ticks every 1000 ms; a
        // result of 0 or less finishes at once.
        val timeLeftInSeconds = timeRemaining - now
        if (timeLeftInSeconds > 0) {
            isEnabled = false

            countDownTimer?.cancel()
            countDownTimer = object :
                CountDownTimer(TimeUnit.SECONDS.toMillis(timeLeftInSeconds),
                    TimeUnit.SECONDS.toMillis(1)) {
                override fun onFinish() {
                    onCountdownFinished()
                }

                override fun onTick(millisUntilFinished: Long) {
                    // The text is set only while time is left; the final state comes from
                    // onFinish.
                    if (millisUntilFinished > 0) {
                        text = parseTimeToString(
                            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                        )
                    }
                }
            }.apply { this.start() }
        } else {
            onCountdownFinished()
        }
    }

    /**
     * Adds the seconds to midnight and formats them, e.g. 3725 becomes "01:03:25".
     */
    private fun parseTimeToString(seconds: Long): String =
        LocalTime.MIN.plusSeconds(seconds).format(
            DateTimeFormatter.ofPattern("HH:mm:ss")
        ).toString()

    /**
     * Reached from the timer's onFinish or directly from startCountdown when no time is left.
     */
    fun onCountdownFinished() {
        isEnabled = true
        text = textWhenDone
        timeFinishListener?.invoke()
        countDownTimer =  null
        restoreAnimation()
    }

    /**
     * Cancels the current animation before loading the zoom animation, so restarting never stacks
     * two pulses.
     */
    fun restoreAnimation() {
        animation?.cancel()
        animation = AnimationUtils.loadAnimation(context, R.anim.zoom_in_out)
        startAnimation(animation)
    }

    /**
     * The base call releases the sound player before the timer is handled.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        super.onStateChanged(source, event)

        when (event) {
            // Because the target is absolute, restarting on resume takes the time spent paused
            // into account.
            Lifecycle.Event.ON_RESUME -> startCountdown()
            Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_STOP, Lifecycle.Event.ON_DESTROY -> {
                countDownTimer?.cancel()
                countDownTimer = null
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // The listener is dropped only on destroy, so a later resume can still report
                    // the finish.
                    timeFinishListener = null
                }
            }
            else -> {}
        }
    }

    /**
     * Stops the timer so it no longer updates a view that has left the window.
     */
    override fun onDetachedFromWindow() {
        countDownTimer?.cancel()
        countDownTimer = null

        super.onDetachedFromWindow()
    }

    fun setClaimable(claimable: Boolean) {
        isEnabled = claimable
    }

    /**
     * When enabled, a press swaps the pulse for a 10% scale-up and back over 200 ms each, and
     * release restores the pulse; disabled buttons stay still.
     */
    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)

        if (isEnabled) {
            if (isPressed) {
                animation?.cancel()
                animate().scaleXBy(0.1F).scaleYBy(0.1F).setDuration(200).withEndAction {
                    animate().scaleXBy(-0.1F).scaleYBy(-0.1F).setDuration(200)
                }
            } else {
                restoreAnimation()
            }
        }
    }
}
