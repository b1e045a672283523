/*
 * Applies an amount typed in a dialog: on request code -1 the first result is parsed as an Int,
 * sent as an analytics event, written to the amount field and the price display refreshed.
 */
package app.donation

import android.os.Bundle
import app.analytics.EventsManager
import app.dialog2.ResultCallback

class DonationResultListener(
    private val fragment: DonationFragment
) : ResultCallback {
    override fun onResult(requestCode: Int, vararg result: Any) {
        if (requestCode == -1) {
            val value: Int = result.first().toString().toInt()
            val eventsManager = EventsManager.instance ?: throw IllegalStateException("EventsManager must be initialized on app start")
            eventsManager.sendEvent("Donation_Txt_Entered", Bundle().apply {
                putInt("Value", value)
            })
            fragment.valueTextView.text = result.first().toString()
            fragment.updateAmountDisplay()
        }
    }
}
