/*
 * Runs when a treat is claimed in the mission list. It plays the speedometer sound and a 300 ms
 * vibration, then, for a non-null treat, asks the activity's view model to claim it by id and
 * score. The sound and vibration also play when the treat is null, because both happen before the
 * null check.
 */
package app.pelviren.missions

import android.content.Context
import android.media.MediaPlayer
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import app.callback.SoundPlayer
import com.app.dravano.R
import com.app.dravano.pelviren.data.model.response.TreatListing

class TreatClaimedHandler(private val receiver: MissionListFragment) : (TreatListing?) -> Unit {
    override fun invoke(it: TreatListing?) {
        with(receiver) {
            val context = requireContext()
            with(SoundPlayer) { MediaPlayer.create(context, R.raw.mission_speedometer_start).playSound(context, "context") }
            val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                (context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
            } else {
                context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                vibrator.vibrate(VibrationEffect.createOneShot(300L, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                vibrator.vibrate(300L)
            }
            // A missing missionsType falls back to weekly for the claim request.
            it?.let { treat ->
                activityViewModel.claimMilestone(treat.id, treat.score, missionsType ?: "weekly", true)
            }
        }
    }
}
