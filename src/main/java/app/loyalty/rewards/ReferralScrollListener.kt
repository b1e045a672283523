/*
 * Pages the referral streak list by copying the layout manager's child count, item count and first
 * visible position into the fragment on each scroll, then asking for more streaks when the end is
 * reached and nothing is loading.
 */
package app.loyalty.rewards

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ReferralScrollListener(private val fragment: ReferralListFragment,
                             private val  layoutManager:LinearLayoutManager) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        fragment.visibleItemCount = layoutManager.childCount
        fragment.totalItemCount = layoutManager.itemCount
        fragment.firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
        // Load the next page once the end of the list is reached
        if (!fragment.loading && (fragment.visibleItemCount + fragment.firstVisibleItem) >= fragment.totalItemCount) {
            // The flag is set before fetching so further scroll callbacks do not ask again; 5
            // visible items from position 15 of 20 give 20 >= 20 and trigger a fetch.
            fragment.loading = true
            fragment.referralViewModel.fetchStreaks(false)
        }
    }
}
