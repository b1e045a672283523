/*
 * Applies one of two layout states to a MaterialQuantityPicker when run. Mode 0 only marks it
 * collapsed. Any other mode calls scheduleCollapse, then sizes the expanded controls and margins
 * from dimension resources. Each size takes its first resource for pickerSize MINI and its second
 * for every other size.
 */
package ui.widgets.callbacks

import android.view.ViewGroup
import android.widget.LinearLayout
import com.app.dravano.ui.widgets.MaterialQuantityPicker
import app.dravano.extensions.dimension as getDimensionPixels

class PickerLayoutRunnable(
    private val picker: MaterialQuantityPicker,
    private val mode: Int
) : Runnable {

    override fun run() {
        // mode 0 collapses the picker; any other mode lays it out expanded
        when (mode) {
            0 -> {
                picker.setCollapsed(true)
            }
            else -> {
                picker.scheduleCollapse()
                val rawViewHeight = if (picker.pickerSize == MaterialQuantityPicker.PickerSize.MINI) {
                    picker.getDimensionPixels(2131166095)
                } else {
                    picker.getDimensionPixels(2131166096)
                }
                val rawButtonSize = if (picker.pickerSize == MaterialQuantityPicker.PickerSize.MINI) {
                    picker.getDimensionPixels(2131166093)
                } else {
                    picker.getDimensionPixels(2131166094)
                }
                val rawRadius = if (picker.pickerSize == MaterialQuantityPicker.PickerSize.MINI) {
                    picker.getDimensionPixels(2131165402)
                } else {
                    picker.getDimensionPixels(2131165415)
                }
                // setRadius takes a Float, so the pixel size is converted.
                picker.setRadius(rawRadius.toFloat())
                // Each params object is edited and then assigned back, which makes the view apply
                // the new size. The cast throws ClassCastException if the icon's parent does not
                // use LinearLayout params.
                with(picker.mBinding.leftIcon) {
                    val layoutParams = this.layoutParams as LinearLayout.LayoutParams
                    layoutParams.height = rawButtonSize
                    layoutParams.width = rawButtonSize
                    this.layoutParams = layoutParams
                }
                // Both icons become squares with rawButtonSize on each side.
                with(picker.mBinding.rightIcon) {
                    val layoutParams = this.layoutParams as LinearLayout.LayoutParams
                    layoutParams.height = rawButtonSize
                    layoutParams.width = rawButtonSize
                    this.layoutParams = layoutParams
                }
                // emptyText is also made square, using rawViewHeight for both its width and
                // height.
                with(picker.mBinding.emptyText) {
                    val layoutParams = this.layoutParams as LinearLayout.LayoutParams
                    layoutParams.width = rawViewHeight
                    layoutParams.height = rawViewHeight
                    this.layoutParams = layoutParams
                }
                // The picker's own params must be MarginLayoutParams, or the cast throws. The same
                // margin is set on all four sides and assigned back so it takes effect.
                with(picker.layoutParams as ViewGroup.MarginLayoutParams) {
                    val rawSpace = picker.getDimensionPixels(2131165442)
                    setMargins(rawSpace, rawSpace, rawSpace, rawSpace)
                    picker.layoutParams = this
                }
            }
        }
    }

}
