/*
 * Click handler shaped as a (View, PelviRenCurrency) function: it dismisses any open tour dialog
 * on the fragment, then shows a currency balloon anchored to the tapped view, built on a freshly
 * inflated TabLayoutBinding with a CurrencyTransactionsLauncher for that currency.
 */
package app.loyalty.rewards

import android.view.View
import app.databinding.TabLayoutBinding
import currency.CurrencyBalloon as CurrencyDialog
import com.app.dravano.pelviren.data.model.common.PelviRenCurrency

class CurrencyItemClickReference(
    @JvmField val receiver: RewardBazaarFragment
) : (View, PelviRenCurrency) -> Unit {
    override fun invoke(view: View, currency: PelviRenCurrency) {
        val balanceFragment = receiver
        balanceFragment.tourDialog?.dismiss()
        val binding = TabLayoutBinding.inflate(balanceFragment.layoutInflater)
        CurrencyDialog().showCurrencyBalloon(balanceFragment.requireContext(), balanceFragment.viewLifecycleOwner, binding, currency, view, CurrencyTransactionsLauncher(balanceFragment, currency))
    }
}
