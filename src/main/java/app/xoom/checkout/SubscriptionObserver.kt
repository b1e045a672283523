/*
 * A single observer type serves two checkout view-model streams, and the mode chooses which. Mode
 * 0 takes the selected plan, marks only the adapter items whose id matches it, redraws the list
 * and replays the snap listener's current position into its selection callback. Mode 1 takes the
 * express-checkout result. When that result is non-null, it fills the info screen with success
 * text, and then with the plan name for a free trial or the wallet balance otherwise. Last, it
 * marks loading as completed.
 */
package app.xoom.checkout

import com.app.dravano.R
import androidx.lifecycle.Observer
import com.app.dravano.application.Constants
import com.app.dravano.v2.models.ExpressCheckout
import com.app.dravano.v2.models.xoom.XoomPlan

class SubscriptionObserver(val owner: XoomCheckoutFragment, val mode: Int) :
    Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (mode) {
            0 -> {
                val selected = value as XoomPlan?
                owner.planAdapter.items.forEach {
                    it.selected = it.id == selected?.id
                    owner.planAdapter.notifyItemRangeChanged(0, owner.planAdapter.itemCount)
                }
                // Without this replay, the buttons would keep the old selection state until the
                // user scrolls the list again.
                owner.snapListener?.let { it.callback?.onPlanSelected(it.snapPosition) }
            }
            else -> {
                // A null result is ignored and leaves the loading state unchanged.
                val data = value as ExpressCheckout?
                data?.let { _ ->
                    owner.binding.screenInfo.clickListener = XoomClickListener(owner, 1)
                    if (owner.viewModel.selectedPlan.value?.isFreeTrial == true) {
                        // success title for a subscribed trial
                        owner.binding.screenInfo.setSuccessTitle(owner.getString(2131953016))
                        // R.string.success_message_xoom_trial
                        owner.binding.screenInfo.errorText = owner.getString(2131953015)
                        owner.binding.screenInfo.setOrderNumber(owner.viewModel.selectedPlan.value?.name)
                    } else {
                        // success title for a subscribed plan
                        owner.binding.screenInfo.setSuccessTitle(owner.getString(2131953014))
                        // success message about the plan balance
                        owner.binding.screenInfo.errorText = owner.getString(2131953013)
                        owner.binding.screenInfo.setWalletBalance(data.walletBalance)
                    }
                    // R.string.text_label_okay
                    owner.binding.screenInfo.setBtnText(owner.getString(2131953087))
                    owner.viewModel.loadingState.value = Constants.LoadingState.COMPLETED
                }
            }
        }
    }
}
