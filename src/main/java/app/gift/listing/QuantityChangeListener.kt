package app.gift.listing

import com.app.dravano.ui.widgets.MaterialQuantityPicker

/**
 * Quantity changes in the gift product sheet: the total follows the picked quantity. Reaching the
 * picker's limits changes nothing here, the picker itself stops there.
 */
class QuantityChangeListener(private val sheet: GiftProductBottomSheet) : MaterialQuantityPicker.QuantityChangeListener {
    override fun onMinimumReached(currentQuantity: Int) {
    }

    override fun onMaximumReached(currentQuantity: Int) {
    }

    override fun onQuantityIncremented(newQuantity: Int) {
        sheet.updateTotalPrice()
    }

    override fun onQuantityUpdated(newQuantity: Int) {
        sheet.updateTotalPrice()
    }
}
