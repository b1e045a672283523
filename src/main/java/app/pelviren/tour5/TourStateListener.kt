package app.pelviren.tour5

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import app.pelviren.tour3.TtsStateListener
import app.message.ShowMessageRunnable
import com.app.dravano.R
import com.app.dravano.pelviren.data.model.response.PelviRenStepInfo

/**
 * Posts messages to the main looper, so onStart and showError may be called from any thread.
 */
class TourStateListener(private val fragment: Fragment) : TtsStateListener {

    override fun onStart() {
        Handler(Looper.getMainLooper()).post(
            ShowMessageRunnable(
                fragment, R.string.text_to_speech_enabled
            )
        )
    }

    override fun showError() {
        Handler(Looper.getMainLooper()).post(
            ShowMessageRunnable(
                fragment, R.string.text_to_speech_error_message
            )
        )
    }

    /**
     * The text goes to the host's view: the landing sheet or the tour dialog. Writes to the view
     * directly, so the caller must be on the main thread after binding is set.
     */
    override fun showTourText(textInfo: PelviRenStepInfo?) {
        when (fragment) {
            is PelviRenLandingFragment -> fragment.binding.loadingBinding.subtitle.text=textInfo?.tex
            is TourDialogFragment -> fragment.binding.cardBinding.subtitle.text = textInfo?.tex
        }
    }
}
