/*
 * Handles a tap on a currency item by closing any loading dialog, then showing a balloon anchored
 * to the tapped view whose action opens the transactions screen for that currency.
 */
package app.loyalty.rewards

import android.content.Intent
import android.view.View
import currency.CurrencyBalloon as CurrencyDialog
import app.databinding.TabLayoutBinding
import com.app.dravano.pelviren.data.model.common.PelviRenCurrency
import com.app.dravano.pelviren.ui.currency.activity.CurrencyTransactionsActivity

class CurrencyItemClickRef(@JvmField val receiver: RedeemFragment) : (View, PelviRenCurrency) -> Unit {

    override fun invoke(view: View, currency: PelviRenCurrency) {
        val fragment = this.receiver
        fragment.loadingDialog?.dismiss()
        val db = TabLayoutBinding.inflate(fragment.layoutInflater)
        val dialog = CurrencyDialog()
        dialog.showCurrencyBalloon(fragment.requireContext(), fragment.viewLifecycleOwner, db, currency, view) {
            // The context is fetched when the balloon action runs, so requireContext throws if the
            // fragment is detached by then; the currency code travels under SELECTED_CURRENCY.
            val context = fragment.requireContext()
            val intent = Intent(context, CurrencyTransactionsActivity::class.java)
            intent.putExtra("SELECTED_CURRENCY", currency.currencyCode)
            context.startActivity(intent)
        }
    }
}
