/*
 * Responds to a tour list by celebrating the convert-to-cash reward with a tutorial sheet, a sound
 * and a short vibration. Only the first matching tour counts, and nothing happens when there is no
 * match or it carries no reward.
 */
package app.loyalty.rewards

import android.content.Context
import android.media.MediaPlayer
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import app.callback.SoundPlayer
import app.rewards.dialog.DialogConfig
import app.ui.SheetContract
import com.app.dravano.R
import com.app.dravano.pelviren.data.model.response.PelviRenTour
import com.app.dravano.pelviren.data.model.response.PelviRenTourType
import com.app.dravano.pelviren.data.model.response.TutorialReward

class RewardTourHandler(private val owner: RedeemFragment) : Function1<List<PelviRenTour>, Unit> {
    override fun invoke(pelviRenTourListing: List<PelviRenTour>) {
        val reward: TutorialReward? = pelviRenTourListing.firstOrNull { tour ->
            tour.tourType == PelviRenTourType.CONVERT_TO_CASH
        }?.reward
        reward?.let {
            val config = DialogConfig.newInstance(
                it.img,
                it.title,
                it.description,
                ArrayList(it.winnings)
            )
            // The sheet's result goes to TutorialDialogCallback, which may follow the reward's
            // deep link and close the activity.
            SheetContract.show(config, owner.childFragmentManager, TutorialDialogCallback(it, owner))

            val context = owner.requireContext()
            with(SoundPlayer) { MediaPlayer.create(context, R.raw.tada).playSound(context, "context") }

            val vibrator: Vibrator
            // From API 31 the vibrator comes from VibratorManager; older versions read the
            // vibrator service directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val vibratorManager = context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE)
                        as VibratorManager
                vibrator = vibratorManager.defaultVibrator
            } else {
                vibrator = context.getSystemService(Context.VIBRATOR_SERVICE)
                        as Vibrator
            }

            // Both branches vibrate for 300 ms; Q and later use a one-shot effect at default
            // amplitude.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val effect = VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE)
                vibrator.vibrate(effect)
            } else {
                vibrator.vibrate(300)
            }
        }
    }

}
