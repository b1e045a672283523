/*
 * Opens CurrencyTransactionsActivity for the captured currency and passes its code as
 * SELECTED_CURRENCY, ignoring the String argument.
 */
package app.pelviren.ui

import android.content.Intent
import com.app.dravano.pelviren.data.model.common.PelviRenCurrency
import com.app.dravano.pelviren.ui.currency.activity.CurrencyTransactionsActivity

class OpenTransactionsLambda(
    val fragment: ExchangeCenterFragment,
    val currency: PelviRenCurrency,
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        // requireContext throws if the fragment is no longer attached when this runs.
        val context = fragment.requireContext()
        val intent = Intent(context, CurrencyTransactionsActivity::class.java)
            .putExtra("SELECTED_CURRENCY", currency.currencyCode)
        context.startActivity(intent)
    }
}
