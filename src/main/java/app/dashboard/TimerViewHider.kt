/*
 * Hides the card's timer layout with GONE, so it takes up no space.
 */
package app.dashboard

import android.view.View
import app.databinding.LottieCardBinding2

class TimerViewHider(private val pelviRenCard: LottieCardBinding2) : Function0<Unit> {

    override fun invoke() {
        pelviRenCard.lytTimer.setVisibility(View.GONE)
    }
}
