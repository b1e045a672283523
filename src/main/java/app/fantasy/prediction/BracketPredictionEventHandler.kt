/*
 * Reacts to one-shot fantasy events from the bracket flow by showing a toast or one of three
 * result popups on the fragment. The three popup events map to different flag combinations for
 * showPredictionResultPopup. Only the insufficient-fireballs case passes a recharge link, and
 * events not listed are ignored.
 */
package app.fantasy.prediction

import com.app.dravano.R
import com.app.dravano.fantasy.presentation.fragments.BracketPredictionFragment
import com.app.dravano.fantasy.utils.FantasyEvents

class BracketPredictionEventHandler(private val fragment: BracketPredictionFragment) :
    (FantasyEvents) -> Unit {

    override fun invoke(event: FantasyEvents) {
        when (event) {
            FantasyEvents.SHOW_PREDICTION_CHANGED_TOAST -> {
                // The label is set before show, so the toast appears with the prediction-changed
                // text.
                fragment.binding!!.pointsToast.apply {
                    label = fragment.getString(R.string.text_prediction_changed_toast)
                    show()
                }
            }

            FantasyEvents.SHOW_PREDICTION_SUCCESS_POP_UP -> {
                // The success popup and the no-changes popup below differ only in
                // showSuccessPopup.
                fragment.showPredictionResultPopup(
                    showSuccessPopup = true,
                    isFireballsCountInsufficient = false,
                    rechargeUrl = null
                )
            }

            FantasyEvents.SHOW_NO_CHANGES_IN_PREDICTION_POP_UP -> {
                fragment.showPredictionResultPopup(
                    showSuccessPopup = false,
                    isFireballsCountInsufficient = false,
                    rechargeUrl = null
                )
            }

            FantasyEvents.SHOW_DO_NOT_HAVE_ENOUGH_FIREBALLS -> {
                // The selected-team state is read once. When it is null the popup still opens,
                // with a null recharge link.
                fragment.bracketViewModel.selectedTeamState.value.let { prediction ->
                    fragment.showPredictionResultPopup(
                        showSuccessPopup = false,
                        isFireballsCountInsufficient = true,
                        rechargeUrl = prediction?.currencyDeepLink
                    )
                }
            }

            else -> {}
        }
    }
}
