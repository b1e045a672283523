/*
 * Turns a network error response into a dialog on the product fragment, chosen by the response
 * type. A basket-partner conflict gets an alert that can't be cancelled, and its result is sent to
 * ProductRefreshCallback. A basket-validation failure gets a one-button warning dialog. Any other
 * type is ignored.
 */
package app.commonproduct.adapters

import app.bottomsheet.options.AlertDialogFragment
import app.bottomsheet.options.ValidationDialogFragment
import app.ui.SheetContract.Helpers
import com.app.dravano.R
import com.app.dravano.data.network.NetworkErrorResponse
import com.app.dravano.v2.ui.commonProduct.CommonProductItemFragment

/**
 * Handles network error responses and shows appropriate dialogs.
 */
class NetworkErrorHandler(private val fragment: CommonProductItemFragment) : (NetworkErrorResponse) -> Unit {
    override fun invoke(response: NetworkErrorResponse) {
        if (response.type == "BASKET_PARTNER") {
            // A missing message still shows the alert, with empty text.
            val message = response.message ?: ""
            val fm = fragment.childFragmentManager
            val context = fragment.requireContext()
            val builder  = AlertDialogFragment.newInstance(
                message = message,
                positiveButton = context.getString(R.string.view_basket),
                negativeButton = context.getString(R.string.later),
                cancelable = false
            )
            val newInstance = builder
            // The callback refreshes the product only when the dialog reports Activity.RESULT_OK.
            Helpers.showAndSetPresenter(newInstance, fm, ProductRefreshCallback(fragment))
        } else if (response.type == "BASKET_VALIDATION") {
            val message = response.message
            // Unlike the partner case, a null message shows no dialog at all.
            if (message != null) {
                val imageRes = R.drawable.ic_warning_icon_filled
                val btnTxt = fragment.getString(R.string.got_it)
                val dialog = ValidationDialogFragment.create( msg = message ,
                    notify = false ,
                    btnName = btnTxt , img = imageRes )
                dialog.show(fragment.childFragmentManager,  null)
            }
        }
    }
}
