package games

import android.content.Intent
import app.games.ui2.BackPressFragment
import com.app.dravano.pelviren.data.model.common.PelviRenCurrency
import com.app.dravano.pelviren.ui.currency.activity.CurrencyTransactionsActivity

/**
 * Action of the currency dialog opened from the games screen: opens the transactions of the
 * dialog's currency, like the dialog's action on the other currency screens. The string argument
 * is not used.
 */
class CurrencyInfoAction(
    private val fragment: BackPressFragment,
    private val currency: PelviRenCurrency
) : Function1<String, Unit> {

    override fun invoke(currencyName: String) {
        val context = fragment.requireContext()
        val intent = Intent(context, CurrencyTransactionsActivity::class.java)
            .putExtra("SELECTED_CURRENCY", currency.currencyCode)
        context.startActivity(intent)
    }
}
