package app.pelviren.landatro

import app.pelviren.tour4.PelviRenTourFragment

/**
 * When the countdown of the ready loot ends, the daily loots are loaded again so the podium shows
 * the new state.
 */
class LootTimerFinishListener(private val fragment: PelviRenTourFragment) : () -> Unit {

    override fun invoke() {
        if (fragment.isAdded) {
            fragment.viewModel.fetchDailyLoots()
        }
    }
}
