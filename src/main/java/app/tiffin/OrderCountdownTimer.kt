/*
 * Counts down to an order cutoff, pushing the remaining time into a TiffinProductViewModel's
 * dateLabel every second and setting its timerVisible flag to false when time runs out.
 */
package app.tiffin

import android.os.CountDownTimer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class OrderCountdownTimer(val viewModel: TiffinProductViewModel, millisInFuture: Long): CountDownTimer(millisInFuture, 1000) {

    override fun onFinish() {
        viewModel.timerVisible.postValue(false)
    }

    override fun onTick(millisUntilFinished: Long) {
        val tiffinDateFormat = SimpleDateFormat("mm : ss", Locale.ENGLISH)
        // UTC stops the device's zone offset from shifting the remaining time, so 125000 ms shows
        // as "02 : 05".
        tiffinDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        viewModel.dateLabel.value = tiffinDateFormat.format(Date(millisUntilFinished))
    }
}
