/*
 * Builds the attribute rows for a subscription and posts them to the view model's items: quantity
 * first, then the time slot at timeSlotPosition.
 */
package app.subscription

import com.app.dravano.milkVertical.data.model.remote.dairyFetchSubscription.response.SubscriptionInfo
import subscription.SubscriptionAttribute

class LoadItemsAction(
    private val info: SubscriptionInfo,
    private val viewModel: SubscriptionViewModel
) {
    public suspend fun run() {
        val items = mutableListOf<SubscriptionAttribute>()
        items.add(0, viewModel.createQuantityItem(info.quantity, info.uom))
        // The list holds one element here, so add throws unless timeSlotPosition is 0 or 1.
        items.add(viewModel.timeSlotPosition, viewModel.timeSlotAttribute(info.timeSlot))
        viewModel.items.postValue(items)
    }
}
