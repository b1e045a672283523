/*
 * Starts the exchange for the chosen gems item only when the dialog reports request code -1, and
 * ignores other codes.
 */
package app.pelviren.ui

import app.dialog2.ResultCallback
import com.app.dravano.pelviren.data.model.response.ExchangeCenterList

class GemsExchangeCallback(
    val fragment: ExchangeCenterFragment,
    val gems: ExchangeCenterList,
) : ResultCallback {
    override fun onResult(requestCode: Int, result: Array<Any?>) {
        if (requestCode == -1) {
            fragment.exchangeViewModel.exchange(gems)
        }
    }
}
