/*
 * Reacts to the card selection screen's load state and to card-list updates, and the index chooses
 * which. Index 0 turns each LoadState into an error dialog, the progress bar or a reload. Any
 * other index replaces the adapter's cards with the view model's list and shows the options menu
 * only when cards exist. After a deletion, the DELETED branch rereads the selected card from
 * preferences and calls loadCards to fetch the list again.
 */
package app.dravano.verification

import android.view.View
import androidx.lifecycle.Observer
import com.app.dravano.R
import com.app.dravano.application.Constants
import com.app.dravano.utils.PreferenceUtils
import com.app.dravano.v2.ui.payment.FragmentCardSelection

class CardSelectionStateObserver : Observer<Any?> {
    private val index: Int
    private val fragment: FragmentCardSelection

    constructor(fragment: FragmentCardSelection, index: Int) {
        this.index = index
        this.fragment = fragment
    }

    override fun onChanged(it: Any?) {
        when (index) {
            0 -> {
                when (it as Constants.LoadState?) {
                    Constants.LoadState.NETWORK_ERROR -> {
                        fragment.showErrorDialog(fragment.getString(R.string.no_internet))
                    }
                    Constants.LoadState.ERROR -> {
                        // The generic server error text is used only when lastRequestId is null;
                        // otherwise the request id itself becomes the dialog text.
                        fragment.showErrorDialog(fragment.viewModel.lastRequestId ?: fragment.getString(R.string.error_message_server_error))
                    }
                    Constants.LoadState.DELETED -> {
                        fragment.selectedCard = PreferenceUtils.getSelectedCard()
                        fragment.showErrorDialog(fragment.getString(R.string.card_deleted_success))
                        fragment.viewModel.loadCards()
                    }
                    // LOADING only shows the progress bar. Every state not named here, SUCCESS and
                    // null included, hides it.
                    Constants.LoadState.LOADING -> {
                        fragment.mBinding.progressBar.visibility = View.VISIBLE
                    }
                    else -> fragment.hideProgressBar()
                }
            }
            else -> {
                // A false value leaves the adapter untouched; a null value fails the Boolean cast.
                if (it as Boolean) {
                    val adapter = fragment.cardOptionsAdapter
                    val cards = fragment.viewModel.cards
                    // Replace the adapter's cards with the loaded ones
                    adapter.cards.clear()
                    adapter.cards.addAll(cards)
                    adapter.notifyDataSetChanged()
                    // The menu depends on the adapter's item count after the copy, so an empty
                    // card list hides the options menu.
                    fragment.setHasOptionsMenu(fragment.cardOptionsAdapter.itemCount > 0)
                }
            }
        }
    }
}
