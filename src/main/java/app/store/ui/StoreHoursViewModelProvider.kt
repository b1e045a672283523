/*
 * Supplies the PartnerViewModel for StoreItemSelectionSheet through the helper, using a factory
 * picked by the sheet's partnerCategory and the fragment's host activity. As a Function0 it can be
 * passed straight to lazy().
 */
package app.store.ui

import androidx.fragment.app.Fragment
import app.partner.PartnerViewModel
import app.viewmodel2.PartnerViewModelFactory
import app.viewmodel.ViewModelProviderHelper

class StoreHoursViewModelProvider(
    private val fragment: Fragment,
    private val owner: StoreItemSelectionSheet,
) : Function0<PartnerViewModel> {

    override fun invoke(): PartnerViewModel {
        // Needs an attached fragment; called before attach or after detach, it throws instead of
        // returning a model.
        val activity = fragment.activity
            ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        return ViewModelProviderHelper.get(PartnerViewModelFactory.getInstance(owner.partnerCategory),
            activity, PartnerViewModel::class.java)
    }
}
