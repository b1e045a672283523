/*
 * Click action that opens a message dialog with an additional charge's name and description, shown
 * in the host's child fragment manager with no tag.
 */
package app.checkout.ui

import app.bottomsheet.options.MessageDialogFragment
import com.app.dravano.v2.models.order.AdditionalCharge

class ChargeInfoClickAction(private val host: TreatsInfoFragment, private val charge: AdditionalCharge):Function0<Unit>{
    override fun invoke() {
        val charge = charge
        MessageDialogFragment.newInstance(
            charge.name,
            charge.description,
            positiveText = host.getString(2131951712)
        ).show(host.childFragmentManager, null)
    }
}
