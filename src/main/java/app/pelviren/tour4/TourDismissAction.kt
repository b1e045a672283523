/*
 * Asks the fragment's view model to refetch the daily loots.
 */
package app.pelviren.tour4

class TourDismissAction(private val fragment: PelviRenTourFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.fetchDailyLoots()
    }
}
