/*
 * Starts a points redemption once the confirmation dialog returns RESULT_OK; any other result
 * code, such as a cancel, does nothing.
 */
package app.loyalty.rewards

import android.app.Activity
import androidx.lifecycle.viewModelScope
import app.dialog2.ResultCallback
import app.wallet.viewmodel.ClaimRewardCoroutine
import com.app.dravano.v2.models.ClaimReward
import com.app.dravano.v2.models.RedeemPoints
import kotlinx.coroutines.launch

class RedeemConfirmListener(private val owner: RedeemFragment, private val points: RedeemPoints) :
    ResultCallback {
    override fun onResult(resultCode: Int, vararg result: Any?) {
        if (resultCode == Activity.RESULT_OK) {
            val viewModel = owner.redeemViewModel
            val reward = ClaimReward(points.id.toLong(), points.isTourProduct)
            // Launched in the view model's scope, so the claim outlives the fragment and stops
            // only when the view model is cleared.
            viewModel.viewModelScope.launch {
                viewModel.ClaimRewardCoroutine(reward, points)
            }
        }
    }
}
