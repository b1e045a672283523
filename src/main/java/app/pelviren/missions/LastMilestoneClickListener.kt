/*
 * Handles taps on a mission's final milestone. If the milestone is achieved but unclaimed,
 * autoClaim either claims it at once, with a sound, a 300 ms vibration and a view-model request,
 * or hands it to the fragment's claim feedback. Any other milestone opens a sheet chosen by
 * autoClaim, and the tap is tracked with both scores.
 */
package app.pelviren.missions

import android.content.Context
import android.media.MediaPlayer
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.View
import app.callback.SoundPlayer
import com.app.dravano.R
import com.app.dravano.pelviren.data.model.common.Mission
import com.app.dravano.pelviren.data.model.request.RequestClaim
import kotlinx.coroutines.launch

class LastMilestoneClickListener(
    private val owner: MissionsFragment,
    private val mission: Mission,
    private val autoClaim: Boolean
) : View.OnClickListener {

    override fun onClick(view: View) {
        owner.dismissTourDialog()
        // last() throws if the mission has no milestones.
        val milestone = mission.milestones.last()
        if (milestone.isAchieved && !milestone.isClaimed) {
            if (autoClaim) {
                val context = owner.requireContext()
                with(SoundPlayer) { MediaPlayer.create(context, R.raw.mission_speedometer_start).playSound(context, "context") }
                // From API 31 the vibrator is obtained through VibratorManager; older releases get
                // it from the vibrator service directly.
                val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    (context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
                } else {
                    context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                }
                // From API 29 a one-shot effect at default amplitude is used; below that the plain
                // duration overload is used.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    vibrator.vibrate(VibrationEffect.createOneShot(300L, VibrationEffect.DEFAULT_AMPLITUDE))
                } else {
                    vibrator.vibrate(300L)
                }

                val viewModel = owner.viewModel
                val id = milestone.id
                val score = milestone.score
                // The score is stored before the launch, so it is already set when
                // claimMissionMilestone runs in the view model's scope.
                viewModel.pendingClaimScore = score
                val claim = RequestClaim(id)
                viewModel.scope.launch {
                    viewModel.claimMissionMilestone(claim, score)
                }
            } else {
                owner.playClaimFeedback(milestone)
            }
        } else {
            if (autoClaim) {
                // Already claimed or not yet achieved: autoClaim missions show the pills sheet
                // without confetti, and the others show the milestone sheet.
                owner.showPillsSheet(milestone.isClaimed, showConfetti = false)
            } else {
                owner.showMilestoneSheet(milestone)
            }
            owner.trackMilestoneTap(mission.score, milestone.score)
        }
    }
}
