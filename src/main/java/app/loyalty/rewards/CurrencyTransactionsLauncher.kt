/*
 * Opens the currency transactions screen for the stored currency whenever invoked, passing its
 * code under the SELECTED_CURRENCY extra.
 */
package app.loyalty.rewards

import android.content.Intent
import com.app.dravano.pelviren.data.model.common.PelviRenCurrency
import com.app.dravano.pelviren.ui.currency.activity.CurrencyTransactionsActivity

class CurrencyTransactionsLauncher(
    private val host: RewardBazaarFragment,
    private val currency: PelviRenCurrency
) : (String) -> Unit {

    override fun invoke(it: String) {
        // requireContext throws if the host fragment is no longer attached, so this must run while
        // it is attached.
        val context  = host.requireContext()
        val currencyCode = currency.currencyCode

        val intent = Intent(context, CurrencyTransactionsActivity::class.java)
        intent.putExtra("SELECTED_CURRENCY", currencyCode)
        context.startActivity(intent)
    }
}
