package app.dashboard2

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A [RecyclerView.OnScrollListener] that stores the first completely visible
 * position of the dashboard list in the fragment whenever scrolling stops.
 * Near the top of the list, the position of the partner tiles is stored
 * instead when there is one.
 */
class DashboardScrollListener(
    private val fragment: DashboardFoodFragment
) : RecyclerView.OnScrollListener() {

    /**
     * Only the position where scrolling stops is stored, so the fragment's value is not rewritten
     * on every settle or drag state change.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        // Only act when scrolling stops
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return

        val layoutManager = fragment.linearLayoutManager
        // This is RecyclerView.NO_POSITION (-1) when no item is fully visible; then neither branch
        // matches and the stored position is kept.
        val firstVisible = layoutManager.findFirstCompletelyVisibleItemPosition()

        when {
            // Past the first few items: store the position as it is
            firstVisible > 2 -> {
                fragment.lastFirstVisiblePosition = firstVisible
            }

            // Near the top and changed since the last stored position
            firstVisible >= 0 && firstVisible != fragment.lastFirstVisiblePosition -> {

                // With a null or empty list nothing is stored, so the previous position stays.
                val currentAdapterList = fragment.adapter.currentList
                val isSafeToEvaluate = !currentAdapterList.isNullOrEmpty()

                if (isSafeToEvaluate) {
                    // A result of -1 means the tiles were not found.
                    val partnerIndex = fragment.findPartnerTilesIndex(currentAdapterList!!)

                    // Prefer the partner tiles position when it is found
                    val finalPosition =
                        if (partnerIndex > -1) partnerIndex
                        else firstVisible

                    fragment.lastFirstVisiblePosition = finalPosition
                }
            }
        }
    }
}
