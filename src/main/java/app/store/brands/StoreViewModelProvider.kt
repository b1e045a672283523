package app.store.brands

import androidx.fragment.app.Fragment
import app.partner.PartnerViewModel
import app.viewmodel.ViewModelProviderHelper
import app.viewmodel2.PartnerViewModelFactory
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.v2.ui.store.fragment.StoreSearchResultFragment

/**
 * Provides the activity-scoped [PartnerViewModel] for the search fragment's partner category.
 */
class StoreViewModelProvider(
    private val fragment: Fragment,
    private val searchFragment: StoreSearchResultFragment,
) : Function0<PartnerViewModel> {
    override fun invoke(): PartnerViewModel {
        // Throws when the fragment is not attached to an activity.
        val activity = fragment.activity ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")

        // Scoped to the activity, so fragments of that activity share it.
        return ViewModelProviderHelper.getViewModel(
            PartnerViewModelFactory.getInstance(searchFragment.query),
            activity,
            PartnerViewModel::class.java,
        )
    }
}
