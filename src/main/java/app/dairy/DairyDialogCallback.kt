package app.dairy

import app.dialog2.ResultCallback
import com.app.dravano.milkVertical.ui.DairyMainActivity

/** Result handler for the basket conflict dialog; reacts to [which] = -2 and -1. */
class DairyDialogCallback(
    private val activity: DairyMainActivity,
) : ResultCallback {
    /**
     * -2 passes the current basket to the activity's basket listener, and -1 sends the pending item
     * to subscribe again with force true. Other values, or a null item, do nothing.
     */
    override fun onResult(which: Int, result: Array<Any>) {
        when (which) {
            -2 -> activity.onBasketUpdated(activity.viewModel.basketLiveData.value)
            -1 -> activity.viewModel.selectedItem2?.let {
                activity.viewModel.subscribe(it, true)
            }
        }
    }
}
