package app.store.brands

import androidx.recyclerview.widget.RecyclerView

/**
 * Restarts the banner auto-scroll delay whenever the list is scrolled.
 */
class BannerScrollListener(private val fragment: BannerFragment) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // Removing first keeps at most one pending task, so every scroll pushes the next
        // auto-scroll a full 4000 ms out.
        fragment.handler.removeCallbacks(fragment.autoScrollTask)
        fragment.handler.postDelayed(fragment.autoScrollTask, 4000L)
    }
}
