/*
 * Responds to a tap on a currency item by dismissing any progress dialog and showing a balloon
 * anchored to the tapped view. A new TabLayoutBinding is inflated for each tap, and the balloon's
 * action opens the transaction list for that currency.
 */
package app.pelviren.chests

import android.view.View
import com.app.dravano.pelviren.data.model.common.PelviRenCurrency
import currency.CurrencyBalloon as CurrencyDialog
import app.databinding.TabLayoutBinding

class CurrencyItemClickHandler(
    private val fragment: ChestsFragment
) : Function2<View, PelviRenCurrency, Unit> {

    override fun invoke(view: View, currency: PelviRenCurrency) {
        fragment.progressDialog?.dismiss()
        val binding = TabLayoutBinding.inflate(fragment.layoutInflater)
        CurrencyDialog().showCurrencyBalloon(
            fragment.requireContext(),
            fragment.viewLifecycleOwner,
            binding,
            currency,
            view,
            CurrencyTransactionsOpener(fragment, currency)
        )
    }
}
