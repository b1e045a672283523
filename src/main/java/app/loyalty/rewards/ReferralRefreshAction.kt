/*
 * Invoking it only reads the analytics property of the fragment's streak view model.
 */
package app.loyalty.rewards

class ReferralRefreshAction(
    private val chainFragment: StreakFragment,
) : () -> Unit {
    override fun invoke() {
        chainFragment.streakViewModel.analytics
    }
}
