/*
 * Debounces scrolling in the product bottom sheet: each scroll cancels the pending dismissRunnable
 * and posts it again 4000 ms later, so it runs only after 4 s without scrolling.
 */
package app.gift.listing

import androidx.recyclerview.widget.RecyclerView

internal class ScrollListener(val fragment: GiftProductBottomSheet) :
        RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        fragment.run {
            mainHandler.removeCallbacks(dismissRunnable)
            mainHandler.postDelayed(dismissRunnable, 4000L)
        }

    }
}
