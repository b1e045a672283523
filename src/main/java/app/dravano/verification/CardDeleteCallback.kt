/*
 * Handles the answer to a card-delete confirmation dialog. When the positive button is pressed and
 * the card has an id, it marks the card selection state as LOADING and runs a DeleteCardJob for
 * that id. The job runs in a coroutine scope tied to the fragment's view model.
 */
package app.dravano.verification

import app.cards.jobs.DeleteCardJob
import android.content.DialogInterface
import com.app.dravano.application.Constants
import com.app.dravano.communication.models.CardDetail
import com.app.dravano.v2.ui.payment.FragmentCardSelection
import app.dialog2.ResultCallback
import kotlinx.coroutines.launch
import scopes.ViewModelScopes

class CardDeleteCallback : ResultCallback {
    private val cardDetail: CardDetail
    private val fragment: FragmentCardSelection

    constructor(cardDetail: CardDetail, fragment: FragmentCardSelection) {
        this.cardDetail = cardDetail
        this.fragment = fragment
    }

    /**
     * Any other tag, such as the negative button, does nothing, and a card whose id is null is
     * ignored, so no loading state is set.
     */
    override fun onResult(tag: Int, vararg result: Any?) {
        if (tag == DialogInterface.BUTTON_POSITIVE) {
            cardDetail.id?.let { id ->
                val viewModel = fragment.viewModel
                viewModel.cardSelectionState.value = Constants.LoadState.LOADING
                ViewModelScopes.of(viewModel).launch {
                    DeleteCardJob(viewModel, id).run()
                }
            }
        }
    }
}
