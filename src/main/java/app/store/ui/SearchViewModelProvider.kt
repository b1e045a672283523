/*
 * Supplies a PartnerViewModel through ViewModelProviderHelper, using the host activity and a
 * factory obtained for the search fragment's partnerCategory.
 */
package app.store.ui

import androidx.fragment.app.Fragment
import app.partner.PartnerViewModel
import app.viewmodel.ViewModelProviderHelper
import app.viewmodel2.PartnerViewModelFactory
import com.app.dravano.v2.ui.store.StoreSearchFragment

internal class SearchViewModelProvider(
    private val fragment: Fragment,
    private val searchFragment: StoreSearchFragment
) :
    () -> PartnerViewModel {

    override fun invoke(): PartnerViewModel {
        // Activity is null before attach and after detach, so invoking this at those times throws.
        val activity = fragment.activity
            ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        return ViewModelProviderHelper.getViewModel(
            PartnerViewModelFactory.getInstance(searchFragment.partnerCategory),
            activity,
            PartnerViewModel::class.java
        )
    }
}
