/*
 * Binds the referral milestone the fragment shows to its views, collecting the view model's
 * milestone flow only while the fragment is at least STARTED. RewardsLifecycleCollector calls
 * repeatOnLifecycle with RewardsStateCollector as its block, and that block collects
 * milestonesFlow into MilestoneEmitter. MilestoneEmitter finds the milestone whose id is
 * fragment.milestoneId. It then fills four objective cards, the title, the locked-missions group,
 * the progress bar and the highlighted objective. All three classes share state through the same
 * fragment: its view model, milestoneId and binding. Collection is cancelled when the lifecycle
 * falls below STARTED and is started again when it returns.
 */
package app.loyalty.rewards

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.app.dravano.loyalty.model.ObjectiveState
import com.app.dravano.loyalty.model.ReferralObjective
import com.app.dravano.loyalty.model.ReferralsRewardResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import views.ViewUtils

class RewardsLifecycleCollector(
    private val fragment: MyReferralsListFragment
) : suspend (CoroutineScope) -> Unit {

    /**
     * repeatOnLifecycle suspends here until the lifecycle is destroyed, launching a fresh
     * RewardsStateCollector each time STARTED is reached.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED, RewardsStateCollector(fragment))
    }

    // ======================================================================
    // Inner coroutine: Collects milestone state from ViewModel
    // ======================================================================
    class RewardsStateCollector(
        private val fragment: MyReferralsListFragment
    ) : suspend (CoroutineScope) -> Unit {

        override suspend fun invoke(scope: CoroutineScope) {
            // collect suspends for the whole STARTED period and is cancelled with it, so only one
            // MilestoneEmitter is active at a time.
            fragment.viewModel.milestonesFlow.collect(MilestoneEmitter(fragment))
        }

        // ======================================================================
        // Handles each milestone update from ViewModel
        // ======================================================================
        class MilestoneEmitter(
            private val fragment: MyReferralsListFragment
        ) : FlowCollector<ReferralsRewardResponse?> {

            override suspend fun emit(value: ReferralsRewardResponse?) {
                // A null response, a null milestone list or no milestone with the fragment's id
                // returns early and leaves every view as it was.
                val matchedMilestone = value?.milestones
                    ?.firstOrNull { it.id == fragment.milestoneId } ?: return

                // The locked-missions group shows only when this milestone is not the view model's
                // next milestone (nextMilestoneId) and is not completed.
                val isClickedAndNotCompleted =
                    fragment.milestoneId != fragment.viewModel.nextMilestoneId &&
                        !matchedMilestone.isMilestoneCompleted()

                val objectives = matchedMilestone.objectives
                // The same progress value goes to every card and to bindObjective, while the bar
                // gets it truncated by toInt.
                val progress   = matchedMilestone.progress

                // Bind each objective UI block
                MyReferralsListFragment.bindObjectiveCard(fragment, progress, objectives.firstOrNull(),
                    fragment.binding.ivObjective1, fragment.binding.tvObjective1)

                // Cards two to four take the objective at that index, or null when the list is
                // shorter; with two objectives, cards three and four get null.
                MyReferralsListFragment.bindObjectiveCard(fragment, progress, objectives.getOrNull(1),
                    fragment.binding.ivObjective2, fragment.binding.tvObjective2)

                MyReferralsListFragment.bindObjectiveCard(fragment, progress, objectives.getOrNull(2),
                    fragment.binding.ivObjective3, fragment.binding.tvObjective3)

                MyReferralsListFragment.bindObjectiveCard(fragment, progress, objectives.getOrNull(3),
                    fragment.binding.ivObjective4, fragment.binding.tvObjective4)

                ViewUtils.bindText(fragment.binding.tvRewardTitle, matchedMilestone.title)
                // For example, milestoneId 5 with nextMilestoneId 6 and not completed shows the
                // group; once that milestone is completed, the group is hidden.
                fragment.binding.groupLockedMissions.setVisibility(
                    if (isClickedAndNotCompleted) View.VISIBLE else View.GONE
                )

                // Progress
                fragment.binding.progressBar.setProgress(matchedMilestone.progress.toInt())

                // First claimable objective, else first incomplete, else last claimed
                val claimable: ReferralObjective? =
                    objectives.firstOrNull { it.status == ObjectiveState.Claimable.status }
                        ?: objectives.firstOrNull { it.status == ObjectiveState.InComplete.status }
                        ?: objectives.lastOrNull { it.status == ObjectiveState.Claimed.status }

                // When no objective is claimable, incomplete or claimed, bindObjective is skipped
                // and the earlier claimable binding is left as it was.
                if (claimable != null) {
                    // Statuses [Claimed, InComplete, Claimable] pick the third objective.
                    // [Claimed, InComplete] picks the second, and [Claimed, Claimed] picks the
                    // last one.
                    fragment.bindObjective(claimable, matchedMilestone.progress)
                }
            }
        }
    }
}
