/*
 * Runs scroll actions for a GiftProductBottomSheet: type 0 advances the option list by one item,
 * and any other type scrolls the scroll view to its bottom.
 */
package app.gift.listing

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager

class ScrollRunnable(private val owner: GiftProductBottomSheet, private val type: Int) :
    Runnable {

    override fun run() {
        when (type) {
            0 -> {
                // Advance to the next item, wrapping back to the start after the last one.
                (owner.mBinding.optionList.layoutManager as LinearLayoutManager).let { manager ->
                    manager.findFirstCompletelyVisibleItemPosition().plus(1).let { position ->
                        if (position >= owner.bannerAdapter.itemCount) owner.mBinding.optionList.scrollToPosition(
                            0
                        ) else owner.mBinding.optionList.smoothScrollToPosition(position)
                    }
                }
            }

            else -> {
                owner.mBinding.scrollView.fullScroll(View.FOCUS_DOWN)
            }
        }
    }
}
