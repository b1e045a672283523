/*
 * Keeps the map container's height matched to the space above the bottom sheet. While the sheet
 * moves, onSlide stores the sheet's top on screen in the fragment and scales the height by the
 * slide offset. When the sheet settles as collapsed, half-expanded or expanded, onStateChanged
 * sets a fixed height for that state and reframes the markers. Every height adds 16 px, so the map
 * reaches a little under the sheet.
 */
package app.dispatch

import android.view.View
import app.dravano.extensions.dpToPx
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.math.roundToInt

class SheetStateCallback(private val fragment: TrackingMapFragment) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onSlide(bottomSheet: View, slideOffset: Float) {

        // The sheet's top, in screen pixels, is saved for the half-expanded height below.
        IntArray(2).apply {
            bottomSheet.getLocationOnScreen(this)
            fragment.sheetScreenY = get(1)
        }

        if (fragment.bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED
                || fragment.bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED
                || fragment.bottomSheetBehavior.state == BottomSheetBehavior.STATE_HALF_EXPANDED)
            return

        fragment.binding.container.apply {
            layoutParams = layoutParams.apply {
                // For example, a root of 2000 px, a sheet of 1200 px and an offset of 0.5 give
                // 2000 − 600 + 16 = 1416 px.
                height = (fragment.binding.root.height - (fragment.binding.include.root.height * slideOffset) + 16).roundToInt()
            }
        }
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        when (newState) {
            BottomSheetBehavior.STATE_COLLAPSED -> {
                fragment.binding.container.apply {
                    layoutParams = layoutParams.apply {
                        height = fragment.binding.root.height - fragment.binding.root.dpToPx(246) + 16
                    }
                    fragment.fitAllMarkers()
                }
            }
            BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                fragment.binding.container.apply {
                    layoutParams = layoutParams.apply {
                        // This is the gap from the root's screen top to the sheet top last stored
                        // by onSlide.
                        height = fragment.sheetScreenY - IntArray(2).also { fragment.binding.root.getLocationOnScreen(it) }[1] + 16
                    }
                    fragment.fitAllMarkers()
                }
            }
            BottomSheetBehavior.STATE_EXPANDED -> {
                fragment.binding.container.apply {
                    layoutParams = layoutParams.apply {
                        height = fragment.binding.root.height - fragment.binding.include.root.height + 16
                    }
                    fragment.fitAllMarkers()
                }
            }
        }
    }
}
