/*
 * Handles clicks on a QuantityPicker, and id picks the action: 0 adds one to the quantity up to
 * the maximum and tells the listeners, while any other id only expands the controls.
 */
package app.promotions

import android.view.View
import com.app.dravano.v2.widget.QuantityPicker

class QuantityPickerClickListener(private val picker: QuantityPicker, private val id: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (id) {
            0 -> {
                val quantityPicker = picker
                // A disabled picker does not change its quantity; the click is passed on to the
                // picker view itself.
                if (quantityPicker.isEnabled) {
                    // With a maximum of 5 and a quantity of 5, only onMaximumQuantityReached fires
                    // with 5.
                    if (quantityPicker.quantity.get() < quantityPicker.maximumQuantity) {
                        quantityPicker.quantity.incrementAndGet()
                        quantityPicker.updateQuantityText()
                        // Both listeners get the new count, after the text has been updated.
                        quantityPicker.quantityListener?.onQuantityIncreased(quantityPicker.quantity.toInt())
                        quantityPicker.quantityChangeListener?.onQuantityChanged(quantityPicker.quantity.toInt())
                    } else {
                        quantityPicker.quantityChangeListener?.onMaximumQuantityReached(quantityPicker.quantity.toInt())
                    }
                    // Runs whether or not the quantity grew.
                    quantityPicker.expandControls()
                } else {
                    quantityPicker.callOnClick()
                }
            }
            else -> {
                picker.expandControls()
            }
        }
    }
}
