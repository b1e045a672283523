/*
 * Item action listener for the recommendation sheet. Its main work is handing out the quantity
 * update callback, which it chooses from the sheet's mode. In product-listing mode that is the
 * partner view model's callback. In cart mode it is the sheet's activity-scoped cart view model
 * itself, which therefore serves as the callback.
 */
package app.bottomsheet.options

import android.view.View
import app.store.ui.StoreItemActionListener
import com.app.dravano.v2.models.store.QuantityUpdatesCallback
import com.app.dravano.v2.models.store.StoreItem

class RecommendationClickListener(private val sheet: DismissDialogFragment) : StoreItemActionListener {

    override fun onIncrement(view: View, item: StoreItem, pos: Int) {
    }

    override fun onDecrement(view: View, item: StoreItem, pos: Int) {
    }

    override fun onAddToCart(view: View, item: StoreItem, pos: Int) {
    }

    override fun onNotifyMe(view: View, item: StoreItem, pos: Int) {
    }

    /**
     * Reads the sheet's mode on every call, so the sheet has to be attached when this runs,
     * because both view models are loaded from its activity.
     */
    override fun getQuantityUpdatesCallback(): QuantityUpdatesCallback =
        if (sheet.isFromProductListing) sheet.basketViewModel.quantityUpdatesCallback else sheet.sheetViewModel
}
