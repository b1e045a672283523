/*
 * Fails with IllegalStateException while the fragment is detached. Once attached, it passes the
 * host activity and a factory chosen by the category fragment's partner category to the helper.
 * Two separate references are held: one fragment for the activity and one for the category.
 */
package app.store.brands

import androidx.fragment.app.Fragment
import com.app.dravano.v2.ui.store.fragment.CMartCategoryFragment
import app.viewmodel2.PartnerViewModelFactory
import app.partner.PartnerViewModel
import app.viewmodel.ViewModelProviderHelper

/** Provides the activity-scoped view model for the fragment's partner category. */
class CMartViewModelProvider(val fragment: Fragment, val categoryFragment: CMartCategoryFragment) : () -> PartnerViewModel {

    override fun invoke(): PartnerViewModel {
        val activity = fragment.activity
            ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        return ViewModelProviderHelper.get(PartnerViewModelFactory.getInstance(categoryFragment.partnerCategory), activity, PartnerViewModel::class.java)
    }
}
