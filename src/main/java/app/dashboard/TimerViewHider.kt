package app.dashboard

import android.view.View
import app.databinding.LottieCardBinding

class TimerViewHider(private val pelviRenCard: LottieCardBinding) : Function0<Unit> {

    override fun invoke() {
        // GONE, not INVISIBLE, so the hidden timer takes no layout space.
        pelviRenCard.lytTimer.setVisibility(View.GONE)
    }
}
