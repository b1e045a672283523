/*
 * Applies a new quantity. It writes the value into the subscription, redraws row 0 with a rebuilt
 * quantity item, then has the view model recheck for edits.
 */
package app.subscription

import com.app.dravano.milkVertical.data.model.remote.dairyFetchSubscription.response.SubscriptionInfo

class QuantityChangeHandler(
    private val info: SubscriptionInfo,
    private val fragment: SubscriptionDetailFragment
) : Function1<Int, Unit> {
    override fun invoke(value: Int) {
        info.quantity = value
        fragment.updateAttribute(
            0,
            fragment.viewModel.createQuantityItem(value, info.uom)
        )
        fragment.viewModel.checkForChanges()
    }
}
