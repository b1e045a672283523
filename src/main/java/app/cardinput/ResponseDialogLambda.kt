/*
 * Casts the incoming value to APIResponse, which throws if it is null or another type, then shows
 * an alert with the response message. A failed response gets an error title chosen by
 * viewModel.isCardPayment and is cancelable. A successful one has no title and is not cancelable.
 */
package app.cardinput

import app.bottomsheet.options.AlertDialogFragment
import app.ui.SheetContract
import com.app.dravano.R
import com.app.dravano.data.network.APIResponse
import com.app.dravano.v2.ui.fragments.AddCardFragment

class ResponseDialogLambda(val fragment: AddCardFragment) : (Any?) -> Unit {

	override fun invoke(it: Any?) {
		val response = it as APIResponse

		val dialog = AlertDialogFragment.newInstance(
			title = if (response.status) null else fragment.getString(
				if (fragment.viewModel.isCardPayment)
					R.string.card_click_error
				else
					R.string.pay_click_error
			),
			message = response.message,
			positiveButton = fragment.getString(R.string.ok),
			cancelable = !response.status
		)

		// The dialog result is routed to PaymentResultCallback, which closes the screen only for a
		// successful response.
		SheetContract.Helpers.showAndSetPresenter(dialog, fragment.childFragmentManager, PaymentResultCallback(response, fragment))
	}

}
