/*
 * Forwards an order number from the active-orders adapter to openOrderTracking on the given
 * fragment.
 */
package app.dispatch

import ui.widgets.callbacks.ResultCallback

class OrderNumberCallback(private val fragment: ActiveOrdersFragment) : ResultCallback {

    override fun onResult(orderNumber: String) {
        ActiveOrdersFragment.openOrderTracking(fragment, orderNumber)
    }
}
