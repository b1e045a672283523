/*
 * Shows a network failure as a cancelable alert sheet with a single OK button in the bracket
 * prediction fragment's child fragment manager, and can be passed wherever a
 * (NetworkErrorResponse) -> Unit is expected.
 */
package app.fantasy.prediction

import app.bottomsheet.options.AlertDialogFragment
import app.ui.SheetContract
import com.app.dravano.R
import com.app.dravano.data.network.NetworkErrorResponse
import com.app.dravano.fantasy.presentation.fragments.BracketPredictionFragment

class BracketErrorHandler(private val fragment: BracketPredictionFragment) : (NetworkErrorResponse) -> Unit {

    override fun invoke(errorResponse: NetworkErrorResponse) {
        // A null message becomes an empty string, so the alert is still shown.
        val errorMessage = errorResponse.message ?: ""
        // requireContext throws IllegalStateException when the fragment is not attached.
        fragment.requireContext().let { context ->
            SheetContract.showAndSetPresenter(
                AlertDialogFragment.newInstance(
                    message = errorMessage,
                    positiveButton = context.getString(R.string.txt_ok),
                    cancelable = true
                ),
                fragment.childFragmentManager,
                null
            )
        }
    }
}
