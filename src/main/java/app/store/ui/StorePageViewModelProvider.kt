/*
 * Supplies the PartnerViewModel for StorePageFragment through the helper, using a factory picked
 * by the page's partnerCategory and the fragment's host activity. As a Function0 it can be passed
 * to lazy().
 */
package app.store.ui

import androidx.fragment.app.Fragment
import app.partner.PartnerViewModel
import app.viewmodel2.PartnerViewModelFactory
import app.viewmodel.ViewModelProviderHelper
import com.app.dravano.v2.ui.store.StorePageFragment

class StorePageViewModelProvider(
    private val fragment: Fragment,
    private val page: StorePageFragment,
) : Function0<PartnerViewModel> {

    override fun invoke(): PartnerViewModel {
        // Fails with an exception when the fragment is not attached to an activity.
        val activity = fragment.activity
            ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        return ViewModelProviderHelper.get(PartnerViewModelFactory.getInstance(page.partnerCategory), activity,
            PartnerViewModel::class.java)
    }
}
