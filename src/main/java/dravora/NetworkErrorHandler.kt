/*
 * Turns a network error from the dairy detail screen into an alert sheet, chosen by the response's
 * type string; any other type does nothing. A basket-partner conflict shows a sheet with clear and
 * cancel buttons that cannot be cancelled, and its result goes to ResultCallback. A deal-limit
 * error shows a cancelable sheet with a single okay button and no result callback. Both cases put
 * the dialog's arguments into a Bundle before SheetContract.show attaches the dialog to the
 * fragment's child fragment manager.
 */
package dravora

import app.bottomsheet.options.AlertDialogFragment
import android.os.Bundle
import com.app.dravano.R
import com.app.dravano.data.network.NetworkErrorResponse
import app.ui.SheetContract

internal class NetworkErrorHandler(
    private val fragment: DairyDetailFragment
) : Function1<NetworkErrorResponse, Unit> {

    override fun invoke(response: NetworkErrorResponse) {

        when (response.type) {

            // =============================
            // BASKET PARTNER
            // =============================
            "BASKET_PARTNER" -> {

                fragment.apply {

                    // A null message becomes an empty string, so ARG_MESSAGE is always set to a
                    // non-null value.
                    val message =
                        response.message ?: ""

                    // requireContext throws IllegalStateException if the fragment is not attached,
                    // so this runs only while the screen is attached.
                    val context = requireContext()

                    val positiveBtnText =
                        context.getString(R.string.clear)

                    val negativeBtnText =
                        context.getString(R.string.cancel)

                    val dialog = AlertDialogFragment()

                    dialog.arguments = Bundle().apply {
                        putString("ARG_TITLE", null)
                        putString("ARG_MESSAGE", message)
                        putString("ARG_POSITIVE_BUTTON", positiveBtnText)
                        putString("ARG_NEGATIVE_BUTTON", negativeBtnText)
                        putString("ARG_NEUTRAL_BUTTON", null)
                        // Unlike the limit case, this sheet is not cancelable; the choice between
                        // clear and cancel reaches the callback passed below.
                        putBoolean("ARG_CANCELABLE", false)
                        putBoolean("ARG_SHOW_CLOSE_BUTTON", false)
                    }

                    // Inside apply, this is the fragment, so ResultCallback gets the same screen
                    // whose view model it calls again.
                    SheetContract.show(
                        dialog,
                        childFragmentManager,
                        ResultCallback(this)
                    )
                }
            }

            // =============================
            // LIMIT EXCEEDED
            // =============================
            "DEAL_MAXIMUM_LIMIT_EXCEED" -> {

                fragment.apply {

                    val message =
                        response.message ?: ""

                    val positiveBtnText =
                        requireContext()
                            .getString(R.string.okayy)

                    val dialog = AlertDialogFragment()

                    dialog.arguments = Bundle().apply {
                        putString("ARG_TITLE", null)
                        putString("ARG_MESSAGE", message)
                        putString("ARG_POSITIVE_BUTTON", positiveBtnText)
                        putString("ARG_NEGATIVE_BUTTON", null)
                        putString("ARG_NEUTRAL_BUTTON", null)
                        // Only here is the sheet cancelable, because the single okay button needs
                        // no follow-up.
                        putBoolean("ARG_CANCELABLE", true)
                        putBoolean("ARG_SHOW_CLOSE_BUTTON", false)
                    }

                    // A null callback means the choice in this sheet triggers no further action.
                    SheetContract.show(
                        dialog,
                        childFragmentManager,
                        null
                    )
                }
            }
        }
    }
}
