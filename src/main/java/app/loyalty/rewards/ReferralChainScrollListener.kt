/*
 * Keeps paging the streak list in StreakFragment. On each scroll it copies the layout manager's
 * counts into fragment fields, and once the list end is visible it asks the streak view model for
 * more streaks.
 */
package app.loyalty.rewards

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ReferralChainScrollListener(
    private val chainFragment: StreakFragment,
    private val layoutManager: LinearLayoutManager,
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        chainFragment.totalItems = layoutManager.childCount
        chainFragment.pageIndex = layoutManager.itemCount
        chainFragment.currentPage = layoutManager.findFirstVisibleItemPosition()

        // Request the next page once the end of the list is visible
        if (!chainFragment.hasAllItems && chainFragment.totalItems + chainFragment.currentPage >= chainFragment.pageIndex) {
            // This is set before the fetch so later scroll events skip this block while the flag
            // stays true.
            chainFragment.hasAllItems = true
            chainFragment.streakViewModel.fetchStreaks(true)
        }
    }
}
