/*
 * Calls updateVisibility with true on the picker, then passes its current quantity to any
 * listener's onMinimumReached.
 */
package ui.widgets.callbacks

import com.app.dravano.ui.widgets.MaterialQuantityPicker

class IncreaseQuantityAction(private val picker: MaterialQuantityPicker) : () -> Unit {
    override fun invoke() {
        MaterialQuantityPicker.updateVisibility(picker, true)
        picker.quantityChangeListener?.onMinimumReached(picker.quantity)
    }
}
