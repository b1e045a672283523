package app.pelviren.ui

import android.view.View
import currency.CurrencyBalloon as CurrencyDialog
import app.databinding.TabLayoutBinding
import com.app.dravano.pelviren.data.model.common.PelviRenCurrency

/**
 * Bound reference to ExchangeCenterFragment.onItemClick. The arity 2 and the JVM signature string
 * must match that method's (View, PelviRenCurrency) parameters.
 */
class ItemClickReference(@JvmField val receiver: ExchangeCenterFragment) : Function2<View, PelviRenCurrency, Unit> {
    override fun invoke(p1: View, p2: PelviRenCurrency) {
        val fragment = receiver
        // Close any dialog that is still showing before opening the currency dialog
        fragment.tourDialog?.dismiss()
        // A fresh binding is inflated on every click, so each dialog gets its own views.
        val binding = TabLayoutBinding.inflate(fragment.layoutInflater)
        CurrencyDialog().showCurrencyBalloon(
            fragment.requireContext(),
            fragment.viewLifecycleOwner,
            binding,
            p2,
            p1,
            OpenTransactionsLambda(fragment, p2)
        )
    }
}
