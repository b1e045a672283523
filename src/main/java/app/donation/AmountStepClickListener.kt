/*
 * Handles the donation amount's step buttons: action 0 plays a sound, vibrates for 300 ms and
 * raises the amount by the view model's step, and any other action lowers it. Each change reads
 * and writes the fragment's shown text, logs the new value with a flag for the direction, then
 * refreshes the converted price.
 */
package app.donation

import android.content.Context
import android.media.MediaPlayer
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.View
import app.binding.view.PlayerCompletionListener
import com.app.dravano.R

class AmountStepClickListener(
    private val fragment: DonationFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val context = fragment.requireContext()
                MediaPlayer.create(context, R.raw.vibrate).also { mediaPlayer ->
                    mediaPlayer.setOnCompletionListener(PlayerCompletionListener(mediaPlayer))
                    mediaPlayer.start()
                }
                // Android 12 and later get the vibrator through VibratorManager; older releases
                // use the deprecated service lookup.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    (context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
                } else {
                    @Suppress("DEPRECATION")
                    context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                }.also { vibrator ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        vibrator.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE))
                    } else {
                        @Suppress("DEPRECATION")
                        vibrator.vibrate(300)
                    }
                }

                val singleClickStepValue = fragment.viewModel.getPriceStep()
                val currentValue = fragment.valueTextView.text.toString().toLong()
                // An increase is kept only while the sum stays strictly below maxPrice; e.g. with
                // max 1000 and step 100, 800 becomes 900, then 900 stays because 1000 is not below
                // 1000.
                fragment.valueTextView.text = if (currentValue + singleClickStepValue < fragment.viewModel.getMaxPrice()) {
                    (currentValue + singleClickStepValue).toString()
                } else {
                    currentValue.toString()
                }
                // The logged value is read back from the view, so a refused step logs the
                // unchanged amount.
                fragment.viewModel.logQuantityChange(true, fragment.valueTextView.text.toString().toInt())
                fragment.updateAmountDisplay()
            }
            else -> {
                val singleClickStepValue = fragment.viewModel.getPriceStep()
                val currentValue = fragment.valueTextView.text.toString().toLong()
                // A decrease is refused when it would go below minPrice; e.g. with min
                // 100 and step 50, 200 becomes 150, then 100, then 100 stays.
                fragment.valueTextView.text = if (currentValue - singleClickStepValue >= fragment.viewModel.getMinPrice()) {
                    (currentValue - singleClickStepValue).toString()
                } else {
                    currentValue.toString()
                }
                fragment.viewModel.logQuantityChange(false, fragment.valueTextView.text.toString().toInt())
                fragment.updateAmountDisplay()
            }
        }
    }
}
