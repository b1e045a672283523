/*
 * Supplies the PartnerViewModel from the fragment's host activity, using a factory keyed on the
 * host fragment's partnerCategory.
 */
package app.store.ui

import androidx.fragment.app.Fragment
import app.partner.PartnerViewModel
import app.viewmodel.ViewModelProviderHelper
import app.viewmodel2.PartnerViewModelFactory

class FragmentViewModelProvider(
    private val fragment: Fragment,
    private val host: StoreProductsFragment
) : Function0<PartnerViewModel> {

    override fun invoke(): PartnerViewModel {
        val activity = fragment.activity
        // Before attachment the activity is null, so calling invoke too early throws
        // IllegalStateException instead of building a view model.
        val instance = activity ?: throw IllegalStateException(
            "ViewModel can be accessed only when Fragment is attached"
        )

        return ViewModelProviderHelper.provideViewModel(
            PartnerViewModelFactory.getInstance(host.partnerCategory),
            instance,
            PartnerViewModel::class.java
        )
    }
}
