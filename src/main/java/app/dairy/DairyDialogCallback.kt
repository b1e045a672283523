package app.dairy

import app.dialog2.ResultCallback
import com.app.dravano.milkVertical.ui.DairyMainActivity

/** Result handler for the basket conflict dialog; reacts to [which] = -2 and -1. */
class DairyDialogCallback(
    private val activity: DairyMainActivity,
) : ResultCallback {
    /**
     * -2 passes the current basket item to basketCallback, and -1 sends the pending item to
     * updateBasket with true. Other values, or a null callback or item, do nothing.
     */
    override fun onResult(which: Int, result: Array<Any>) {
        when (which) {
            -2 -> activity.viewModel.basketCallback?.onBasketUpdate(activity.viewModel.basketItem)
            -1 -> activity.viewModel.pendingItem?.let {
                activity.viewModel.updateBasket(it, true)
            }
        }
    }
}
