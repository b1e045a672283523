package ui.widgets.callbacks

import com.app.dravano.ui.widgets.PrescriptionTrackingCardView
import io.reactivex.functions.Consumer as ResultConsumer
import java.util.concurrent.TimeUnit

// Serves both as the countdown tick consumer of a prescription card and as a remote config fetch continuation
class CountdownTickConsumer(
    private val mCustomView: Any, private val endTime: Long
) : ResultConsumer<Long> {

    override fun accept(timer: Long) {
        // Smart cast: this path needs a PrescriptionTrackingCardView, and any other type throws.
        mCustomView as PrescriptionTrackingCardView
        // Times are in seconds. With 125 seconds left, the hint reads 02:05.
        val remainingTime = (endTime - timer)
        mCustomView.binding.subtitleText.text = mCustomView.context.getString(
            2131952879,
            TimeUnit.SECONDS.toMinutes(remainingTime).toString().padStart(2, '0'),
            (remainingTime % 60).toString().padStart(2, '0')
        )
        // Retry fires only when the remaining time is exactly zero.
        if (remainingTime == 0L) {
            mCustomView.trackerListener?.onRetryClicked()
        }
    }

}
