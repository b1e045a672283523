/*
 * Leaves the screen through the activity's back-press dispatcher, but only when the dialog reports
 * RESULT_OK and the stored API response has a true status.
 */
package app.cardinput

import android.app.Activity
import app.dialog2.ResultCallback
import com.app.dravano.data.network.APIResponse
import com.app.dravano.v2.ui.fragments.AddCardFragment

class PaymentResultCallback(val response: APIResponse, val fragment: AddCardFragment) : ResultCallback {

	override fun onResult(resultCode: Int, result: Array<Any?>) {
		if (resultCode == Activity.RESULT_OK && response.status)
			fragment.activity?.onBackPressedDispatcher?.onBackPressed()
	}

}
