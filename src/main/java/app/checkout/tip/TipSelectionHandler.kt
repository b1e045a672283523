/*
 * Turns a tapped tip into a RiderTipView callback. A custom tip that is already selected, or that
 * has no positive amount, goes to onTipAmountChanged with the view's minimum and maximum. Tapping
 * the selected preset sends RiderTip(0), which deselects it. Any other tip is sent through
 * onTipSelected, wrapped in LocalRiderTip together with the save-for-next state.
 */
package app.checkout.tip

import app.checkout.state.LocalRiderTip
import app.checkout.state.RiderTip
import com.app.dravano.checkout.presentation.ui.view.widget.riderTipView.RiderTipView

class TipSelectionHandler(private val view: RiderTipView) : Function1<RiderTip, Unit> {
    override fun invoke(riderTip: RiderTip) {
        if (riderTip.isCustom) {
            if (view.selectedTip == riderTip) {
                view.onTipAmountChanged.invoke(riderTip, view.minimumTipAmount, view.maximumTipAmount)
            } else if (riderTip.amount > 0) {
                view.onTipSelected.invoke(
                    LocalRiderTip(
                        riderTip,
                        view.isSaveForNextChecked()
                    )
                )
            } else {
                view.onTipAmountChanged.invoke(riderTip, view.minimumTipAmount, view.maximumTipAmount)
            }
        } else if (view.selectedTip == riderTip) {
            view.onTipSelected.invoke(
                LocalRiderTip(
                    RiderTip(0),
                    view.isSaveForNextChecked()
                )
            )
        } else {
            view.onTipSelected.invoke(
                LocalRiderTip(
                    riderTip,
                    view.isSaveForNextChecked()
                )
            )
        }
    }
}
