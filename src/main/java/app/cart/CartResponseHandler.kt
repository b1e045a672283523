/*
 * Shows each API response as an alert dialog with the response message and a single positive
 * button. The title is "Successfully!" only when status is true, and empty otherwise.
 */
package app.cart

import app.bottomsheet.options.AlertDialogFragment
import app.ui.SheetContract
import com.app.dravano.data.network.APIResponse

class CartResponseHandler(val fragment: SavedCartFragment) : (APIResponse) -> Unit {
    override fun invoke(response: APIResponse) {
        val dialog = AlertDialogFragment.newInstance(
            message = response.message,
            title = if (response.status) "Successfully!" else "",
            positiveButton = fragment.getString(2131952761)
        )
        dialog.showWithPresenter(fragment.childFragmentManager, null)
    }
}
