/*
 * Shows a toast only when StreakFragment has a selected streak with a non-empty loyaltyReward. It
 * uses the given message, or the default treats-claimed string when that is null.
 */
package app.loyalty.rewards

import com.app.dravano.R
import utils.DimensionUtils

class ShowPawPointToastReference(
    private val receiver: StreakFragment,
) : (String?) -> Unit {
    override fun invoke(message: String?) {
        receiver.selectedStreak?.let { streamItem ->
            val rewards = streamItem.loyaltyReward
            if (rewards != null && !rewards.isEmpty()) {
                DimensionUtils.showToast(
                    receiver.requireContext(),
                    message ?: receiver.getString(R.string.title_treats_claimed)
                )
            }
        }
    }
}
