/*
 * Turns quantity changes from the floating recommendation's picker into basket calls on the view's
 * quantityCallback. The picker actions in this package send increases to onMinimumReached and
 * decreases to onMaximumReached. Both handlers first call setupCloseButton and stop if there is no
 * callback. When canAddToBasket returns false, they reset the picker to item.quantity.
 */
package ui.widgets.callbacks

import com.app.dravano.ui.widgets.FloatingRecommendationView
import com.app.dravano.ui.widgets.MaterialQuantityPicker
import com.app.dravano.v2.models.store.StoreItem

class FloatingQuantityListener(
    private val view: FloatingRecommendationView,
    private val item: StoreItem
) : MaterialQuantityPicker.QuantityChangeListener {

    override fun onQuantityUpdated(newQuantity: Int) {
        // intentionally left blank
    }

    override fun onQuantityIncremented(newQuantity: Int) {
        view.quantityCallback?.showQuantityLocked(item, newQuantity)
    }

    override fun onMinimumReached(newQuantity: Int) {
        view.setupCloseButton()
        val callback = view.quantityCallback ?: return
        if (callback.canAddToBasket() == false) {
            view.binding.quantityPicker.quantity = item.quantity
        } else {
            // A count of 1 adds the item as a new basket line and sets the product background. Any
            // other count updates the existing line by stockRecordId.
            if (newQuantity == 1) {
                view.quantityCallback!!.addProductToBasket(item, null, 0, "Floating_Recommendation")
                view.setProductBackground(true)
            } else {
                view.quantityCallback!!.updateProductFromBasket(item.stockRecordId, newQuantity, null, 0)
            }
        }
    }

    override fun onMaximumReached(newQuantity: Int) {
        view.setupCloseButton()
        val callback = view.quantityCallback ?: return
        if (callback.canAddToBasket() == false) {
            view.binding.quantityPicker.quantity = item.quantity
        } else {
            // A count of 0 deletes the item and clears the background; other counts update the
            // line by stockRecordId.
            if (newQuantity == 0) {
                view.quantityCallback!!.deleteProductFromBasket(item, null, 0)
                view.setProductBackground(false)
            } else {
                view.quantityCallback!!.updateProductFromBasket(item.stockRecordId, newQuantity, null, 0)
            }
        }
    }

}
