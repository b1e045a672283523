/*
 * When invoked, opens CurrencyTransactionsActivity with this currency's code in the
 * "SELECTED_CURRENCY" extra; the string argument is ignored, and the fragment must be attached to
 * supply the context.
 */
package app.games.ui2

import android.content.Intent
import com.app.dravano.pelviren.data.model.common.PelviRenCurrency
import com.app.dravano.pelviren.ui.currency.activity.CurrencyTransactionsActivity

class CurrencyClickHandler(
    private val fragment: BackPressFragment,
    private val currency: PelviRenCurrency
) : (String) -> Unit {

    override fun invoke(value: String) {
        fragment.run {
            val context = requireContext()
            val intent = Intent(context, CurrencyTransactionsActivity::class.java)
            intent.putExtra("SELECTED_CURRENCY", currency.currencyCode)
            context.startActivity(intent)
        }
    }
}
