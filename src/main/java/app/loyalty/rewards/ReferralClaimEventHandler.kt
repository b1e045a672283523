/*
 * Handles a successful points claim for the fragment's selected streak. It lowers streakLimit by
 * one, removes the streak from the adapter and runs a ReferralRefreshAction if no streaks remain;
 * other event strings are ignored.
 */
package app.loyalty.rewards

class ReferralClaimEventHandler(
    private val chainFragment: StreakFragment,
) : (String) -> Unit {
    override fun invoke(event: String) {
        if (event == "ON_POINTS_CLAIM_SUCCESS") {
            val selectedStreak = chainFragment.selectedStreak
            if (selectedStreak != null) {
                val viewModel = chainFragment.streakViewModel
                // This decrement happens even when the streak is not found in the list below.
                viewModel.streakLimit--
                val adapter = chainFragment.streakAdapter
                val refreshAction = ReferralRefreshAction(chainFragment)
                // Remove the claimed streak and refresh once the list runs empty
                val index = adapter.items.indexOf(selectedStreak)
                // indexOf returns -1 when the streak is absent, which leaves the list and the
                // adapter untouched.
                if (index >= 0 && index < adapter.items.size) {
                    adapter.items.removeAt(index)
                    adapter.notifyItemRemoved(index)
                    if (adapter.items.isEmpty()) {
                        refreshAction.invoke()
                    }
                }
            }
        }
    }
}
