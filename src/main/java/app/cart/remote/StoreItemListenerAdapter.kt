/*
 * Connects store-item row actions to a PartnerCategoryFragment. Increment, add-to-cart and
 * notify-me do nothing, decrement keeps the interface's default, and quantity updates go to the
 * fragment's CartViewModel.
 */
package app.cart.remote

import android.view.View
import com.app.dravano.v2.models.store.QuantityUpdatesCallback
import com.app.dravano.v2.models.store.StoreItem
import app.store.ui.StoreItemActionListener

class StoreItemListenerAdapter(private val fragment: PartnerCategoryFragment) :
    StoreItemActionListener {

    override fun onIncrement(view: View, item: StoreItem, position: Int) {
    }

    override fun onDecrement(view: View, item: StoreItem, position: Int) {
        super.onDecrement(view, item, position)
    }

    override fun onAddToCart(view: View, item: StoreItem, position: Int) {

    }

    override fun onNotifyMe(view: View, item: StoreItem, position: Int) {
    }

    override fun getQuantityUpdatesCallback(): QuantityUpdatesCallback {
        // The fragment's lazy viewModel throws if the fragment is not attached to an activity.
        return fragment.viewModel
    }
}
