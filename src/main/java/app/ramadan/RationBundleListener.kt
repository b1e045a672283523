package app.ramadan

import app.store.ui.BasketUpdateCallback
import com.app.dravano.v2.models.ramadan.response.RationBundle

class RationBundleListener(
    private val viewModel: RamadanCategoriesViewModel,
) :
    RamadanCategoriesViewModel.RationBundleActionListener {
    override fun onItemClick(
        item: RationBundle,
        notifyMeUpdatesCallback: BasketUpdateCallback,
        quantity: Int,
        page: Int,
    ) {
        // Selection is stored before the early returns, so it is kept even when nothing is added
        // to the basket.
        viewModel.selectedRationBundle = item
        viewModel.currentQuantity = quantity
        viewModel.currentCallback = notifyMeUpdatesCallback
        viewModel.page = page
        // Without a selected category or its slug, the click only records the selection.
        val category = viewModel.selectedCategory ?: return
        val clickedItem = item

        val slugName = category.slug ?: return
        // The analytics map is passed as partnerPromoCodesData, and no basket user is given.
        val analyticsData = viewModel.buildBasketItemMap(clickedItem, page, slugName)
        viewModel.addToCart(
            item = null,
            body = HashMap<String, Any?>(analyticsData),
            callback = notifyMeUpdatesCallback,
            quantity = quantity,
            productValue = clickedItem.discountedPrice.toString(),
            productTitle = clickedItem.name,
            productId = clickedItem.id.toString()
        )
    }

    override fun onStoreItemSelected(storeItem: RationBundle, position: Int) {}

    /** The bundle keeps the picked quantity until it is added to the basket. */
    override fun onBundleQuantityChanged(item: RationBundle, quantity: Int) {
        item.updateQuantity(quantity)
    }
    override fun onQuantityChanged(
        item: RationBundle,
        quantity: Int,
        notifyMeUpdatesCallback: BasketUpdateCallback,
        position: Int,
    ) {
        // The basket line is matched by stockRecordId; position is passed as
        // basketHelperTypePosition.
        viewModel.addItem(
            quantity = quantity,
            callback = notifyMeUpdatesCallback,
            productId = position,
            stockRecordId = item.stockRecordId
        )
    }

    override fun onNotifyMeClick(
        item: RationBundle,
        notifyMeUpdatesCallback: app.store.ui.BasketUpdateCallback,
        position: Int,
    ) {
        viewModel.subscribeProductNotify(null, position, notifyMeUpdatesCallback, item.stockRecordId.toLong())
    }

    /**
     * Returns 0 when the basket or users are missing or the selection does not match. The
     * selection check is the same for every user, so it keeps all users or none. Example: user A
     * without the record and user B with quantity 2 give 2.
     */
    override fun getProductQuantityForRecord(stockRecordId: Int): Int {
        // The first matching basket user that holds the record gives the quantity
        return viewModel.basketLiveData.value
            ?.users
            ?.filter { it.basketItems.isNotEmpty() }
            ?.filter { if (viewModel.isBasketMatchingSelection()) true else false }
            ?.mapNotNull { basketUser ->
                basketUser.basketItems.firstOrNull { basketItem ->
                    basketItem.stockRecordId == stockRecordId
                }
            }
            ?.firstOrNull()?.quantity ?: 0
    }
}
