package app.pelviren.missions

class TimerExpiredHandler(private val receiver: MissionListFragment) : (Int) -> Unit {
    override fun invoke(it: Int) {
        with(receiver) {
            fragmentViewModel.apply {
                // Removing the treat shifts the following rows into this same index. fetchedCount
                // drops only for those rows, not for the treat itself.
                claimItems.removeAt(it)

                // Drop the rows after the expired treat up to the next treat
                while (claimItems.isEmpty().not() && it < claimItems.size && claimItems[it].type != 1) {
                    claimItems.removeAt(it)
                    fetchedCount--
                }
                treatClaimsLiveData.postValue(claimItems)
                updateEmptyState()
            }
        }
    }
}
