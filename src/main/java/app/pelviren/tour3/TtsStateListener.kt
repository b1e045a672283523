package app.pelviren.tour3

import com.app.dravano.pelviren.data.model.response.PelviRenStepInfo

/**
 * Told by [TextToSpeechPlayer] what the voice-over of a tour is doing.
 */
interface TtsStateListener {
    /** Speaking started. */
    fun onStart()

    /** The engine could not speak. */
    fun showError()

    /** The text of the step being spoken. */
    fun showTourText(textInfo: PelviRenStepInfo?)

    /** The player moved on to this step: its text is shown. */
    fun onStepChanged(step: PelviRenStepInfo?) = showTourText(step)

    /** The last queued step finished, or speaking failed. */
    fun onDone() {}
}

/**
 * The name [TextToSpeechPlayer] gives its listener's type.
 */
typealias BannerBindingBase = TtsStateListener
