/*
 * Handles clicks on a MaterialQuantityPicker. In mode 0, an enabled picker below its limit
 * increments atomicQuantity and redraws at once, then reports the new count through
 * onMinimumReached. That report is debounced when allowParallelCalls is set and a lifecycle owner
 * exists; otherwise it goes straight to the listener. At the limit, onQuantityIncremented is
 * reported instead.
 */
package ui.widgets.callbacks

import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.app.dravano.ui.widgets.MaterialQuantityPicker

class PickerClickListener(
    private val picker: MaterialQuantityPicker,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // mode 0 handles the add button; any other mode only shows the controls
        when (mode) {
            0 -> {
                if (picker.isEnabled) {
                    // Example: with a limit of 10 and quantity 9, the count becomes 10 and is
                    // reported. At 10 nothing is added and onQuantityIncremented receives 10.
                    if (picker.quantity < picker.maximumQuantityLimit) {
                        picker.atomicQuantity.incrementAndGet()
                        picker.refreshQuantityView()
                        if (picker.allowParallelCalls) {
                            val owner = picker.mBinding.leftIcon.findViewTreeLifecycleOwner()
                            if (owner != null) {
                                picker.debounceAction(picker.debounceDelayMillis, owner.lifecycleScope, IncreaseQuantityAction(picker))
                            } else {
                                picker.quantityChangeListener?.onMinimumReached(picker.quantity)
                            }
                        } else {
                            picker.quantityChangeListener?.onMinimumReached(picker.quantity)
                        }
                    } else {
                        picker.quantityChangeListener?.onQuantityIncremented(picker.quantity)
                    }
                    picker.showInteractivePlusMinus()
                } else {
                    // A disabled picker forwards the click to its own click handling and does not
                    // change the count.
                    picker.callOnClick()
                }
            }
            else -> {
                picker.showInteractivePlusMinus()
            }
        }
    }

}
