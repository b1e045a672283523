/*
 * Requests the next page of treat claims for a MissionListFragment when a downward scroll reaches
 * the end of the grid. It writes its counters into the fragment's public fields.
 */
package app.pelviren.missions

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PaginationScrollListener(
    private val fragment: MissionListFragment,
    private val recyclerView: RecyclerView
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // Upward and horizontal-only scrolls leave the counters unchanged.
        if (dy > 0) { // Only while scrolling down.
            fragment.visibleItemCount =
                (this.recyclerView.layoutManager as GridLayoutManager).childCount
            fragment.totalItemCount =
                (this.recyclerView.layoutManager as GridLayoutManager).itemCount
            fragment.firstVisibleItemPosition =
                (this.recyclerView.layoutManager as GridLayoutManager).findFirstVisibleItemPosition()
            // For example, 6 visible items starting at position 14 of 20 gives 20 >= 20, so
            // loadingMore is set and one fetch is made.
            if (!fragment.loadingMore && fragment.visibleItemCount + fragment.firstVisibleItemPosition >= fragment.totalItemCount) {
                fragment.loadingMore = true
                fragment.missionsType?.apply {
                    fragment.fragmentViewModel.fetchTreatClaims(this)
                }
            }
        }
    }
}
