/*
 * Handles a finished slide on the claim dialog by launching a claim job in the view model's scope,
 * then dismissing the dialog at once without waiting for the job.
 */
package app.rewards.claim

import androidx.lifecycle.viewModelScope
import app.wallet.viewmodel.ClaimRewardJob
import com.app.dravano.v2.models.ClaimReward
import com.app.dravano.v2.widget.slideToActView.SlideToActView
import kotlinx.coroutines.launch

class ClaimSlideListener(private val dialog: RewardClaimDialog) : SlideToActView.OnSlideCompleteListener {

    override fun onSlideComplete(view: SlideToActView) {
        // With no reward set, the slide does nothing and the dialog stays open.
        dialog.reward?.let { reward ->
            val viewModel = dialog.viewModel
            val claimReward = ClaimReward(reward.id.toLong(), reward.isTourProduct)
            viewModel.viewModelScope.launch {
                ClaimRewardJob(viewModel, claimReward, reward).run()
            }
            dialog.dismiss()
        }
    }

}
