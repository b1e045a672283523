/*
 * Waits 100 ms, then compares the on-screen rectangle of the second list with that of its first
 * attached child. The child's tourChecked flag limits checkForTourPointer to one call each time
 * the item comes back into view after its pointer was dismissed.
 */
package app.loyalty.rewards

import android.graphics.Rect
import app.loyalty.adapters.RedeemPointsAdapter
import kotlinx.coroutines.delay

/**
 * Shows the tour pointer of the first list item while it is visible and dismisses it otherwise.
 */
suspend fun RedeemFragment.updateTourPointerVisibility() {
    delay(100)
    val recyclerRect = Rect()
    mBinding.secondList.getGlobalVisibleRect(recyclerRect)
    
    // With no attached children there is nothing to measure, so the function returns.
    val firstVisibleChild = mBinding.secondList.getChildAt(0) ?: return
    val viewHolder = mBinding.secondList.getChildViewHolder(firstVisibleChild)
    
    // Only redeem rows carry a tour pointer. Any other holder type leaves things unchanged.
    if (viewHolder !is RedeemPointsAdapter.RedeemViewHolder) {
        return
    }
    
    val itemRect = Rect()
    firstVisibleChild.getGlobalVisibleRect(itemRect)
    
    // intersect overwrites itemRect with the overlap and returns false when the two rectangles do
    // not overlap.
    if (itemRect.intersect(recyclerRect)) {
        if (viewHolder.tourChecked) {
            viewHolder.checkForTourPointer(callCheckTime = true)
            viewHolder.tourChecked = false
        }
    } else {
        viewHolder.tourChecked = true
        viewHolder.tourPointer?.dismiss()
    }
}
