/*
 * Sets the picker's four margins when run. The params are assigned back so the change applies, and
 * they must be MarginLayoutParams or the cast throws.
 */
package ui.widgets.callbacks

import android.view.ViewGroup
import com.app.dravano.ui.widgets.MaterialQuantityPicker

class PickerMarginsRunnable(
    private val picker: MaterialQuantityPicker,
    private val marginLeft: Int,
    private val marginTop: Int,
    private val marginRight: Int,
    private val marginBottom: Int
) : Runnable {

    override fun run() {
        with(picker.layoutParams as ViewGroup.MarginLayoutParams) {
            setMargins(marginLeft, marginTop, marginRight, marginBottom)
            picker.layoutParams = this
        }
    }

}
