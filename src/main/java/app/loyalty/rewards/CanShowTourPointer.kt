/*
 * Returns true only when the view model reports that the reward bazaar tour should not be shown.
 */
package app.loyalty.rewards

import com.app.dravano.pelviren.data.model.response.PelviRenTourType

class CanShowTourPointer(
    private val fragment: RewardBazaarFragment
) : Function0<Boolean> {
    override fun invoke(): Boolean {
        return !fragment.viewModel.shouldShowTour(PelviRenTourType.REWARD_BAZAAR)
    }
}
