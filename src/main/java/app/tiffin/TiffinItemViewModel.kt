/*
 * Wraps one TiffinProduct row with its starting quantity and passes quantity-picker limit events
 * to a SubProductCallback. Reaching the picker's minimum or maximum writes the new quantity and
 * selection flag onto the product, then reports the product through addProduct so the parent
 * recomputes its totals.
 */
package app.tiffin

import androidx.databinding.BaseObservable
import app.listeners.SubProductCallback
import com.app.dravano.v2.models.tiffin.TiffinProduct
import com.app.dravano.v2.widget.QuantityPicker

class TiffinItemViewModel : BaseObservable {

    lateinit var itemData: TiffinProduct
    var quantity: Int = 0
    lateinit var manageOptionsCallback: SubProductCallback
    lateinit var quantityListener: QuantityPicker.QuantityChangeListener

    constructor() : super()

    constructor(option: TiffinProduct, quantity: Int, callback: SubProductCallback, position: Int, count: Int) : super() {
        itemData = option
        this.quantity = quantity
        manageOptionsCallback = callback
        quantityListener = object : QuantityPicker.QuantityChangeListener {
            override fun onQuantityChanged(newQuantity: Int) {
            }

            private fun updateQuantity(model: TiffinItemViewModel, newQuantity: Int) {
                model.itemData.selectedQuantity = newQuantity
                model.itemData.isSelected = newQuantity != 0
                // addProduct skips items already in the parent's list, so calling it again for
                // this item only triggers a recount.
                model.manageOptionsCallback.addProduct(model.itemData)
            }

            override fun onMinimumQuantityReached(newQuantity: Int) {
                updateQuantity(this@TiffinItemViewModel, newQuantity)
            }

            override fun onMaximumQuantityReached(newQuantity: Int) {
                updateQuantity(this@TiffinItemViewModel, newQuantity)
            }
        }
        // An item that is flagged selected but has no quantity goes to toggleSecondaryOption,
        // which stores it if no secondary option is set and otherwise clears the current one.
        if (itemData.isSelected && this.quantity == 0) {
            manageOptionsCallback.toggleSecondaryOption(itemData)
        }
    }
}
