/*
 * Starts CurrencyTransactionsActivity for the currency captured at construction, passing that
 * currency's code under the "SELECTED_CURRENCY" extra.
 */
package app.pelviren.chests

import android.content.Intent
import com.app.dravano.pelviren.data.model.common.PelviRenCurrency
import com.app.dravano.pelviren.ui.currency.activity.CurrencyTransactionsActivity

class CurrencyTransactionsOpener(
    private val fragment: ChestsFragment,
    private val currency: PelviRenCurrency
) : Function1<String, Unit> {

    override fun invoke(currencyName: String) {
        // requireContext throws if the fragment is no longer attached when the balloon action
        // fires.
        val context = fragment.requireContext()
        val currencyCode = currency.currencyCode

        val intent = Intent(context, CurrencyTransactionsActivity::class.java)
        intent.putExtra("SELECTED_CURRENCY", currencyCode)
        context.startActivity(intent)
    }
}
