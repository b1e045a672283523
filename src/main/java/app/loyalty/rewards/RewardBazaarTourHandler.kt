package app.loyalty.rewards

import android.content.Context
import android.media.MediaPlayer
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import app.callback.SoundPlayer
import app.ui.SheetContract
import com.app.dravano.R
import com.app.dravano.pelviren.data.model.response.PelviRenTour
import com.app.dravano.pelviren.data.model.response.PelviRenTourType
import app.rewards.dialog.DialogConfig

/**
 * Обрабатывает появление списка туров.
 *
 * Находит тур REWARD_BAZAAR и, если у него есть награда, показывает диалог с информацией о ней,
 * воспроизводит звук и вибрирует устройство.
 *
 * @param host RewardBazaarFragment, в котором показывается диалог
 */
class RewardBazaarTourHandler(
    private val host: RewardBazaarFragment
) : (List<PelviRenTour>) -> Unit {

    /**
     * Only the first REWARD_BAZAAR tour counts. If there is no such tour, or its reward is null,
     * no dialog, sound or vibration happens.
     */
    override fun invoke(pelviRenTourListing: List<PelviRenTour>) {

        val reward = pelviRenTourListing
            .firstOrNull { it.tourType == PelviRenTourType.REWARD_BAZAAR }
            ?.reward ?: return

        // Изображение, заголовок, описание и список выигрышей.
        val dialogInfo = DialogConfig.newInstance(
            imageUrl = reward.img,
            title = reward.title,
            description = reward.description,
            winningList = reward.winnings.toCollection(java.util.ArrayList())
        )

        // The dialog goes into the child fragment manager, so it is tied to the host fragment's
        // lifecycle.
        SheetContract.Helpers.showAndSetPresenter(
            dialogInfo,
            host.childFragmentManager,
            TutorialRewardListener(reward, host)
        )

        // Воспроизведение звука и вибрация на 300 мс.
        val context = host.requireContext()
        with(SoundPlayer) { MediaPlayer.create(context, R.raw.rewards_congrats).playSound(context, "context") }
        val sdkInt = Build.VERSION.SDK_INT
        // VibratorManager only exists from API 31. Older versions read the Vibrator service
        // directly.
        val vibrator = if (sdkInt >= 31) {
            (context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
        } else {
            context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }
        // From API 29, a one-shot effect at default amplitude is used. Below that, the deprecated
        // duration overload gives the same 300 ms.
        if (sdkInt >= 29) {
            vibrator.vibrate(VibrationEffect.createOneShot(300L, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(300L)
        }
    }
}
