package app.checkout.ui

import app.checkout.state.LocalRiderTip
import app.checkout.state.RiderTip
import kotlin.jvm.internal.Lambda

/**
 * Lambda for handling tip selection.
 */
internal class TipSelectionLambda(
    private val fragment: CheckoutScreenFragment
) : Lambda<Unit>(1), Function1<RiderTip, Unit> {

    /**
     * Pairs the chosen tip with the current save-for-next checkbox, so selecting a tip keeps the
     * user's tick.
     */
    override fun invoke(tip: RiderTip) {
        // Update local rider tip state when user selects a tip
        fragment.viewModel.onTipChanged(
            LocalRiderTip(
                tip,
                fragment.binding.riderTipView.isSaveForNextChecked()
            )
        )
    }
}
