/*
 * Acts as a function that receives a network error and shows it in an alert sheet with a confirm
 * button. The sheet is placed in the given fragment's child fragment manager.
 */
package app.fantasy.prediction

import app.bottomsheet.options.AlertDialogFragment
import com.app.dravano.R
import com.app.dravano.data.network.NetworkErrorResponse
import androidx.fragment.app.Fragment
import app.ui.SheetContract

internal class MatchPredictionErrorHandler(
    private val matchPredictionFragment: Fragment,
) : (NetworkErrorResponse) -> Unit {

    override fun invoke(response: NetworkErrorResponse) {
        val message: String? = response.message
        // A null message becomes an empty string, so the alert still opens with no text.
        val errorMessage = message.orEmpty()

        val fragment = matchPredictionFragment
        val childFragmentManager = fragment.childFragmentManager
        // requireContext throws if the fragment is not attached, so this must only be invoked
        // while the fragment is attached.
        fragment.requireContext().let { context ->
            SheetContract.show(
                AlertDialogFragment.AlertDialogBuilder.newInstance(
                    message = errorMessage,
                    positiveButton = context.getString(R.string.action_confirm),
                    cancelable = true,
                ),
                childFragmentManager,
                null
            )
        }
    }
}
