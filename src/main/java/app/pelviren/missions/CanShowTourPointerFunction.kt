package app.pelviren.missions

// The tour pointer is shown only when neither tour step is pending
class CanShowTourPointerFunction(private val receiver: MissionsListFragment) : () -> Boolean {
    override fun invoke(): Boolean {
        val fragment = receiver
        // canShowTour checks tourType, but shouldShowTour checks claimDoneType.
        val canShowTour = fragment.missionsViewModel.canShowTour(fragment.tourType)
        val shouldShowTour = fragment.missionsViewModel.shouldShowTour(fragment.claimDoneType)
        val canShowPointer = if (!canShowTour && !shouldShowTour) {
            true
        } else {
            false
        }
        return canShowPointer
    }
}
